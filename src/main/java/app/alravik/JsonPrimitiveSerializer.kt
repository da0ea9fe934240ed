/*
 * Converts JsonPrimitive values to and from JSON, working only with the JSON-specific decoder and
 * encoder. Decoding reads one complete element and returns it only when it is a primitive;
 * anything else throws the exception built by q0_2.e. Encoding sends JsonNull to CityCallback and
 * every other value to ConfigHolderSerializer.
 */
package app.alravik

import com.google.android.gms.internal.measurement.q0_2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    /**
     * Only the serial name and the STRING kind are set, with no element descriptors.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive",
            PrimitiveKind.STRING,
            *arrayOf<SerialDescriptor>()
        ) {}

    /**
     * A decoder from a non-JSON format fails this cast with ClassCastException before anything is
     * read.
     */
    override fun deserialize(decoder: Decoder): JsonPrimitive =
        (decoder as kotlinx.serialization.json.JsonDecoder).decodeJsonElement().run {
            if (this is JsonPrimitive) return@run this

            throw q0_2.e(
                "Unexpected JSON element, expected JsonPrimitive, had ${this::class}",
                toString(),
                -1
            )
        }

    /**
     * Any value that is not JsonNull is cast to ConfigHolder. Any other subtype
     * throws ClassCastException.
     */
    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        // This bare cast fails before anything is written if the encoder is not a JSON encoder.
        encoder as kotlinx.serialization.json.JsonEncoder
        // The null value has its own serializer; every other primitive is a literal.
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(CityCallback, JsonNull)
            else -> encoder.encodeSerializableValue(ConfigHolderSerializer, value as ConfigHolder)
        }
    }
}
