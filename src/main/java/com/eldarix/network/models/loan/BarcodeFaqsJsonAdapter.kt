/*
 * Converts BarcodeFaqs to and from a JSON object with faq_title and faq_questions keys, using
 * Moshi adapters for the nullable title and for the map of string keys to FAQ lists. fromJson
 * records in a bit mask whether faq_title appeared. It then builds the object with the plain
 * constructor, or, when the title was absent, with the Kotlin defaults constructor found by
 * reflection and cached in constructorRef. A missing or null faq_questions fails the parse.
 */
package com.eldarix.network.models.loan

import com.eldarix.network.models.ContextualFAQ
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter

class BarcodeFaqsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarcodeFaqs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("faq_title", "faq_questions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "faqTitle")

  private val mapOfStringListOfFAQAdapter:
      JsonAdapter<Map<String, List<ContextualFAQ.FAQ>>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java,
            ContextualFAQ.FAQ::class.java)), emptySet(), "faqQuestions")

  @Volatile
  private var constructorRef: Constructor<BarcodeFaqs>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BarcodeFaqs").append(')') }

  override fun fromJson(reader: JsonReader): BarcodeFaqs {
    var faqTitle: String? = null
    var faqQuestions: Map<String, List<ContextualFAQ.FAQ>>? = null
    // Bit set for each defaulted parameter that was absent from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          faqTitle = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 so the title counts as supplied even when its JSON value is null.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> faqQuestions = mapOfStringListOfFAQAdapter.fromJson(reader)
            ?: throw unexpectedNull("faqQuestions", "faq_questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 belongs to a defaulted parameter. Once it is cleared, mask0 is -2 (all ones
    // except bit 0), so the ordinary constructor is enough.
    if (mask0 == (1 shl 0).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BarcodeFaqs(
          faqTitle = faqTitle,
          faqQuestions = faqQuestions ?: throw missingProperty("faqQuestions", "faq_questions",
              reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<BarcodeFaqs> = this.constructorRef
        ?: BarcodeFaqs::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The defaults constructor reads mask0 and uses the default for faqTitle while bit 0 is still
    // set. faqQuestions must be present either way.
    return localConstructor.newInstance(
        faqTitle,
        faqQuestions ?: throw missingProperty("faqQuestions", "faq_questions", reader),
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BarcodeFaqs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("faq_title")
    nullableStringAdapter.toJson(writer, value_.faqTitle)
    writer.name("faq_questions")
    mapOfStringListOfFAQAdapter.toJson(writer, value_.faqQuestions)
    writer.endObject()
  }
}
