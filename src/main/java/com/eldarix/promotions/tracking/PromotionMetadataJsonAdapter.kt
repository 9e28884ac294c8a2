/*
 * Converts PromotionMetadata to and from a JSON object with five keys. fromJson matches keys
 * through options, reads eventType and offerAri with a String adapter, positionInModule with an
 * Int adapter and the two optional strings with a nullable adapter. mask0 records which of the
 * three defaulted properties arrived. After the object closes, it picks the plain constructor when
 * all three did. Otherwise it calls the cached defaults constructor so the missing ones take their
 * declared defaults. toJson writes the keys in the same order as options.
 */
package com.eldarix.promotions.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromotionMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionMetadata>() {
    /**
     * The key order puts offerAri before positionInModule, unlike the constructor; the when
     * branches follow these indexes, not the constructor positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "offerAri",
            "positionInModule", "clickId", "creativeUuid")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "eventType", "adapter(...)")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java,
            "positionInModule", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
            String::class.java, "clickId", "adapter(...)")

    /**
     * Cached on the first reflective build and reused; concurrent first calls only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionMetadata>? = null

    override fun fromJson(reader: JsonReader): PromotionMetadata {
        var eventType: String? = null
        var offerAri: String? = null
        var positionInModule: Int? = null
        var clickId: String? = null
        var creativeUuid: String? = null
        // Bits map to constructor positions: bit 0 is eventType, bit 3 clickId and bit 4
        // creativeUuid. A cleared bit means the value was read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                            "eventType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri",
                            "offerAri", reader)
                2 -> positionInModule = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("positionInModule", "positionInModule", reader)

                3 -> {
                    // An explicit JSON null is accepted and still clears bit 3, so the field
                    // counts as supplied.
                    clickId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    creativeUuid = nullableStringAdapter.fromJson(reader)
                    // With all three bits cleared, -1 becomes 0xffffffe6, the value the check
                    // after the loop compares against.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: eventType and clickId present but creativeUuid absent gives 0xfffffff6, so
        // creativeUuid is defaulted to null through the reflective branch.
        if (mask0 == 0xffffffe6.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PromotionMetadata(
                eventType = eventType as String,
                offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offerAri", reader),
                positionInModule = positionInModule ?: throw Util.missingProperty("positionInModule",
                        "positionInModule", reader),
                clickId = clickId,
                creativeUuid = creativeUuid
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PromotionMetadata> = this.constructorRef ?:
                PromotionMetadata::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Both required values are checked before newInstance, so an absent key throws
            // missingProperty rather than reaching the constructor as null.
            val offerAriValue = offerAri ?: throw Util.missingProperty("offerAri", "offerAri", reader)
            val positionInModuleValue = positionInModule ?: throw Util.missingProperty("positionInModule",
                    "positionInModule", reader)
            // Arguments follow constructor order, with positionInModule before offerAri, then
            // mask0 and a null for the marker parameter.
            return localConstructor.newInstance(
                eventType,
                positionInModuleValue,
                offerAriValue,
                clickId,
                creativeUuid,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value; clickId and creativeUuid are still handed to the nullable adapter
     * when null.
     */
    override fun toJson(writer: JsonWriter, value: PromotionMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("offerAri")
        stringAdapter.toJson(writer, value.offerAri)
        writer.name("positionInModule")
        intAdapter.toJson(writer, value.positionInModule)
        writer.name("clickId")
        nullableStringAdapter.toJson(writer, value.clickId)
        writer.name("creativeUuid")
        nullableStringAdapter.toJson(writer, value.creativeUuid)
        writer.endObject()
    }

    /**
     * A capacity of 39 is exact: 21 for the prefix, 17 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PromotionMetadata").append(')') }
}
