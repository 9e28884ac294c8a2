/*
 * Reads and writes Eligibility as a JSON object with two required float keys, interest_saved and
 * outstanding_balance. A single float adapter, looked up once, serves both fields. fromJson
 * collects each value into a nullable local and skips unknown keys. It then calls the constructor
 * directly, with no reflection, since neither field has a default.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class EligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<Eligibility>() {
    /**
     * Indices 0 and 1 here select the when branches in fromJson, so any reordering must change
     * both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "interest_saved",
        "outstanding_balance",
    )

    /**
     * Shared by both fields, keyed on the primitive float type because both properties are
     * non-null.
     */
    private val floatAdapter: JsonAdapter<Float> = MoshiAdapterLookup.adapterFor(moshi,
        Float::class.javaPrimitiveType!!, "_interestSaved", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(33,
        "GeneratedJsonAdapter(Eligibility)", "toString(...)")

    override fun fromJson(reader: JsonReader): Eligibility {
        reader.beginObject()
        var interestSaved: Float? = null
        var outstandingBalance: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    interestSaved = floatAdapter.fromJson(reader)
                    // An explicit null fails at once, while an absent key fails only after the
                    // whole object has been read.
                    if (interestSaved == null) {
                        throw Util.unexpectedNull("_interestSaved", "interest_saved", reader)
                    }
                }
                1 -> {
                    outstandingBalance = floatAdapter.fromJson(reader)
                    if (outstandingBalance == null) {
                        throw Util.unexpectedNull("_outstandingBalance", "outstanding_balance", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when both keys are missing interest_saved is the
        // one reported.
        return Eligibility(
            _interestSaved = interestSaved ?: throw Util.missingProperty("_interestSaved", "interest_saved", reader),
            _outstandingBalance = outstandingBalance
                ?: throw Util.missingProperty("_outstandingBalance", "outstanding_balance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Eligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interest_saved")
        // Both keys are always written, in the same order they are declared in options.
        floatAdapter.toJson(writer, value_._interestSaved)

        writer.name("outstanding_balance")
        floatAdapter.toJson(writer, value_._outstandingBalance)
        writer.endObject()
    }
}
