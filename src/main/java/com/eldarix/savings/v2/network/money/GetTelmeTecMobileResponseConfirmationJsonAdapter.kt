/*
 * Reads and writes GetTelmeTecMobileResponseConfirmation as a JSON object with a string cta and a
 * nested disclosure that Moshi's CopyItem adapter decodes. fromJson scans the keys into nullable
 * locals, skips unknown ones, and constructs the object after endObject. A missing key therefore
 * fails with missingProperty, and an explicit null fails with unexpectedNull. toJson writes cta
 * and then disclosure.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelmeTecMobileResponseConfirmationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecMobileResponseConfirmation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "disclosure")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cta")

  /**
   * Nested disclosure objects go to whatever CopyItem adapter Moshi resolves, so CopyItem's own
   * parsing rules apply inside that value.
   */
  private val copyItemAdapter: JsonAdapter<CopyItem> = moshi.adapter(CopyItem::class.java,
      emptySet(), "disclosure")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(")
      append("GetTelmeTecMobileResponseConfirmation")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetTelmeTecMobileResponseConfirmation {
    reader.beginObject()
    var cta: String? = null
    var disclosure: CopyItem? = null

    while (reader.hasNext()) {
      // The positions match the options list: 0 is cta and 1 is disclosure, while -1 means an
      // unrecognised key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        1 -> disclosure = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
            "disclosure", reader)
        else -> continue
      }
    }
    reader.endObject()
    return GetTelmeTecMobileResponseConfirmation(
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: GetTelmeTecMobileResponseConfirmation?) {
    // A null value is refused rather than written as JSON null, and the exception points callers
    // to nullSafe() for nullable output.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    stringAdapter.toJson(writer, `value_`.cta)
    writer.name("disclosure")
    copyItemAdapter.toJson(writer, `value_`.disclosure)
    writer.endObject()
  }
}
