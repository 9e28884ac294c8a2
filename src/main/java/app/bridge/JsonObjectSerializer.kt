/*
 * Lets kotlinx.serialization read and write org.json JSONObject values by round-tripping through
 * JSON text. serialize parses the object's string into a JsonElement and encodes that element,
 * while deserialize turns the decoded element back into a string and builds a JSONObject from it.
 */
package app.bridge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

object JsonObjectSerializer : KSerializer<JSONObject> {
    // Reuses the JsonObject descriptor under the serial name "JSONObject".
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        SerialDescriptor("JSONObject", JsonObject.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: JSONObject) {
        // Because of this cast, only Json formats work here, and any other encoder throws
        // ClassCastException.
        encoder as JsonEncoder
        val json = Json.parseToJsonElement(value.toString())
        encoder.encodeJsonElement(json)
    }

    override fun deserialize(decoder: Decoder): JSONObject {
        decoder as JsonDecoder
        val jsonString = decoder.decodeJsonElement().toString()
        return JSONObject(jsonString)
    }
}
