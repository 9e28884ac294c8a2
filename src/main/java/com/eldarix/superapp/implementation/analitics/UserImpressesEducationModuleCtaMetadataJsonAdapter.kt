/*
 * Reads and writes UserImpressesEducationModuleCtaMetadata as a JSON object whose keys screen,
 * category and cta are all required and non-null. fromJson stores each value in a nullable local
 * and skips unknown keys. It then checks the three in order and builds the object only when all
 * are present. toJson writes the three keys in that same order.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserImpressesEducationModuleCtaMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserImpressesEducationModuleCtaMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "category", "cta")

  private val screenAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "screen")

  /**
   * One String adapter serves both category and cta, since neither has qualifier annotations;
   * passing the name category does not tie it to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  override fun fromJson(reader: JsonReader): UserImpressesEducationModuleCtaMetadata {
    val result: UserImpressesEducationModuleCtaMetadata
    var screen: Int? = null
    var category: String? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch fails at once on an explicit JSON null, naming the property and the reader's
        // path; a key that is missing entirely is caught only after the loop.
        0 -> {
          // screen
          screen = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen",
              reader)
        }
        1 -> {
          // category
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        2 -> {
          // cta
          cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localScreen = screen
    // The checks run screen, then category, then cta, so when several keys are absent only the
    // first is reported: {"cta":"x"} fails on screen.
    result = if (localScreen == null) {
      throw Util.missingProperty("screen", "screen", reader)
    } else {
      val localCategory = category
      if (localCategory == null) {
        throw Util.missingProperty("category", "category", reader)
      } else {
        val localCta = cta
        if (localCta == null) {
          throw Util.missingProperty("cta", "cta", reader)
        } else {
          UserImpressesEducationModuleCtaMetadata(
              screen = localScreen,
              category = localCategory,
              cta = localCta
          )
        }
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserImpressesEducationModuleCtaMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    screenAdapter.toJson(writer, value_.screen)

    writer.name("category")
    stringAdapter.toJson(writer, value_.category)

    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)

    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UserImpressesEducationModuleCtaMetadata").append(')') }
}
