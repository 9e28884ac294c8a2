/*
 * Converts a KBA answer to and from a JSON object with two required string keys, "ari" and "text",
 * using one shared String adapter for both.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfKBAResponse_Data_QuestionSet_Question_AnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer>() {
    /**
     * The JSON key "ari" maps to the Kotlin property answerAri. Keys may arrive in either order
     * because selectName matches by name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "text")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "answerAri", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(95,
            "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer)",
            "toString(...)")

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer {
        var answerAri: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull gets the Kotlin property name followed by the JSON key, so a JSON
                // null under "ari" is reported against answerAri.
                0 -> answerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerAri",
                        "ari", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed so that the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no defaults, so a missing "ari" or "text" throws missingProperty only after
        // the whole object has been read.
        return IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer(
        answerAri = answerAri ?: throw Util.missingProperty("answerAri", "ari", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * Always writes both keys, with answerAri under "ari". Passing null throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter,
            value_: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.answerAri)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
