/*
 * Reads and writes CardTabWidgetNotice as a JSON object with the keys title, body_text and
 * dismissable. Two delegate adapters, built once from the given Moshi, handle the values. fromJson
 * collects them into locals by option index and constructs the notice at the end, while toJson
 * writes the three keys in the same order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTabWidgetNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<CardTabWidgetNotice>() {
  /**
   * Indexes 0 to 2 here are the branch numbers in fromJson, so the two lists must change together.
   */
  private val options: Options = Options.of("title", "body_text", "dismissable")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * The boxed Boolean class lets a JSON null for dismissable read as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "dismissable")

  override fun toString(): String = "GeneratedJsonAdapter(CardTabWidgetNotice)"

  /**
   * Absent or unknown keys never fail the parse: {"dismissable": false} gives a notice with a null
   * title and null body text.
   */
  override fun fromJson(reader: JsonReader): CardTabWidgetNotice {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var dismissable: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> bodyText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> dismissable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabWidgetNotice(
        title = title,
        bodyText = bodyText,
        dismissable = dismissable
    )
  }

  override fun toJson(writer: JsonWriter, value: CardTabWidgetNotice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("body_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.bodyText)
    writer.name("dismissable")
    nullableBooleanAdapter.toJson(writer, value.dismissable)
    writer.endObject()
  }
}
