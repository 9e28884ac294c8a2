/*
 * Converts the upsell dialog between its seven nullable Kotlin fields and a JSON object with
 * snake_case keys. Six of the fields are single text items served by one shared copy-item adapter.
 * details_list is a list of bullet points and needs its own adapter, built for the List type
 * together with its element type. Both adapters are fetched once at construction and reused for
 * every read and write. No field is required: keys absent from the input leave their fields null,
 * and toJson writes all seven names in the same order as the options.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import app.json.AdapterResolver

class SavingsAccount_AffirmCardUpsellDialogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccount.AffirmCardUpsellDialog>() {
  /**
   * Indexes 0 to 6 follow this order, and details_list at 3 is the only key routed to the list
   * adapter in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "subheader",
      "details_title", "details_list", "cta_get_card_button", "cta_dismiss_button", "disclosure")

  private val nullableAffirmarkCopyItemAdapter:
      JsonAdapter<SavingsAccount.AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsAccount.AffirmarkCopyItem::class.java, "header",
      "adapter(...)")

  /**
   * The element type is passed through a parameterized type because List::class.java alone would
   * lose BulletPointWithLogo to erasure.
   */
  private val nullableListOfBulletPointWithLogoAdapter:
      JsonAdapter<List<SavingsAccount.BulletPointWithLogo>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      SavingsAccount.BulletPointWithLogo::class.java), "detailsList", "adapter(...)")

  /**
   * 59 is the label's length, the same as in the banner adapter, because Dialog and Banner have
   * the same number of characters.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(SavingsAccount.AffirmCardUpsellDialog)", "toString(...)")

  override fun fromJson(reader: JsonReader): SavingsAccount.AffirmCardUpsellDialog {
    var header: SavingsAccount.AffirmarkCopyItem? = null
    var subheader: SavingsAccount.AffirmarkCopyItem? = null
    var detailsTitle: SavingsAccount.AffirmarkCopyItem? = null
    var detailsList: List<SavingsAccount.BulletPointWithLogo>? = null
    var ctaGetCardButton: SavingsAccount.AffirmarkCopyItem? = null
    var ctaDismissButton: SavingsAccount.AffirmarkCopyItem? = null
    var disclosure: SavingsAccount.AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> header = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> subheader = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> detailsTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        // A missing details_list leaves null here, which is not the same as whatever the list
        // adapter yields for an empty array.
        3 -> detailsList = nullableListOfBulletPointWithLogoAdapter.fromJson(reader)
        4 -> ctaGetCardButton = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> ctaDismissButton = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SavingsAccount.AffirmCardUpsellDialog(
        header = header,
        subheader = subheader,
        detailsTitle = detailsTitle,
        detailsList = detailsList,
        ctaGetCardButton = ctaGetCardButton,
        ctaDismissButton = ctaDismissButton,
        disclosure = disclosure
        )
  }

  /**
   * The list is written between details_title and cta_get_card_button, matching the options order,
   * though reading does not depend on key order.
   */
  override fun toJson(writer: JsonWriter, value_: SavingsAccount.AffirmCardUpsellDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("subheader")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subheader)
    writer.name("details_title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.detailsTitle)
    writer.name("details_list")
    nullableListOfBulletPointWithLogoAdapter.toJson(writer, value_.detailsList)
    writer.name("cta_get_card_button")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaGetCardButton)
    writer.name("cta_dismiss_button")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaDismissButton)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }
}
