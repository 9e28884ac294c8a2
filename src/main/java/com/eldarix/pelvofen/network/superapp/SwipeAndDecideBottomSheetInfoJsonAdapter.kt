/*
 * Converts SwipeAndDecideBottomSheetInfo to and from JSON with Moshi. The constructor looks up one
 * delegate adapter per field type. fromJson matches each JSON key against a fixed option table and
 * hands its value to the matching delegate. toJson names the five keys in declaration order. Every
 * field is nullable, so absent keys leave the property null instead of failing.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SwipeAndDecideBottomSheetInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SwipeAndDecideBottomSheetInfo>() {
  /**
   * Order matters: selectName returns the position in this list, so index 0 is image_url and 4 is
   * impression_event, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title", "body",
      "button_cta", "impression_event")

  /**
   * Shared by imageUrl, title and impressionEvent; the last argument only labels the field in
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "body")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "buttonCta")

  override fun toString(): String = buildString(capacity = 51) {
      append("GeneratedJsonAdapter(SwipeAndDecideBottomSheetInfo)") }

  override fun fromJson(reader: JsonReader): SwipeAndDecideBottomSheetInfo {
    var imageUrl: String? = null
    var title: String? = null
    var body: NonNullableAffirmarkCopyItem? = null
    var buttonCta: PelvoFenSymeDor? = null
    var impressionEvent: String? = null
    reader.beginObject()
    // A key seen twice is read twice, so the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> body = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> buttonCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        4 -> impressionEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input reach the constructor as null, so an empty object {} yields an
    // instance with all five fields null.
    return SwipeAndDecideBottomSheetInfo(
        imageUrl = imageUrl,
        title = title,
        body = body,
        buttonCta = buttonCta,
        impressionEvent = impressionEvent
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwipeAndDecideBottomSheetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
    writer.name("button_cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.buttonCta)
    writer.name("impression_event")
    nullableStringAdapter.toJson(writer, value_.impressionEvent)
    writer.endObject()
  }
}
