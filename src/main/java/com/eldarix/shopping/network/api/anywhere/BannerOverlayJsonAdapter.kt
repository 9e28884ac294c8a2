/*
 * Converts BannerOverlay to and from a JSON object with the keys category, text, icon_url and
 * offer_ari. Each value goes through a nullable adapter that is fetched from the Moshi instance at
 * construction. Reading matches each name to an index in the options table and skips unknown keys.
 * Any absent key stays null, so an empty object yields an overlay with all four fields null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BannerOverlayJsonAdapter(moshi: Moshi) : JsonAdapter<BannerOverlay>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson (0 = category
   * through 3 = offer_ari), so reordering them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "category",
      "text",
      "icon_url",
      "offer_ari"
  )

  private val nullableCategoryAdapter: JsonAdapter<BannerOverlay.Category?> =
      moshi.adapter(BannerOverlay.Category::class.java, emptySet(), "category")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BannerOverlay").append(')') }

  public override fun fromJson(reader: JsonReader): BannerOverlay {
    var category: BannerOverlay.Category? = null
    var text: AffirmCopy? = null
    var iconUrl: String? = null
    var offerAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options; the name and its value are both skipped
      // so that extra keys do not stop parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> category = nullableCategoryAdapter.fromJson(reader)
        1 -> text = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        // icon_url and offer_ari share the one String adapter.
        3 -> offerAri = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BannerOverlay(
        category = category,
        text = text,
        iconUrl = iconUrl,
        offerAri = offerAri
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BannerOverlay?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("category")
    nullableCategoryAdapter.toJson(writer, value_.category)
    writer.name("text")
    nullableAffirmCopyAdapter.toJson(writer, value_.text)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.endObject()
  }
}
