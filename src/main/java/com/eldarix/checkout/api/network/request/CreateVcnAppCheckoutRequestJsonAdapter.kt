/*
 * Converts CreateVcnAppCheckoutRequest to and from JSON with Moshi. fromJson reads the known keys
 * into locals and records in a bit mask which optional keys appeared. If all five optional keys
 * appeared, it calls the constructor directly. Otherwise it calls the default-argument
 * constructor, looked up by reflection and cached, and passes the mask so that absent fields take
 * their defaults. toJson writes all six keys in declaration order.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateVcnAppCheckoutRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateVcnAppCheckoutRequest>() {

    /**
     * The position of each name here is the case number in fromJson's when, so reordering these
     * names means renumbering those cases and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "merchant_name", "merchant_ari",
        "public_api_key", "user_cancel_url", "offer_ari"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    /**
     * One adapter serves all five optional strings; a JSON null is accepted and kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "merchantName")

    /**
     * Volatile so other threads see the cached constructor; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateVcnAppCheckoutRequest>? = null

    override fun fromJson(reader: JsonReader): CreateVcnAppCheckoutRequest {
        var amount: Int? = null
        var merchantName: String? = null
        var merchantAri: String? = null
        var publicApiKey: String? = null
        var userCancelUrl: String? = null
        var offerAri: String? = null
        // A cleared bit marks an optional parameter that was present in the JSON; set bits take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // amount is required and non-null: a JSON null throws here, and a missing key
                // throws later when the result is built.
                0  -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                // Clears bit 1; the following cases clear bits 2 to 5, so bit k stands for
                // constructor parameter k, counting amount as 0.
                1  -> { merchantName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2  -> { merchantAri = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3  -> { publicApiKey = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4  -> { userCancelUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5  -> { offerAri = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
            }
        }
        reader.endObject()
        // Bit 0 is never cleared, so -0x3F (0xFFFFFFC1) means all five optional keys were present
        // and no default is needed.
        if (mask == -0x3F) {
            return CreateVcnAppCheckoutRequest(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                merchantName = merchantName, merchantAri = merchantAri,
                publicApiKey = publicApiKey, userCancelUrl = userCancelUrl, offerAri = offerAri
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter types are the six properties, then the Int mask, then the marker,
            // matching Kotlin's default-argument constructor.
            constructor = CreateVcnAppCheckoutRequest::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        }
        // Example: if only merchant_name was present, mask is 0xFFFFFFFD, so bits 2 to 5 stay set
        // and those four fields take their defaults.
        return constructor.newInstance(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            merchantName, merchantAri, publicApiKey, userCancelUrl, offerAri, mask, null
        )
    }

    /**
     * Whether null strings are written as JSON null or dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateVcnAppCheckoutRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.name("merchant_ari")
        nullableStringAdapter.toJson(writer, value.merchantAri)
        writer.name("public_api_key")
        nullableStringAdapter.toJson(writer, value.publicApiKey)
        writer.name("user_cancel_url")
        nullableStringAdapter.toJson(writer, value.userCancelUrl)
        writer.name("offer_ari")
        nullableStringAdapter.toJson(writer, value.offerAri)
        writer.endObject()
    }

    /**
     * The initial capacity 49 equals the length of the returned string.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateVcnAppCheckoutRequest").append(')')
    }
}
