/*
 * Parses and writes the nested Data object of Action.ActionEndOfLoanCongratulations, whose one
 * recognized key is "loan_id". Reading consumes the whole JSON object, skips unknown keys, and
 * requires a non-null loan_id string; writing produces {"loan_id": ...} from a non-null value.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ActionEndOfLoanCongratulations_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Action.ActionEndOfLoanCongratulations.Data>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("loan_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "loanId"
        )

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("Action.ActionEndOfLoanCongratulations.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Action.ActionEndOfLoanCongratulations.Data {
        var loanId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"loan_id":"L1","extra":5}, index 0 stores "L1" and -1 skips both "extra" and 5,
            // which gives Data("L1").
            when (reader.selectName(options)) {
                0 -> loanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId", "loan_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-key check, so an absent loan_id is reported only
        // after the whole object has been read.
        reader.endObject()
        return Action.ActionEndOfLoanCongratulations.Data(
            loanId = loanId ?: throw Util.missingProperty("loanId", "loan_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionEndOfLoanCongratulations.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loan_id")
        stringAdapter.toJson(writer, value_.loanId)
        writer.endObject()
    }
}
