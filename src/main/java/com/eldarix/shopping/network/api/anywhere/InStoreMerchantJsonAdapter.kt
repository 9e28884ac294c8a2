/*
 * Converts between InStoreMerchant and JSON objects with eight snake_case keys, using Moshi.
 * fromJson matches each key by its position in options and reads it through one of five delegate
 * adapters. Along the way it records in mask0 which of event_id, min_loan_amount and
 * max_loan_amount it saw. When all three appeared it calls the constructor directly; otherwise it
 * hands the mask to a constructor found by reflection, cached in constructorRef after the first
 * lookup. toJson writes the same eight keys back in the order listed in options.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InStoreMerchantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InStoreMerchant>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, with
     * merchant_ari at 0 and max_loan_amount at 7, so inserting or reordering a name shifts every
     * branch of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchant_ari",
        "merchant_name",
        "public_api_key",
        "is_jaldelin_enabled",
        "use_affirm_card",
        "event_id",
        "min_loan_amount",
        "max_loan_amount",
    )

    /**
     * Serves all three required string keys; the field name passed in is only used by Moshi when
     * reporting, not for matching keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "merchantAri",
    )

    /**
     * Requested as the primitive boolean type to match the primitive parameter in the reflective
     * constructor lookup below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isJaldelinEnabled",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "useAffirmCard",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "eventId",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "minLoanAmount",
    )

    /**
     * Holds the constructor after the first reflective lookup; volatile makes a stored reference
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InStoreMerchant>? = null

    override fun toString(): String {
        // 37 is the exact length: 21 characters of prefix, 15 of class name and 1 closing
        // parenthesis.
        return buildString(capacity = 37) {
            append("GeneratedJsonAdapter(").append("InStoreMerchant").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InStoreMerchant {
        // Every local starts null, so an absent key stays distinguishable from one that was read;
        // a key repeated in the payload overwrites its earlier value.
        var merchantAri: String? = null
        var merchantName: String? = null
        var publicApiKey: String? = null
        var isJaldelinEnabled: Boolean? = null
        var useAffirmCard: Boolean? = null
        var eventId: String? = null
        var minLoanAmount: Int? = null
        var maxLoanAmount: Int? = null
        // Starts with all bits set; bit 5 is cleared for event_id, bit 6 for min_loan_amount and
        // bit 7 for max_loan_amount, each only when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    merchantAri = stringAdapter.fromJson(reader)
                    if (merchantAri == null) {
                        // An explicit JSON null for a required key fails here with unexpectedNull,
                        // while a key that never appears fails after the loop with
                        // missingProperty.
                        throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
                    }
                }

                1 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                    }
                }

                2 -> {
                    publicApiKey = stringAdapter.fromJson(reader)
                    if (publicApiKey == null) {
                        throw Util.unexpectedNull("publicApiKey", "public_api_key", reader)
                    }
                }

                3 -> {
                    isJaldelinEnabled = booleanAdapter.fromJson(reader)
                    if (isJaldelinEnabled == null) {
                        throw Util.unexpectedNull("isJaldelinEnabled", "is_jaldelin_enabled", reader)
                    }
                }

                4 -> {
                    // use_affirm_card clears no mask bit, so when it is absent null reaches the
                    // constructor on either path.
                    useAffirmCard = nullableBooleanAdapter.fromJson(reader)
                }

                5 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on rather than replaced by a default.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    minLoanAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    maxLoanAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF1F is every bit set except 0x20, 0x40 and 0x80; the literal is a Long in Kotlin,
        // hence toInt. Example: event_id and min_loan_amount present but max_loan_amount absent
        // leaves mask0 at 0xFFFFFF9F, so the reflective branch runs.
        return if (mask0 == 0xFFFFFF1F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            InStoreMerchant(
                merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
                merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey",
                        "public_api_key", reader),
                isJaldelinEnabled = isJaldelinEnabled ?: throw Util.missingProperty("isJaldelinEnabled",
                        "is_jaldelin_enabled", reader),
                useAffirmCard = useAffirmCard,
                eventId = eventId,
                minLoanAmount = minLoanAmount,
                maxLoanAmount = maxLoanAmount,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InStoreMerchant> =
                    this.constructorRef ?:
                        InStoreMerchant::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // After the eight values comes mask0, whose bits still set tell the constructor which
            // parameters take their defaults, and a null for the marker parameter.
            localConstructor.newInstance(
                merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
                merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
                isJaldelinEnabled ?: throw Util.missingProperty("isJaldelinEnabled", "is_jaldelin_enabled", reader),
                useAffirmCard,
                eventId,
                minLoanAmount,
                maxLoanAmount,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes all eight keys in a fixed order; null optional values still go through the nullable
     * adapters rather than being skipped here.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: InStoreMerchant?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value_.merchantAri)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("public_api_key")
        stringAdapter.toJson(writer, value_.publicApiKey)
        writer.name("is_jaldelin_enabled")
        booleanAdapter.toJson(writer, value_.isJaldelinEnabled)
        writer.name("use_affirm_card")
        nullableBooleanAdapter.toJson(writer, value_.useAffirmCard)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("min_loan_amount")
        nullableIntAdapter.toJson(writer, value_.minLoanAmount)
        writer.name("max_loan_amount")
        nullableIntAdapter.toJson(writer, value_.maxLoanAmount)
        writer.endObject()
    }
}
