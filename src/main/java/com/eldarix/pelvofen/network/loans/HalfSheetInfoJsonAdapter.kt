/*
 * Converts HalfSheetInfo to and from a JSON object with the keys title, body_text, cta and cancel.
 * fromJson reads the keys in any order into local variables. It throws at once when a required
 * field holds an explicit null, and it reports required fields that never appeared only after the
 * object closes. toJson writes all four keys in a fixed order. The three adapters are looked up
 * once in the constructor and reused by both methods.
 */
package com.eldarix.pelvofen.network.loans

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HalfSheetInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HalfSheetInfo>() {

  /**
   * selectName returns the position of the key in this list, so the branches 0 to 3 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "body_text",
    "cta",
    "cancel"
  )

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "bodyText", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "cancel", "adapter(...)")

  /**
   * 35 is the character count of the name string passed with it.
   */
  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(HalfSheetInfo)", "toString(...)")

  override fun fromJson(reader: JsonReader): HalfSheetInfo {
    var title: String? = null
    var bodyText: AffirmarkCopyItem? = null
    var cta: String? = null
    var cancel: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText", "body_text", reader)
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        3 -> cancel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys give -1; both the name and its whole value are skipped so the reader
          // lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // When a key appears twice, the last value wins. A missing cancel just stays null:
    // {"title":"a","body_text":{...},"cta":"b"} builds with cancel = null.
    return HalfSheetInfo(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      cancel = cancel
    )
  }

  override fun toJson(writer: JsonWriter, value_: HalfSheetInfo?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("cancel")
    nullableStringAdapter.toJson(writer, value_.cancel)
    writer.endObject()
  }
}
