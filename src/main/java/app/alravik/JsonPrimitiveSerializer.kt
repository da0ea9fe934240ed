package app.alravik

import com.google.android.gms.internal.measurement.q0_2
import encoding.Decoder
import encoding.Encoder
import io.ktor.client.engine.okhttp.f_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.e_2
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor =
        com.bumptech.glide.c.j(
            "kotlinx.serialization.json.JsonPrimitive",
            e_2.i,
            arrayOf<SerialDescriptor>(),
            f_2.v
        )

    /**
     * Decodes a whole JSON element before checking it, so an object or array is read in full and
     * then rejected with its class and text.
     */
    override fun deserialize(decoder: Decoder): JsonPrimitive =
        io.realm.x_2.d(decoder).decodeJsonElement().run {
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
        io.realm.x_2.b(encoder)
        // The null value has its own serializer; every other primitive is a literal.
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(CityCallback, JsonNull)
            else -> encoder.encodeSerializableValue(ConfigHolderSerializer, value as ConfigHolder)
        }
    }
}
