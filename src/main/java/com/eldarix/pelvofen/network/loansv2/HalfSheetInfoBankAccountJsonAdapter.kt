/*
 * Converts HalfSheetInfoBankAccount to and from a JSON object keyed title, body_text, cta and
 * show_bank_info. fromJson gathers the values into local slots in any key order and checks for
 * missing keys only after the object closes. toJson writes all four keys in a fixed order. The
 * three copy items must be present and non-null, while show_bank_info may be missing or null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HalfSheetInfoBankAccountJsonAdapter(moshi: Moshi) :
  JsonAdapter<HalfSheetInfoBankAccount>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "body_text", "cta", "show_bank_info")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * Uses the boxed Boolean class so that a JSON null can decode to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBankInfo")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HalfSheetInfoBankAccount").append(')')
    }

  public override fun fromJson(reader: JsonReader): HalfSheetInfoBankAccount {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var showBankInfo: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value fails at once, naming both the Kotlin
          // property and the JSON key.
          title = affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          bodyText = affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bodyText", "body_text", reader)
        }
        2 -> {
          cta = affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("cta", "cta", reader)
        }
        // Both "show_bank_info": null and a missing key leave the flag null, so the constructor
        // cannot tell the two cases apart.
        3 -> showBankInfo = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HalfSheetInfoBankAccount(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        showBankInfo = showBankInfo,
      )
  }

  public override fun toJson(writer: JsonWriter, value_: HalfSheetInfoBankAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("show_bank_info")
    nullableBooleanAdapter.toJson(writer, value_.showBankInfo)
    writer.endObject()
  }
}
