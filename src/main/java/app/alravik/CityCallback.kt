/*
 * Serializing ignores the value and writes the encoder's null token. Deserializing checks the null
 * mark first and then returns the JsonNull singleton.
 */
package app.alravik

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull

/**
 * Serializer of the JSON null value: writes null and reads only null.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CityCallback : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)

    override fun serialize(encoder: Encoder, value: JsonNull) {
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): JsonNull {
        // decodeNotNullMark is true when the next token is not null, so reading 5 or "a" ends in
        // this exception.
        if (decoder.decodeNotNullMark()) {
            throw SerializationException("Expected 'null' literal")
        }
        // Consumes the null token so that the decoder moves past it.
        decoder.decodeNull()
        return JsonNull
    }
}
