/*
 * Reads and writes PersonalizationQuizResponseV2 as JSON. fromJson collects the four keys into
 * locals and records in mask0 which defaulted properties were present. When a defaulted property
 * was absent, it builds the object through a cached reflective constructor that applies the
 * declared defaults; otherwise it uses the primary constructor. toJson writes all four keys in
 * declaration order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.anywhere.QuestionResponseV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizationQuizResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizationQuizResponseV2>() {

  /**
   * selectName returns the position in this list, so the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "status",
      "title",
      "questions",
      "responses",
  )

  /**
   * status and title share this adapter because both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "_status",
  )

  private val nullableListOfQuizQuestionAdapter: JsonAdapter<List<QuizQuestion>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              QuizQuestion::class.java,
          ),
          emptySet(),
          "questions",
      )

  private val nullableListOfQuestionResponseV2Adapter: JsonAdapter<List<QuestionResponseV2>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              QuestionResponseV2::class.java,
          ),
          emptySet(),
          "responses",
      )

  /**
   * The constructor is looked up on the first read that lacks a defaulted property and is reused
   * after that. Concurrent first reads may each look it up, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalizationQuizResponseV2>? = null

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("PersonalizationQuizResponseV2").append(')')
  }

  override fun fromJson(reader: JsonReader): PersonalizationQuizResponseV2 {
    var _status: String? = null
    var title: String? = null
    var questions: List<QuizQuestion>? = null
    var responses: List<QuestionResponseV2>? = null
    // mask0 starts with all bits set. Bit 2 (0x4) is cleared when questions is seen, and bit 3
    // (0x8) when responses is seen, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _status = stringAdapter.fromJson(reader)
          if (_status == null) {
            // An explicit JSON null for a required string fails here. An absent key fails later
            // through missingProperty.
            throw Util.unexpectedNull("_status", "status", reader)
          }
        }

        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        2 -> {
          questions = nullableListOfQuizQuestionAdapter.fromJson(reader)

          mask0 = mask0 and 0x00000004.inv()
          continue
        }

        3 -> {
          responses = nullableListOfQuestionResponseV2Adapter.fromJson(reader)

          mask0 = mask0 and 0x00000008.inv()
          continue
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, which means both questions and responses
    // appeared. An object with only questions leaves mask0 at 0xfffffffb and takes the reflective
    // path.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PersonalizationQuizResponseV2(
          _status = _status ?: throw Util.missingProperty("_status", "status", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          questions = questions,
          responses = responses
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (several arguments have default values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PersonalizationQuizResponseV2> =
          this.constructorRef ?: PersonalizationQuizResponseV2::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              List::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which parameters take their declared
      // defaults, so an absent responses becomes null. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          _status ?: throw Util.missingProperty("_status", "status", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          questions,
          responses,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: PersonalizationQuizResponseV2?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, `value_`._status)
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.name("questions")
    nullableListOfQuizQuestionAdapter.toJson(writer, `value_`.questions)
    writer.name("responses")
    nullableListOfQuestionResponseV2Adapter.toJson(writer, `value_`.responses)
    writer.endObject()
  }
}
