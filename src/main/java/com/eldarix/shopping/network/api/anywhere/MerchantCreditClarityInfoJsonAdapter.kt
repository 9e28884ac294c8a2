/*
 * Converts between MerchantCreditClarityInfo and JSON objects with the six keys in options, using
 * Moshi. fromJson reads each known key through a string, nullable string or OverlayContext
 * delegate, skips unknown keys, and clears a bit in mask0 for each optional key it meets. If all
 * four optional keys appeared it calls the constructor directly. Otherwise it passes the mask to a
 * constructor found by reflection once and cached in constructorRef. toJson writes every property
 * back under the same six keys.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantCreditClarityInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantCreditClarityInfo>() {
    /**
     * selectName returns the index in this list, so case 4 in fromJson is logging_data; reordering
     * names here breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "credit_clarity_id",
        "offer_text",
        "secondary_offer_text",
        "jaldelin_text",
        "logging_data",
        "overlays",
    )

    /**
     * Shared by both required strings, credit_clarity_id and logging_data.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "creditClarityID",
    )

    /**
     * Shared by the three optional text keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "offerText",
    )

    /**
     * Obtained from Moshi for OverlayContext; whatever it returns, null included, is stored in
     * overlays unchecked.
     */
    private val nullableOverlayContextAdapter: JsonAdapter<OverlayContext?> =
            moshi.adapter(
        OverlayContext::class.java,
        emptySet(),
        "overlays",
    )

    /**
     * Holds the constructor after the first reflective lookup; volatile makes it visible across
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MerchantCreditClarityInfo>? = null

    override fun toString(): String {
        // 47 is the exact length: 21 characters of prefix, 25 of class name and 1 closing
        // parenthesis.
        return buildString(capacity = 47) {
            append("GeneratedJsonAdapter(").append("MerchantCreditClarityInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MerchantCreditClarityInfo {
        var creditClarityID: String? = null
        var offerText: String? = null
        var secondaryOfferText: String? = null
        var jaldelinText: String? = null
        var loggingData: String? = null
        var overlays: OverlayContext? = null
        // Only bits 1, 2, 3 and 5 (offer_text, secondary_offer_text, jaldelin_text, overlays) are
        // cleared. Bits 0 and 4 stay set because the required fields are checked separately.
        var mask0 = -1
        reader.beginObject()
        // A key repeated in the payload is read again, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    creditClarityID = stringAdapter.fromJson(reader)
                    // An explicit null throws here with unexpectedNull; an absent key reaches
                    // missingProperty after the loop instead.
                    if (creditClarityID == null) {
                        throw Util.unexpectedNull("creditClarityID", "credit_clarity_id", reader)
                    }
                }

                1 -> {
                    offerText = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches offerText's position as the second constructor parameter, just
                    // as bits 2, 3 and 5 match the other optional parameters.
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    secondaryOfferText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    jaldelinText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    loggingData = stringAdapter.fromJson(reader)
                    if (loggingData == null) {
                        throw Util.unexpectedNull("loggingData", "logging_data", reader)
                    }
                }

                5 -> {
                    overlays = nullableOverlayContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFD1 is every bit set except 0x02, 0x04, 0x08 and 0x20. Example: a payload without
        // overlays leaves mask0 at 0xFFFFFFF1, so the reflective branch runs and overlays takes
        // its default.
        return if (mask0 == 0xFFFFFFD1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            MerchantCreditClarityInfo(
                creditClarityID = creditClarityID ?:
                    throw Util.missingProperty("creditClarityID", "credit_clarity_id", reader),
                offerText = offerText,
                secondaryOfferText = secondaryOfferText,
                jaldelinText = jaldelinText,
                loggingData = loggingData ?:
                    throw Util.missingProperty("loggingData", "logging_data", reader),
                overlays = overlays,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MerchantCreditClarityInfo> =
                this.constructorRef ?: MerchantCreditClarityInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                OverlayContext::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef  = it
            }
            // Arguments follow the parameter order of the lookup above, then mask0 and null for
            // the marker; a missing required key still throws before the call is made.
            localConstructor.newInstance(
                creditClarityID ?: throw Util.missingProperty("creditClarityID", "credit_clarity_id", reader),
                offerText,
                secondaryOfferText,
                jaldelinText,
                loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
                overlays,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all six properties in a fixed order; null optional values go to their nullable
     * adapters rather than being skipped here.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MerchantCreditClarityInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("credit_clarity_id")
        stringAdapter.toJson(writer, value_.creditClarityID)
        writer.name("offer_text")
        nullableStringAdapter.toJson(writer, value_.offerText)
        writer.name("secondary_offer_text")
        nullableStringAdapter.toJson(writer, value_.secondaryOfferText)
        writer.name("jaldelin_text")
        nullableStringAdapter.toJson(writer, value_.jaldelinText)
        writer.name("logging_data")
        stringAdapter.toJson(writer, value_.loggingData)
        writer.name("overlays")
        nullableOverlayContextAdapter.toJson(writer, value_.overlays)
        writer.endObject()
    }
}
