/*
 * Converts a QuizQuestion to and from JSON, delegating strings, the column count, the choices list
 * and the flag to adapters fetched once from Moshi. fromJson collects each key into a nullable
 * local and requires the five keys that have no default. It records in a bitmask whether
 * show_search was present, and that mask picks the direct constructor or a cached reflective one
 * that applies the false default. toJson always writes all six keys in one fixed order, matching
 * the names fromJson reads.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuizQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<QuizQuestion>() {

  /**
   * Indices 0 to 5 of this list are the branches in fromJson, so the order matters.
   */
  private val options = JsonReader.Options.of(
      "title", "subtitle", "num_of_columns", "question_id", "choices", "show_search")

  private val stringAdapter = moshi.adapter<String>(
      String::class.java, emptySet(), "title")

  private val intAdapter = moshi.adapter<Int>(
      Int::class.javaPrimitiveType, emptySet(), "columns")

  /**
   * The parameterized List<QuizChoice> type makes Moshi supply a list adapter whose elements are
   * decoded by whatever adapter Moshi resolves for QuizChoice.
   */
  private val listOfQuizChoiceAdapter = moshi.adapter<List<QuizChoice>>(
      Types.newParameterizedType(List::class.java, QuizChoice::class.java), emptySet(), "choices")

  private val booleanAdapter = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType, emptySet(), "showSearch")

  @Volatile
  private var constructorRef: Constructor<QuizQuestion>? = null

  override fun toString(): String = "GeneratedJsonAdapter(QuizQuestion)"

  override fun fromJson(reader: JsonReader): QuizQuestion {
    var title: String? = null
    var subtitle: String? = null
    // Boxed so that an absent num_of_columns stays null and is reported by missingProperty instead
    // of silently becoming 0.
    var columns: Int? = null
    var questionId: String? = null
    var choices: List<QuizChoice>? = null
    // This false is only a placeholder when show_search is absent; the defaults constructor then
    // ignores it.
    var showSearch: Boolean = false
    // Bit 5 (0x20) matches showSearch, the sixth parameter. Reading it turns -1 into -1 and ~0x20
    // = -33, so -33 means no default is needed and -1 means it is.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> columns = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("columns", "num_of_columns", reader)
        3 -> questionId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("questionId", "question_id", reader)
        // A null choices array throws; errors inside an element come from the QuizChoice adapter.
        4 -> choices = listOfQuizChoiceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("choices", "choices", reader)
        5 -> {
          showSearch = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showSearch", "show_search", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default was read, so the primary constructor can be used
    if (mask0 == -33) {
      return QuizQuestion(
          /* title      = */ title ?: throw Util.missingProperty("title", "title", reader),
          /* subtitle   = */ subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          /* columns    = */ columns ?: throw Util.missingProperty("columns", "num_of_columns", reader),
          /* questionId = */ questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
          /* choices    = */ choices ?: throw Util.missingProperty("choices", "choices", reader),
          /* showSearch = */ showSearch
      )
    } else {
      // Reflection fallback which caches its constructor reference
      val localConstructorRef = this.constructorRef
      // These parameter types must match the synthetic defaults constructor exactly: the six
      // properties, then an int mask and the DefaultConstructorMarker. Any mismatch makes
      // getDeclaredConstructor throw NoSuchMethodException.
      val constructor: Constructor<QuizQuestion> = localConstructorRef
          ?: QuizQuestion::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
              List::class.java, java.lang.Boolean.TYPE, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Required properties are still checked here, so a missing title fails the same way on both
      // paths.
      return constructor.newInstance(
          /* title */ title ?: throw Util.missingProperty("title", "title", reader),
          /* subtitle */ subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          /* columns */ columns ?: throw Util.missingProperty("columns", "num_of_columns", reader),
          /* questionId */ questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
          /* choices */ choices ?: throw Util.missingProperty("choices", "choices", reader),
          /* showSearch */ showSearch,
          /* mask */ mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuizQuestion?): Unit {
    // Null throws; wrap the adapter with nullSafe() to write JSON null.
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
