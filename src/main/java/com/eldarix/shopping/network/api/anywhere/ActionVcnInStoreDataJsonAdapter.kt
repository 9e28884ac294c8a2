/*
 * Converts JSON objects with the keys merchant_ari, merchant_name, public_api_key, offer_ari and
 * event_id to and from ActionVcnInStoreData through Moshi. The string adapters come from Moshi
 * once, at construction, and serve both directions. fromJson reads keys in any order into locals
 * while a bit mask records which of the two optional keys appeared. It then builds the object
 * directly, or through a reflective defaults constructor that it caches; toJson writes all five
 * keys in a fixed order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActionVcnInStoreDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionVcnInStoreData>() {
    /**
     * selectName returns a key's position in this list, so the order must match the branches in
     * fromJson, from 0 for merchant_ari to 4 for event_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "merchant_ari",
            "merchant_name",
            "public_api_key",
            "offer_ari",
            "event_id",
        )

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantAri", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "offerAri", "adapter(...)")

    /**
     * The defaults constructor is looked up on first need and stored here; volatile so a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ActionVcnInStoreData>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(ActionVcnInStoreData)", "toString(...)")

    override fun fromJson(reader: JsonReader): ActionVcnInStoreData {
        reader.beginObject()

        var merchantAri: String? = null
        var merchantName: String? = null
        var publicApiKey: String? = null
        var offerAri: String? = null
        var eventId: String? = null
        // All 32 bits start set, and a set bit at a parameter's index makes the defaults
        // constructor use that parameter's default; only the optional keys clear bits.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key holding JSON null is rejected here, while an absent key is
                    // caught later by missingProperty; a repeated key overwrites the earlier
                    // value.
                    merchantAri =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "merchantAri",
                            "merchant_ari",
                            reader,
                        )
                }

                1 -> {
                    merchantName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "merchantName",
                            "merchant_name",
                            reader,
                        )
                }

                2 -> {
                    publicApiKey =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "publicApiKey",
                            "public_api_key",
                            reader,
                        )
                }

                3 -> {
                    offerAri = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, the index of offerAri, even when the value read is null, so an
                    // explicit null replaces the default.
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, reached only when both offer_ari and
        // event_id were present. For example, JSON with only offer_ari leaves mask at 0xFFFFFFF7,
        // so this test fails and the defaults path supplies eventId.
        if (mask == 0xFFFFFFE7.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return ActionVcnInStoreData(
                merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
                merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
                offerAri = offerAri,
                eventId = eventId,
            )
        }

        // Reflectively invoke the synthetic defaults constructor, which interprets mask bits.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ActionVcnInStoreData> = this.constructorRef ?:
            ActionVcnInStoreData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask follows the five values and the trailing null fills the marker parameter; a
        // null offerAri or eventId whose bit is still set is replaced by its default.
        return localConstructor.newInstance(
            merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
            merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
            publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
            offerAri,
            eventId,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionVcnInStoreData?) {
        if (value_ == null) {
            // A null value is refused rather than written; callers wanting JSON null wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value_.merchantAri)

        writer.name("merchant_name")
        stringAdapter.toJson(writer, value_.merchantName)

        writer.name("public_api_key")
        stringAdapter.toJson(writer, value_.publicApiKey)

        writer.name("offer_ari")
        nullableStringAdapter.toJson(writer, value_.offerAri)

        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)

        writer.endObject()
    }
}
