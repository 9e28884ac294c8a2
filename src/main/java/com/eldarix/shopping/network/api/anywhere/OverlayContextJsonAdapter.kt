/*
 * Converts JSON objects to OverlayContext values and back, where banner and badge are both
 * optional. fromJson walks the object's keys once, matches each key against options, and hands
 * each value to a delegate adapter obtained from the Moshi instance. toJson writes both keys in a
 * fixed order through the same delegates.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OverlayContextJsonAdapter(moshi: Moshi) : JsonAdapter<OverlayContext>() {

  private val nullableBannerOverlayAdapter: JsonAdapter<BannerOverlay?> =
      moshi.adapter(BannerOverlay::class.java, emptySet(), "banner")
  private val nullableBadgeOverlayAdapter: JsonAdapter<BadgeOverlay?> =
      moshi.adapter(BadgeOverlay::class.java, emptySet(), "badge")

  private val options = JsonReader.Options.of(
    "banner", "badge"
  )

  override fun toString() = "GeneratedJsonAdapter(OverlayContext)"

  override fun fromJson(reader: JsonReader): OverlayContext {
    var _reader = reader
    var banner: BannerOverlay? = null
    var badge: BadgeOverlay? = null

    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins. A key that never
        // appears leaves banner or badge null.
        0 -> banner = nullableBannerOverlayAdapter.fromJson(_reader)
        1 -> badge = nullableBadgeOverlayAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // The name and its value must both be consumed so that the next hasNext call starts at
          // the following key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return OverlayContext(
        banner = banner,
        badge = badge
    )
  }

  override fun toJson(writer: JsonWriter, value_: OverlayContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner")
    nullableBannerOverlayAdapter.toJson(writer, value_.banner)
    writer.name("badge")
    nullableBadgeOverlayAdapter.toJson(writer, value_.badge)
    writer.endObject()
  }
}
