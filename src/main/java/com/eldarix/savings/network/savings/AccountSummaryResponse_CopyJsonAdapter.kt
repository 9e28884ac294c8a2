/*
 * Reads and writes AccountSummaryResponse.Copy, a JSON object of two optional nested values, a
 * banner and a dialog, each handled by the adapter for its own type. fromJson keeps whatever each
 * key holds and skips unknown keys. It never throws for absent or null entries, so {} yields a
 * Copy with both values null. toJson writes both keys in options order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class AccountSummaryResponse_CopyJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSummaryResponse.Copy>() {

    /**
     * Index 0 is the banner and 1 the dialog; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "affirm_card_upsell_banner", 
        "affirm_card_upsell_dialog")

    private val nullableAffirmCardUpsellBannerAdapter: JsonAdapter<AffirmCardUpsellBanner?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCardUpsellBanner::class.java, "affirmCardUpsellBanner",
            "adapter(...)")

    private val nullableAffirmCardUpsellDialogAdapter: JsonAdapter<AffirmCardUpsellDialog?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCardUpsellDialog::class.java, "affirmCardUpsellDialog",
            "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(AccountSummaryResponse.Copy)", "toString(...)")

    /**
     * No key is required, so no missingProperty check follows the loop; a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): AccountSummaryResponse.Copy {
        var affirmCardUpsellBanner: AffirmCardUpsellBanner? = null
        var affirmCardUpsellDialog: AffirmCardUpsellDialog? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still unread after selectName returns -1, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    affirmCardUpsellBanner = nullableAffirmCardUpsellBannerAdapter.fromJson(reader)
                }
                1 -> {
                    affirmCardUpsellDialog = nullableAffirmCardUpsellDialogAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Arguments are passed by position, so reordering Copy's constructor parameters means
        // changing this call too.
        return AccountSummaryResponse.Copy(affirmCardUpsellBanner, affirmCardUpsellDialog)
    }

    /**
     * A null Copy is rejected here rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AccountSummaryResponse.Copy?) {
        // should be nonnull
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
