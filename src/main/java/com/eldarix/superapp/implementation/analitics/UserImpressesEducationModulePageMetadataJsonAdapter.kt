/*
 * Converts UserImpressesEducationModulePageMetadata to and from a JSON object holding an integer
 * "screen" and a string "category". Both nested adapters come from the Moshi instance at
 * construction. fromJson gathers the fields in whatever order they arrive and builds the value
 * only after the object closes, while toJson writes them in a fixed order.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UserImpressesEducationModulePageMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserImpressesEducationModulePageMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "screen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  public override fun fromJson(reader: JsonReader): UserImpressesEducationModulePageMetadata {
    var screen: Int? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a field's index in options, or -1 for any other key. So
      // {"screen":2,"extra":true,"category":"x"} skips extra and yields screen 2 and category "x",
      // and a repeated key keeps its last value.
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
      }
    }
    reader.endObject()
    // A JSON null fails at once in the loop, but an absent key fails only here, so {"screen":2}
    // throws for category.
    return UserImpressesEducationModulePageMetadata(
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserImpressesEducationModulePageMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    intAdapter.toJson(writer, value.screen)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("UserImpressesEducationModulePageMetadata")
      append(')') }
}
