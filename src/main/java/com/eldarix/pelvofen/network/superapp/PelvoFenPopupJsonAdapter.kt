/*
 * Reads and writes PelvoFenPopup as a JSON object of title, body_text, cta and action. The first
 * three keys share one nullable AffirmarkCopyItem adapter, and action uses a nullable string
 * adapter. No key is required and any key may be JSON null; the popup is built from whatever was
 * seen once the object ends. Writing always names all four keys in the order of options.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PelvoFenPopupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PelvoFenPopup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta",
      "action")

  /**
   * Although it is created with the name title, this adapter also decodes body_text and cta.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "action")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PelvoFenPopup").append(')')
    }

  override fun fromJson(reader: JsonReader): PelvoFenPopup {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var action: String? = null
    reader.beginObject()
    // Unknown keys are skipped together with their values, so extra fields do not stop parsing,
    // and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> bodyText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> action = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PelvoFenPopup(
      title = title,
      bodyText = bodyText,
      cta = cta,
      action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenPopup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
