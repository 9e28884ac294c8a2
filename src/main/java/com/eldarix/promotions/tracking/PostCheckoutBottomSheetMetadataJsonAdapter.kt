/*
 * Converts PostCheckoutBottomSheetMetadata to and from a JSON object with the keys eventType and
 * merchantAri. fromJson matches each key through options, parses it with the single String
 * adapter, and notes in mask0 whether eventType was read. Once the object closes, the plain
 * constructor runs if eventType was read. Otherwise the Kotlin defaults constructor is found by
 * reflection, cached, and called so that eventType takes its declared default. toJson always
 * writes both keys in a fixed order.
 */
package com.eldarix.promotions.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PostCheckoutBottomSheetMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCheckoutBottomSheetMetadata>() {
    /**
     * The index order here, 0 for eventType and 1 for merchantAri, is what the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "merchantAri")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "eventType", "adapter(...)")

    /**
     * Filled on the first pass through the reflective branch; threads that race here at worst each
     * look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PostCheckoutBottomSheetMetadata>? = null

    override fun fromJson(reader: JsonReader): PostCheckoutBottomSheetMetadata {
        var eventType: String? = null
        var merchantAri: String? = null
        // All 32 bits start set, and bit 0 stands for eventType; a set bit tells the defaults
        // constructor to use the declared default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                            "eventType", reader)
                    // Clearing bit 0 turns -1 into -2, which is 0xfffffffe, the value tested after
                    // the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit JSON null throws unexpectedNull at once, while an absent merchantAri
                // is only caught after the object ends, by missingProperty.
                1 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
                            "merchantAri", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"merchantAri":"m"} leaves mask0 at -1, so the else branch builds the object
        // with eventType set to "PostCheckoutBottomSheetMetadata".
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PostCheckoutBottomSheetMetadata(
                eventType = eventType as String,
                merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchantAri",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PostCheckoutBottomSheetMetadata> =
                this.constructorRef ?:
                    PostCheckoutBottomSheetMetadata::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                eventType,
                merchantAri ?: throw Util.missingProperty("merchantAri", "merchantAri", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PostCheckoutBottomSheetMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("merchantAri")
        stringAdapter.toJson(writer, value.merchantAri)
        writer.endObject()
    }

    /**
     * A capacity of 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("PostCheckoutBottomSheetMetadata").append(')') }
}
