/*
 * Maps Confirmation to and from a JSON object holding a string cta and a nested CopyItem
 * disclosure, using adapters Moshi supplies at construction. fromJson gathers fields in any order
 * and builds the object only after the closing brace. toJson writes cta, then disclosure.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Detekt.MagicNumber")
internal class ConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<Confirmation>() {
  /**
   * selectName returns index 0 for cta and 1 for disclosure, and the when branches below rely on
   * that order, so reordering these names would swap the fields.
   */
  private val options = JsonReader.Options.of("cta", "disclosure")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cta")
  private val copyItemAdapter: JsonAdapter<CopyItem> =
      moshi.adapter(CopyItem::class.java, emptySet(), "disclosure")

  /**
   * The capacity 34 is the exact label length: 21 prefix characters, 12 for the class name and 1
   * closing parenthesis.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun toString() = buildString(34) {
    append("GeneratedJsonAdapter(").append("Confirmation").append(')')
  }

  override fun fromJson(reader: JsonReader): Confirmation {
    var cta: String? = null
    var disclosure: CopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null throws at once, while
      // an absent key is caught only when the object is built below.
      when (reader.selectName(options)) {
        0 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta",
            "cta", reader)
        1 -> disclosure = copyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclosure", "disclosure", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Confirmation(
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Confirmation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("disclosure")
    copyItemAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }
}
