/*
 * Reads and writes PersonalizationQuizResponse as a JSON object with the keys status, title,
 * questions and stores, using Moshi. fromJson matches each key against options and decodes it with
 * the adapter for that field. It also records in a bit mask which of the two defaulted parameters
 * were seen. After the object closes, that mask picks between the plain constructor and a
 * reflectively found defaults constructor, while toJson writes all four keys back in a fixed
 * order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizationQuizResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizationQuizResponse>() {
  /**
   * The order here is the index selectName returns, so it must stay in step with the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "title", "questions", "stores")

  /**
   * One adapter serves both status and title, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_status")
  private val nullableListOfQuizQuestionAdapter: JsonAdapter<List<QuizQuestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuizQuestion::class.java),
      emptySet(), "questions")
  private val nullableListOfUniversalSearchUnitAdapter:
      JsonAdapter<List<UniversalSearchUnit>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UniversalSearchUnit::class.java), emptySet(), "stores")

  @Volatile
  private var constructorRef: Constructor<PersonalizationQuizResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PersonalizationQuizResponse)"

  override fun fromJson(reader: JsonReader): PersonalizationQuizResponse {
    reader.beginObject()
    // Starts with every bit set; bit 2 stands for questions and bit 3 for stores, and clearing a
    // bit marks that value as supplied.
    var mask0 = -1
    var _status: String? = null
    var title: String? = null
    var questions: List<QuizQuestion>? = null
    var stores: List<UniversalSearchUnit>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _status = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required string fails here at once, while an absent key
          // fails only after the whole object is read.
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
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          stores = nullableListOfUniversalSearchUnitAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both optional keys turns -1 into 0xfffffff3 with bits 2 and 3 cleared. If only
    // questions appeared, the mask stays 0xfffffffb, bit 3 is still set, and the defaults
    // constructor supplies stores.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PersonalizationQuizResponse(
          _status = _status ?: throw Util.missingProperty("_status", "status", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          questions = questions,
          stores = stores)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: PersonalizationQuizResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their defaults, and the trailing null
      // fills the marker parameter.
      return constructor.newInstance(_status ?: throw Util.missingProperty("_status", "status",
          reader), title ?: throw Util.missingProperty("title", "title", reader), questions,
          stores, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PersonalizationQuizResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value._status)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("questions")
    nullableListOfQuizQuestionAdapter.toJson(writer, value.questions)
    writer.name("stores")
    nullableListOfUniversalSearchUnitAdapter.toJson(writer, value.stores)
    writer.endObject()
  }
}
