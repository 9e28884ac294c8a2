/*
 * Moshi adapter for PersonalizationQuizResponse, reading and writing the keys status, title,
 * questions and stores. fromJson collects the values into local variables and clears a mask bit
 * for each optional key it sees. After the loop it checks that both required strings were present.
 * It then calls the constructor directly if both optional keys appeared, or calls a cached
 * reflective defaults constructor so that any absent key takes its null default. toJson writes all
 * four keys in a fixed order.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PersonalizationQuizResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalizationQuizResponse>() {
  /**
   * The indices 0 to 3 returned by selectName follow this order and drive the when branches in
   * fromJson; an unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "questions",
      "stores")

  /**
   * One String adapter serves both status and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_status")

  private val nullableListOfQuizQuestionAdapter: JsonAdapter<List<QuizQuestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuizQuestion::class.java),
      emptySet(), "questions")

  private val nullableListOfUniversalSearchUnitAdapter: JsonAdapter<List<UniversalSearchUnit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniversalSearchUnit::class.java),
      emptySet(), "stores")

  @Volatile
  private var constructorRef: Constructor<PersonalizationQuizResponse>? = null

  /**
   * 49 equals 21 prefix characters, 27 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PersonalizationQuizResponse").append(')') }

  override fun fromJson(reader: JsonReader): PersonalizationQuizResponse {
    var _status: String? = null
    var title: String? = null
    var questions: List<QuizQuestion>? = null
    var stores: List<UniversalSearchUnit>? = null
    // Bit 2 tracks questions and bit 3 tracks stores. A bit that is still set when construction
    // happens selects that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status or title in the JSON fails at once; an absent key fails only after the
        // whole object is read.
        0 -> {
          _status =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status", "status",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          questions = nullableListOfQuizQuestionAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so the null is passed as a given value
          // rather than taken as the default.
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
    // Example: with both optional keys, -1 and 0xfffffffb and 0xfffffff7 gives 0xfffffff3 and the
    // direct call runs. With only questions, the mask is 0xfffffffb, so the reflective call runs
    // and stores takes its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are absent, call the constructor directly.
      return PersonalizationQuizResponse(
        _status = _status ?: throw Util.missingProperty("_status", "status", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        questions = questions,
        stores = stores
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<PersonalizationQuizResponse> = this.constructorRef ?:
        PersonalizationQuizResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required strings are checked again because this path is also reached when they are
    // missing; the final null fills the marker parameter.
    return localConstructor.newInstance(
      _status ?: throw Util.missingProperty("_status", "status", reader),
      title ?: throw Util.missingProperty("title", "title", reader),
      questions,
      stores,
      mask0,
      null
    )
  }

  /**
   * Null is refused here instead of being written as a JSON null, and status is written from the
   * raw _status string, not from the enum.
   */
  override fun toJson(writer: JsonWriter, value_: PersonalizationQuizResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_._status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("questions")
    nullableListOfQuizQuestionAdapter.toJson(writer, value_.questions)
    writer.name("stores")
    nullableListOfUniversalSearchUnitAdapter.toJson(writer, value_.stores)
    writer.endObject()
  }
}
