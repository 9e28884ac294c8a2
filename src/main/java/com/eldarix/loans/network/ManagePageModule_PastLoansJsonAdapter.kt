/*
 * Maps ManagePageModule.PastLoans to and from a JSON object holding one required key, loans, whose
 * array is converted through an adapter for ImmutableList<PastLoan>. fromJson skips other keys and
 * fails on a null or absent loans value; toJson writes loans alone. Element conversion is entirely
 * left to the list adapter.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList

class ManagePageModule_PastLoansJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePageModule.PastLoans>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loans")

    /**
     * Requested with the full parameterized type ImmutableList<PastLoan>, not the raw list class,
     * so the element type reaches the resolver.
     */
    private val immutableListOfPastLoanAdapter: JsonAdapter<ImmutableList<PastLoan>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(ImmutableList::class.java, PastLoan::class.java), "loans",
          "adapter(...)")

    override fun toString(): String {
        // The first argument, 48, equals the length of the label string that follows.
        return SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(ManagePageModule.PastLoans)",
          "toString(...)")
    }

    override fun fromJson(reader: JsonReader): ManagePageModule.PastLoans {
        reader.beginObject()

        var loans: ImmutableList<PastLoan>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here; an empty array is accepted and produces an empty list.
                0 ->
                    loans = immutableListOfPastLoanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loans", "loans", reader)
            }
        }
        reader.endObject()
        // {} reaches this point with loans still null, so missingProperty is thrown rather than
        // building PastLoans.
        return ManagePageModule.PastLoans(
            loans ?: throw Util.missingProperty("loans", "loans", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManagePageModule.PastLoans?) {
        // A bare null is rejected; nullSafe must wrap the adapter to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loans")
        immutableListOfPastLoanAdapter.toJson(writer, value_.loans)
        writer.endObject()
    }
}
