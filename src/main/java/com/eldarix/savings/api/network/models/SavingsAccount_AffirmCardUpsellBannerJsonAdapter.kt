/*
 * Maps the upsell banner's four text slots between Kotlin fields and snake_case JSON keys, and all
 * four share one copy-item adapter taken from the Moshi instance once. Reading accepts the keys in
 * any order and any subset of them. A key that never appears stays null and the banner is built
 * anyway, so unlike the combo adapter nothing here throws for a missing field. Writing emits all
 * four names in a fixed order.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class SavingsAccount_AffirmCardUpsellBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccount.AffirmCardUpsellBanner>() {
  /**
   * The index order must match the when branches in fromJson: cta_more_button is 2 and
   * cta_dismiss_button is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "cta_more_button", "cta_dismiss_button")

  private val nullableAffirmarkCopyItemAdapter:
      JsonAdapter<SavingsAccount.AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsAccount.AffirmarkCopyItem::class.java, "title",
      "adapter(...)")

  /**
   * 59 is the length of the label: 22 for the wrapper text and parentheses plus 37 for the
   * qualified type name.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(SavingsAccount.AffirmCardUpsellBanner)", "toString(...)")

  override fun fromJson(reader: JsonReader): SavingsAccount.AffirmCardUpsellBanner {
    var title: SavingsAccount.AffirmarkCopyItem? = null
    var description: SavingsAccount.AffirmarkCopyItem? = null
    var ctaMoreButton: SavingsAccount.AffirmarkCopyItem? = null
    var ctaDismissButton: SavingsAccount.AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> ctaMoreButton = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> ctaDismissButton = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SavingsAccount.AffirmCardUpsellBanner(
        title = title,
        description = description,
        ctaMoreButton = ctaMoreButton,
        ctaDismissButton = ctaDismissButton
        )
  }

  /**
   * Null fields are still passed to the item adapter after their name is written, so what reaches
   * the output for them depends on that adapter and on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SavingsAccount.AffirmCardUpsellBanner?) {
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
    writer.name("cta_dismiss_button")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaDismissButton)
    writer.endObject()
  }
}
