/*
 * Converts UserInteractsEducationModuleCtaMetadata to and from a JSON object with an integer
 * "screen" and the strings "category" and "cta". One String adapter serves both string fields, so
 * both follow the same rules. fromJson reads keys in any order, ignores unknown ones and checks
 * for absent fields only after the object ends, and toJson emits screen, category, cta in that
 * order.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UserInteractsEducationModuleCtaMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInteractsEducationModuleCtaMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "category", "cta")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "screen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  public override fun fromJson(reader: JsonReader): UserInteractsEducationModuleCtaMetadata {
    var screen: Int? = null
    var category: String? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to options: 0 is screen, 1 is category, 2 is cta, and -1 is
      // anything else, whose name and value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          screen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen", reader)
        }
        1 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
        }
        2 -> {
          // A JSON null, as in {"cta":null}, throws immediately rather than waiting for the
          // missing-field check below.
          cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        }
      }
    }
    reader.endObject()
    // Any absent key throws here, so {"screen":1,"category":"a"} gets through the loop and then
    // fails on cta.
    return UserInteractsEducationModuleCtaMetadata(
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserInteractsEducationModuleCtaMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    intAdapter.toJson(writer, value.screen)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("cta")
    stringAdapter.toJson(writer, value.cta)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UserInteractsEducationModuleCtaMetadata")
      append(')') }
}
