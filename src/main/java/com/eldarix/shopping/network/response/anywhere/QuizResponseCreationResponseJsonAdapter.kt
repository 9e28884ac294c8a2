/*
 * Reads and writes QuizResponseCreationResponse as a JSON object with a single quiz_response
 * array, and hands each element to the QuestionResponse adapter taken from Moshi. The property has
 * a default, so fromJson records in a bit mask whether the key was seen. It then calls either the
 * plain constructor or the Kotlin default-argument constructor. That second constructor is looked
 * up by reflection once and kept in constructorRef for later calls.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class QuizResponseCreationResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuizResponseCreationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quiz_response")
    private val listOfQuestionResponseAdapter: JsonAdapter<List<QuestionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuestionResponse::class.java),
            emptySet(), "quizResponse")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads. A race can
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuizResponseCreationResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QuizResponseCreationResponse)"

    override fun fromJson(reader: JsonReader): QuizResponseCreationResponse {
        var quizResponse: List<QuestionResponse>? = null
        // Every bit starts set, and a set bit 0 means quizResponse should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still throws here and does not fall back to the empty
                    // default.
                    quizResponse = listOfQuestionResponseAdapter.fromJson(reader) ?:
                    throw com.squareup.moshi.internal.Util.unexpectedNull("quizResponse",
                            "quiz_response", reader)
                    // $mask 0xfffffffe
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with quiz_response present, mask0 becomes -1 and ~1, which is -2 and equals
        // 0x1.inv(), so the plain constructor runs. If the key is absent, mask0 stays -1 and the
        // else branch runs.
        if (mask0 == 0x1.inv()) {
            @Suppress("UNCHECKED_CAST")
            return QuizResponseCreationResponse(
                    quizResponse = quizResponse as List<QuestionResponse>
            )
        } else {
            // This constructor takes the list, the mask and a marker. With bit 0 still set, it
            // ignores the null list and uses listOf() instead.
            val localConstructor: Constructor<QuizResponseCreationResponse> =
                    this.constructorRef ?:
                    QuizResponseCreationResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    quizResponse,
                    mask0,
                    null
            )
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
}
