/*
 * Converts BannerOverlay to and from a JSON object with the keys category, text, icon_url and
 * offer_ari. fromJson reads each known key through its own adapter and skips unknown keys.
 * category, text and offer_ari must be present and non-null. icon_url alone may be null or absent.
 * toJson writes the four keys in a fixed order and rejects a null overlay.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class BannerOverlayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerOverlay>() {
  /**
   * Indexes 0 to 3 follow this order and must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "text", "icon_url", "offer_ari")

  private val categoryAdapter: JsonAdapter<BannerOverlay.Category> =
      moshi.adapter(BannerOverlay.Category::class.java, emptySet(), "category")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java, emptySet(), "text")

  /**
   * Both string adapters come from the same String type; this one accepts null, while
   * stringAdapter treats null as an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerAri")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(BannerOverlay)") }

  override fun fromJson(reader: JsonReader): BannerOverlay {
    var category: BannerOverlay.Category? = null
    var text: AffirmCopy? = null
    var iconUrl: String? = null
    var offerAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> text = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        // No null check: an explicit null and a missing icon_url both leave iconUrl null, and a
        // later duplicate key can reset it to null.
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        3 -> offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri",
            "offer_ari", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the three required fields are checked here; iconUrl passes through as read.
    return BannerOverlay(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        iconUrl = iconUrl,
        offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerOverlay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("text")
    affirmCopyAdapter.toJson(writer, value_.text)
    writer.name("icon_url")
    // When iconUrl is null, whether the icon_url key appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("offer_ari")
    stringAdapter.toJson(writer, value_.offerAri)
    writer.endObject()
  }
}
