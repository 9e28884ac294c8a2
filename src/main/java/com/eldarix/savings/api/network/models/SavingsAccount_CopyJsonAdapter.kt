/*
 * Converts the top-level copy model, which holds an optional upsell banner and an optional upsell
 * dialog, to and from JSON. Each section is handled by its own adapter obtained at construction,
 * and those adapters in turn parse the nested text items, so one call here reads or writes the
 * whole banner and dialog tree. Keys not listed here are skipped, and either section may be
 * absent.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class SavingsAccount_CopyJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsAccount.Copy>() {
  /**
   * Index 0 is the banner key and index 1 is the dialog key, matching fromJson's branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("affirm_card_upsell_banner",
      "affirm_card_upsell_dialog")

  private val nullableAffirmCardUpsellBannerAdapter:
      JsonAdapter<SavingsAccount.AffirmCardUpsellBanner?> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsAccount.AffirmCardUpsellBanner::class.java,
      "affirmCardUpsellBanner", "adapter(...)")

  private val nullableAffirmCardUpsellDialogAdapter:
      JsonAdapter<SavingsAccount.AffirmCardUpsellDialog?> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsAccount.AffirmCardUpsellDialog::class.java,
      "affirmCardUpsellDialog", "adapter(...)")

  /**
   * 41 is the label's length: 22 for the wrapper text and parentheses plus 19 for
   * SavingsAccount.Copy.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(SavingsAccount.Copy)", "toString(...)")

  override fun fromJson(reader: JsonReader): SavingsAccount.Copy {
    var affirmCardUpsellBanner: SavingsAccount.AffirmCardUpsellBanner? = null
    var affirmCardUpsellDialog: SavingsAccount.AffirmCardUpsellDialog? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> affirmCardUpsellBanner = nullableAffirmCardUpsellBannerAdapter.fromJson(reader)
        1 -> affirmCardUpsellDialog = nullableAffirmCardUpsellDialogAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SavingsAccount.Copy(
        affirmCardUpsellBanner = affirmCardUpsellBanner,
        affirmCardUpsellDialog = affirmCardUpsellDialog
        )
  }

  /**
   * Both section names are written every time, even when a section is null, so the shape of the
   * output follows the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: SavingsAccount.Copy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affirm_card_upsell_banner")
    nullableAffirmCardUpsellBannerAdapter.toJson(writer, value_.affirmCardUpsellBanner)
    writer.name("affirm_card_upsell_dialog")
    nullableAffirmCardUpsellDialogAdapter.toJson(writer, value_.affirmCardUpsellDialog)
    writer.endObject()
  }
}
