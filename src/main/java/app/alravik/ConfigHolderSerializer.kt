/*
 * Writes a JSON primitive through the encoder call that fits its content, trying string, long,
 * double and boolean in that order, and reads every value back as text.
 */
package app.alravik

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Serializer of JSON literals: strings stay quoted, numbers and booleans are written as such.
 */
object ConfigHolderSerializer : KSerializer<ConfigHolder> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ConfigHolder) {
        if (value.isString) {
            encoder.encodeString(value.content)
            return
        }
        // Whole numbers match here first: content 42 is written as long 42, while 4.5 has no long
        // form and falls through to the double check.
        val asLong = value.longOrNull
        if (asLong != null) {
            encoder.encodeLong(asLong)
            return
        }
        val asDouble = value.doubleOrNull
        if (asDouble != null) {
            encoder.encodeDouble(asDouble)
            return
        }
        val asBoolean = value.booleanOrNull
        if (asBoolean != null) {
            encoder.encodeBoolean(asBoolean)
            return
        }
        // Unquoted content that parses as none of these is written as a string.
        encoder.encodeString(value.content)
    }

    /**
     * A JsonPrimitive built from a String is a string literal, so isString holds for every value
     * read here.
     */
    override fun deserialize(decoder: Decoder): ConfigHolder = JsonPrimitive(decoder.decodeString())
}
