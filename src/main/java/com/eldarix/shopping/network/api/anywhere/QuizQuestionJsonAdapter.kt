/*
 * Maps QuizQuestion to and from JSON with Moshi, pairing each property with its wire key, such as
 * columns with num_of_columns and showSearch with show_search. fromJson collects values in any key
 * order into nullable locals. It rejects JSON nulls and missing required keys, and reads the
 * choices array through a list adapter for QuizChoice. Only showSearch has a default, so a bit
 * mask records whether it was read and chooses between the direct constructor and a cached
 * reflective one that applies the default.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.anywhere.QuizChoice
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QuizQuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuizQuestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "subtitle",
      "num_of_columns",
      "question_id",
      "choices",
      "show_search")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType, "columns", "adapter(...)")

  /**
   * Requested for the parameterized type List<QuizChoice> rather than the raw List class, so the
   * element type is known when choices is read and written.
   */
  private val listOfQuizChoiceAdapter: JsonAdapter<List<QuizChoice>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(
      List::class.java, QuizChoice::class.java), "choices", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType, "showSearch", "adapter(...)")

  /**
   * Set once a payload without show_search is parsed; later such parses reuse it instead of
   * repeating the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QuizQuestion>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(QuizQuestion)", "toString(...)")

  override fun fromJson(reader: JsonReader): QuizQuestion {
    var title: String? = null
    var subtitle: String? = null
    var columns: Int? = null
    var questionId: String? = null
    var choices: List<QuizChoice>? = null
    // false is only a placeholder until show_search is read. When the key is absent, the value is
    // passed to the mask-taking constructor, which ignores it in favour of the declared default.
    var showSearch: Boolean? = false
    // Bit 5 stands for showSearch, the sixth constructor parameter; it stays set unless
    // show_search appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key keeps its last value; an empty choices array
      // is accepted.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        2 -> {
          columns = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columns",
              "num_of_columns", reader)
        }
        3 -> {
          questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
              "question_id", reader)
        }
        4 -> {
          choices = listOfQuizChoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choices",
              "choices", reader)
        }
        5 -> {
          showSearch = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showSearch", "show_search", reader)
          // Clear bit 5 so the parsed showSearch is used instead of its default
          mask0 = mask0 and -33
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and -33 leaves every bit but bit 5, giving -33, so showSearch was read and the
    // data class constructor takes all six values directly.
    if (mask0 == -33) {
      @Suppress("UNCHECKED_CAST")
      return QuizQuestion(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        columns = columns ?: throw Util.missingProperty("columns", "num_of_columns", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
        choices = choices ?: throw Util.missingProperty("choices", "choices", reader),
        showSearch = showSearch!!
      )
    } else {
      // The parameter types must mirror QuizQuestion's property order, followed by the Int mask
      // and the marker type; otherwise getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<QuizQuestion> = this.constructorRef ?:
          QuizQuestion::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          columns ?: throw Util.missingProperty("columns", "num_of_columns", reader),
          questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
          choices ?: throw Util.missingProperty("choices", "choices", reader),
          showSearch,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null value instead of writing JSON null. Every property, showSearch included, is
   * always written in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: QuizQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("num_of_columns")
    intAdapter.toJson(writer, value_.columns)
    writer.name("question_id")
    stringAdapter.toJson(writer, value_.questionId)
    writer.name("choices")
    listOfQuizChoiceAdapter.toJson(writer, value_.choices)
    writer.name("show_search")
    booleanAdapter.toJson(writer, value_.showSearch)
    writer.endObject()
  }
}
