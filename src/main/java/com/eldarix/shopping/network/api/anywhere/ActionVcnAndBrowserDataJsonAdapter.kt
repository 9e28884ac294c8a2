/*
 * Reads and writes ActionVcnAndBrowserData as a JSON object for Moshi. fromJson matches each key
 * against a fixed options table, keeps the values in locals and records in an int bit mask which
 * optional keys appeared. It then builds the object through the primary constructor when every
 * optional key appeared, and otherwise through Kotlin's defaults constructor, which it finds by
 * reflection and caches in a volatile field. toJson writes the seven JSON keys in table order and
 * never touches the three transient properties.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionVcnAndBrowserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionVcnAndBrowserData>() {
    /**
     * The index order here is what the when branches in fromJson match on: 0 to 2 are the required
     * keys and 3 to 6 the optional ones.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "merchant_ari",
            "merchant_name",
            "merchant_landing_url",
            "public_api_key",
            "jaldelin_copy",
            "offer_ari",
            "event_id",
        )
    /**
     * Shared by the three required fields; fromJson throws on its own when this returns null.
     */
    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "merchantAri",
        )
    /**
     * Shared by the four optional fields, whose null results are kept as read.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(
            String::
            class.java,
            emptySet(),
            "publicApiKey",
        )

    /**
     * Caches the reflective constructor; two threads racing may each look it up, and either result
     * works.
     */
    @Volatile
    private var constructorRef: Constructor<ActionVcnAndBrowserData>? = null

    override fun fromJson(reader: JsonReader): ActionVcnAndBrowserData {
        var merchantAri: String? = null
        var merchantName: String? = null
        var merchantLandingUrl: String? = null
        var publicApiKey: String? = null
        var jaldelinCopy: String? = null
        var offerAri: String? = null
        var eventId: String? = null
        // Starts with all bits set, and a cleared bit n means constructor parameter n was read.
        // Bits 0 to 2 (required) and 7 to 9 (transient) are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra keys do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key throws at once, and a repeated key overwrites
                    // the earlier value.
                    merchantAri =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "merchantAri",
                                "merchant_ari",
                                reader,
                            )
                }
                1 -> {
                    merchantName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "merchantName",
                                "merchant_name",
                                reader,
                            )
                }
                2 -> {
                    merchantLandingUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "merchantLandingUrl",
                                "merchant_landing_url",
                                reader,
                            )
                }
                3 -> {
                    publicApiKey = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, the publicApiKey position, even when the value read is null,
                    // so an explicit null counts as supplied.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    jaldelinCopy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    offerAri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Reached only when all four optional keys appeared: -1 with bits 3, 4, 5 and 6 cleared is
        // 0xffffff87. The primary constructor then suffices, and the transient properties take
        // their declared defaults.
        if (mask == 0xffffff87.toInt()) {
            // A missing required key is detected only here, after the whole object has been
            // consumed.
            return ActionVcnAndBrowserData(
                merchantAri =
                    merchantAri
                        ?: throw Util.missingProperty(
                            "merchantAri",
                            "merchant_ari",
                            reader,
                        ),
                merchantName =
                    merchantName
                        ?: throw Util.missingProperty(
                            "merchantName",
                            "merchant_name",
                            reader,
                        ),
                merchantLandingUrl =
                    merchantLandingUrl
                        ?: throw Util.missingProperty(
                            "merchantLandingUrl",
                            "merchant_landing_url",
                            reader,
                        ),
                publicApiKey = publicApiKey,
                jaldelinCopy = jaldelinCopy,
                offerAri = offerAri,
                eventId = eventId,
            )
        }
        // Otherwise the synthetic defaults constructor is used, taking the ten properties, then
        // the mask, then a marker. Its parameter types must match the data class exactly, or
        // getDeclaredConstructor throws.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ActionVcnAndBrowserData> =
            this.constructorRef
                ?: (
                    ActionVcnAndBrowserData::
                    class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Action::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                )
        // Example: if only public_api_key is present, mask is 0xfffffff7. Bits 4 to 9 stay set, so
        // the constructor ignores the values passed for jaldelinCopy, offerAri, eventId and the
        // three placeholders, and uses their defaults.
        return localConstructor.newInstance(
            merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
            merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
            merchantLandingUrl ?: throw Util.missingProperty("merchantLandingUrl", "merchant_landing_url", reader),
            publicApiKey,
            jaldelinCopy,
            offerAri,
            eventId,
            null, // inStoreAction
            false, // forceNewWebViewInstance
            null, // offerCount
            mask,
            null,
        )
    }

    /**
     * Transient properties are not written, so reading the output back resets inStoreAction,
     * forceNewWebViewInstance and offerCount to null, false and null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ActionVcnAndBrowserData?,
    ) {
        if (value == null) {
            // Null is rejected rather than written; callers that need null output must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value.merchantAri)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("merchant_landing_url")
        stringAdapter.toJson(writer, value.merchantLandingUrl)
        writer.name("public_api_key")
        // Null optional values pass to the writer, whose serializeNulls setting decides whether
        // the key and a null appear.
        nullableStringAdapter.toJson(writer, value.publicApiKey)
        writer.name("jaldelin_copy")
        nullableStringAdapter.toJson(writer, value.jaldelinCopy)
        writer.name("offer_ari")
        nullableStringAdapter.toJson(writer, value.offerAri)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(ActionVcnAndBrowserData), after sizing the builder to exactly
     * that length.
     */
    override fun toString(): String = buildString("GeneratedJsonAdapter(ActionVcnAndBrowserData)".length) {
        append("GeneratedJsonAdapter").append('(').append("ActionVcnAndBrowserData").append(')')
    }
}
