/*
 * Converts QuizResponseCreationResponse to and from JSON with Moshi, and hands the list itself to
 * a list adapter taken from the Moshi instance. While reading, a bit mask records whether
 * quiz_response was present, so the data class default can apply when it was not. Writing always
 * emits the key.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuizResponseCreationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizResponseCreationResponse>() {
    /**
     * Index 0 from selectName maps to quiz_response; any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quiz_response")

    private val listOfQuestionResponseAdapter:
            JsonAdapter<List<QuestionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuestionResponse::class.java),
            emptySet(), "quizResponse")

    /**
     * Cached reflective lookup of the defaults constructor, filled on first use when the key is
     * missing; volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<QuizResponseCreationResponse>? = null

    override fun fromJson(reader: JsonReader): QuizResponseCreationResponse {
        // All bits set means every defaulted parameter is still unset; bit 0 belongs to
        // quizResponse.
        var mask0 = -1
        var quizResponse: List<QuestionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quizResponse = listOfQuestionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizResponse", "quiz_response", reader)
                    // Clear the bit of the defaulted quizResponse parameter
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be used
        return if (mask0 == -2) {

            QuizResponseCreationResponse(
                quizResponse = quizResponse as List<QuestionResponse>)
        } else {
            // The key was absent, so the mask stays -1, and the synthetic constructor taking the
            // mask and marker makes Kotlin apply listOf() in place of the null passed here.
            val localConstructorRef = this.constructorRef ?:
            QuizResponseCreationResponse::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            val result = localConstructorRef.newInstance(
                quizResponse,

                mask0,
                null)

            result
        }

    }

    override fun toJson(writer: JsonWriter, value_: QuizResponseCreationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quiz_response")
        listOfQuestionResponseAdapter.toJson(writer, value_.quizResponse)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizResponseCreationResponse)"
}
