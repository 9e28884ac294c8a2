/*
 * Reads and writes ActiveLoanOfferDetails as JSON for Moshi. fromJson walks the object's keys
 * once, matches them against options by index, and keeps each value in a local, while an Int bit
 * mask records which of the two optional keys appeared. When both appeared, the primary
 * constructor is called directly. Otherwise a defaults-aware constructor is found by reflection,
 * cached in constructorRef, and given the mask so absent properties take their declared defaults.
 */
package com.eldarix.loans.network.api.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.loans.network.api.response.ActiveLoanOfferDetails.IncentiveCtaTarget
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveLoanOfferDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveLoanOfferDetails>() {
    // Cached defaults constructor, looked up on first use.
    @Volatile
    private var constructorRef: Constructor<ActiveLoanOfferDetails>? = null

    /**
     * Positions in this list are the indices selectName returns, so cases 0 to 3 in fromJson must
     * stay aligned with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "offer_name",
            "incentive_note",
            "incentive_note_cta",
            "incentive_cta_target"
        )

    /**
     * Shared by both required strings; fromJson rejects any null it returns.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "offerName", "adapter(...)")

    /**
     * Same element type as stringAdapter, but a null read from it is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "incentiveNoteCta", "adapter(...)")

    private val nullableIncentiveCtaTargetAdapter: JsonAdapter<IncentiveCtaTarget> =
        MoshiAdapterLookup.adapterFor(moshi, IncentiveCtaTarget::class.java, "incentiveCtaTarget", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        44, "GeneratedJsonAdapter(ActiveLoanOfferDetails)", "toString(...)"
    )

    override fun fromJson(reader: JsonReader): ActiveLoanOfferDetails {
        reader.beginObject()
        var r0: String? = null
        var r1: String?= null
        var r2: String?= null
        var r3: IncentiveCtaTarget?= null
        // Starts with every bit set. Bit value 4 is cleared when incentive_note_cta is present and
        // 8 when incentive_cta_target is present, even if the JSON value is null.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws at once; a repeated key simply overwrites the
                    // earlier value.
                    r0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerName",
                        "offer_name",
                        reader
                    )
                }
                1 -> {
                    r1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "incentiveNote",
                        "incentive_note",
                        reader
                    )
                }
                2 -> {
                    r2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    r3 = nullableIncentiveCtaTargetAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so the primary constructor can be used.
        return if (mask == -13) {
            // -1 with bits 4 and 8 cleared is -13, so this branch runs only when both optional
            // keys were seen. Missing required keys still throw here, after endObject.
            ActiveLoanOfferDetails(
                r0 ?: throw Util.missingProperty("offerName", "offer_name", reader),
                r1 ?: throw Util.missingProperty("incentiveNote", "incentive_note", reader),
                r2,
                r3
            )
        } else {
            // Reached when, for example, only incentive_note_cta is present and the mask is -5.
            // The constructor taking the mask and a marker is looked up on first need and reused
            // afterwards.
            val constructorRef: Constructor<ActiveLoanOfferDetails> = this.constructorRef
                ?: ActiveLoanOfferDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    IncentiveCtaTarget::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter.
            constructorRef.newInstance(
                r0 ?: throw Util.missingProperty("offerName", "offer_name", reader),
                r1 ?: throw Util.missingProperty("incentiveNote", "incentive_note", reader),
                r2,
                r3,
                mask,
                null
            )
        }
    }



    /**
     * A null value throws; callers must wrap with nullSafe() to write null. Every key is written
     * in a fixed order, and the optional values go to their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: ActiveLoanOfferDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer_name")
        // The let always runs, since offerName is a non-null property.
        value_.offerName?.let { stringAdapter.toJson(writer, it) }
        writer.name("incentive_note")
        value_.incentiveNote?.let { stringAdapter.toJson(writer, it) }
        writer.name("incentive_note_cta")
        nullableStringAdapter.toJson(writer, value_.incentiveNoteCta)
        writer.name("incentive_cta_target")
        nullableIncentiveCtaTargetAdapter.toJson(writer, value_.incentiveCtaTarget)
        writer.endObject()
    }
}
