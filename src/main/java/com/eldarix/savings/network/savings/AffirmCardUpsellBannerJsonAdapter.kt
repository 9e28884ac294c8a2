/*
 * Converts AffirmCardUpsellBanner to and from JSON by hand, matching keys against a fixed name
 * table and passing each value to one shared copy-item adapter. fromJson gathers fields into
 * locals and builds the banner once the object closes, while toJson writes the three keys in a
 * fixed order.
 */
package com.eldarix.savings.network.savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmCardUpsellBannerJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmCardUpsellBanner>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is title, 1 is description and 2
   * is cta_more_button.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "cta_more_button")

  /**
   * One adapter serves all three fields because they share a type, and it is fetched once at
   * construction.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(44,
      "GeneratedJsonAdapter(AffirmCardUpsellBanner)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AffirmCardUpsellBanner {
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var ctaMoreButton: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values, and a repeated key
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> ctaMoreButton = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their field null, so {"title":{...}} yields a banner with a
    // null description and a null ctaMoreButton.
    return AffirmCardUpsellBanner(
        title = title,
        description = description,
        ctaMoreButton = ctaMoreButton
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmCardUpsellBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta_more_button")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaMoreButton)
    writer.endObject()
  }
}
