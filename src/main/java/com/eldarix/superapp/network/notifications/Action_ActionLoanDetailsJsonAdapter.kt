/*
 * Reads and writes Action.ActionLoanDetails as an object whose keys "action_type" and "loan_id"
 * are both required and non-null. The values pass through the enum and string adapters that Moshi
 * returns at construction. Unknown keys are skipped, and the object is built only after its
 * closing brace, so key order does not matter. The action type is copied as read, with no check
 * against the subtype.
 */
package com.eldarix.superapp.network.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ActionLoanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Action.ActionLoanDetails>() {
    /**
     * Positions 0 and 1 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_type", "loan_id")

    private val actionTypeAdapter: JsonAdapter<Action.ActionType> =
        moshi.adapter(Action.ActionType::class.java, emptySet<Annotation>(), "actionType")

    private val loanIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "loanId")

    override fun fromJson(reader: JsonReader): Action.ActionLoanDetails {
        var actionType: Action.ActionType? = null
        var loanId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Null values fail here, at the key that holds them. Absent keys fail later, at
                // construction.
                0 -> actionType = actionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionType", "action_type", reader)

                1 -> loanId = loanIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId", "loan_id", reader)
            }
        }
        reader.endObject()
        // With a repeated key, the last value read is the one used here.
        return Action.ActionLoanDetails(
                actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader),
                loanId = loanId ?: throw Util.missingProperty("loanId", "loan_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionLoanDetails?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output always has both keys, action_type first, whatever the order in the input.
        writer.beginObject()
        writer.name("action_type")
        actionTypeAdapter.toJson(writer, value_.actionType)
        writer.name("loan_id")
        loanIdAdapter.toJson(writer, value_.loanId)
        writer.endObject()
    }

    /**
     * 46 = 21 + 24 + 1, the exact length of the text that is built.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Action.ActionLoanDetails").append(')')
    }
}
