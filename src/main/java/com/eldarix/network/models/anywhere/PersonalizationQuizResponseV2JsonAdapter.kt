/*
 * Converts PersonalizationQuizResponseV2 to and from a JSON object keyed status, title, questions
 * and responses. While reading, each recognised key is decoded by its own adapter, and required
 * strings are checked for null. A mask tracks which of the two optional lists appeared. After the
 * object closes, the mask decides whether the data class constructor is called directly or through
 * the cached defaults constructor, and writing emits the four keys in a fixed order.
 */
package com.eldarix.network.models.anywhere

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
   * Positions 0 to 3 are the values selectName returns and the when branches below expect.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "title", "questions", "responses")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_status")
  private val nullableListOfQuizQuestionAdapter: JsonAdapter<List<QuizQuestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuizQuestion::class.java),
      emptySet(), "questions")
  private val nullableListOfQuestionResponseV2Adapter:
      JsonAdapter<List<QuestionResponseV2>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionResponseV2::class.java), emptySet(), "responses")

  /**
   * Filled on the first trip through the defaults path and reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalizationQuizResponseV2>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PersonalizationQuizResponseV2)"

  override fun fromJson(reader: JsonReader): PersonalizationQuizResponseV2 {
    reader.beginObject()
    // -1 means all bits are set; bits 2 and 3, matching the third and fourth constructor
    // parameters, are cleared when questions or responses is read.
    var mask0 = -1
    var _status: String? = null
    var title: String? = null
    var questions: List<QuizQuestion>? = null
    var responses: List<QuestionResponseV2>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _status = stringAdapter.fromJson(reader)
          // status may be missing until the final check, but an explicit null for it is rejected
          // here.
          if (_status == null) {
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
          // Clearing bit 2 happens for any value, null included, so a JSON null overrides the
          // default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          responses = nullableListOfQuestionResponseV2Adapter.fromJson(reader)
          // Bit 3 marks responses as given, whatever value it held.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside options, such as stores, are dropped together with their whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with neither list in the input the mask remains -1, so both lists come from
    // their defaults, which here are null.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PersonalizationQuizResponseV2(
          _status = _status ?: throw Util.missingProperty("_status", "status", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          questions = questions,
          responses = responses)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: PersonalizationQuizResponseV2::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter that sets the synthetic constructor apart.
      return constructor.newInstance(_status ?: throw Util.missingProperty("_status", "status",
          reader), title ?: throw Util.missingProperty("title", "title", reader), questions,
          responses, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PersonalizationQuizResponseV2?) {
    // A null value is rejected instead of written as JSON null, so callers that need null output
    // must use the wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order the input had.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value._status)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("questions")
    nullableListOfQuizQuestionAdapter.toJson(writer, value.questions)
    writer.name("responses")
    nullableListOfQuestionResponseV2Adapter.toJson(writer, value.responses)
    writer.endObject()
  }
}
