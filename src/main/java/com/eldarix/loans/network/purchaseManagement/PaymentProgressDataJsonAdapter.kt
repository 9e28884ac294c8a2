/*
 * Reads and writes PaymentProgressData as a flat JSON object with six required keys. One
 * AffirmCopy adapter serves all five text fields and a Float adapter serves progress; both are
 * resolved from the Moshi instance when this adapter is built. fromJson takes the keys in any
 * order, stores each in a nullable local and throws at once on an explicit null. After the object
 * closes, any local that is still null throws a missing-property error, so a partly filled object
 * is never returned. toJson writes the keys back in the fixed order of the constructor.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentProgressDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentProgressData>() {
    /**
     * Positions 0 to 5 are the values of selectName that the when branches in fromJson switch on;
     * reordering this list without renumbering those branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentsRemaining", "progress", "paidTitle", "paid", "remainingTitle", "remaining")
    /**
     * Although it is looked up under the "paymentsRemaining" label, this one instance also decodes
     * and encodes paidTitle, paid, remainingTitle and remaining.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "paymentsRemaining", "adapter(...)")
    /**
     * Nothing in this adapter checks that progress lies in any range; whatever number the JSON
     * holds is passed straight to the constructor.
     */
    private val floatAdapter: JsonAdapter<Float> =
        MoshiAdapterLookup.adapterFor(moshi, Float::class.java, "progress", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(PaymentProgressData)", "toString(...)")

    override fun fromJson(reader: JsonReader): PaymentProgressData {
        var paymentsRemaining: AffirmCopy? = null
        var progress: Float? = null
        var paidTitle: AffirmCopy? = null
        var paid: AffirmCopy? = null
        var remainingTitle: AffirmCopy? = null
        var remaining: AffirmCopy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentsRemaining = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentsRemaining",
                        "paymentsRemaining",
                        reader,
                    )
                }

                1 -> {
                    progress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "progress",
                        "progress",
                        reader,
                    )
                }

                2 -> {
                    paidTitle = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paidTitle",
                        "paidTitle",
                        reader,
                    )
                }

                3 -> {
                    paid = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paid",
                        "paid",
                        reader,
                    )
                }

                4 -> {
                    remainingTitle = affirmCopyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remainingTitle", "remainingTitle", reader)
                }

                5 -> {
                    remaining = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remaining",
                        "remaining",
                        reader,
                    )
                }

                -1 -> {
                    // Unrecognised keys are skipped together with their full value, so extra
                    // fields from the server are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in constructor order, so when several are missing the
        // error names the first one; for example, an object holding only "progress" fails on
        // paymentsRemaining.
        return PaymentProgressData(
            paymentsRemaining = paymentsRemaining
                ?: throw Util.missingProperty("paymentsRemaining", "paymentsRemaining", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            paidTitle = paidTitle ?: throw Util.missingProperty("paidTitle", "paidTitle", reader),
            paid = paid ?: throw Util.missingProperty("paid", "paid", reader),
            remainingTitle = remainingTitle
                ?: throw Util.missingProperty("remainingTitle", "remainingTitle", reader),
            remaining = remaining ?: throw Util.missingProperty("remaining", "remaining", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentProgressData?,
    ) {
        // Writing null is not supported here; the standard Moshi nullSafe() wrapper handles a null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentsRemaining")
        affirmCopyAdapter.toJson(writer, value_.paymentsRemaining)
        writer.name("progress")
        floatAdapter.toJson(writer, value_.progress)
        writer.name("paidTitle")
        affirmCopyAdapter.toJson(writer, value_.paidTitle)
        writer.name("paid")
        affirmCopyAdapter.toJson(writer, value_.paid)
        writer.name("remainingTitle")
        affirmCopyAdapter.toJson(writer, value_.remainingTitle)
        writer.name("remaining")
        affirmCopyAdapter.toJson(writer, value_.remaining)
        writer.endObject()
    }
}
