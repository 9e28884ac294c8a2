/*
 * Converts CardTabV3PayInFullToggleInfo to and from JSON with Moshi. The constructor looks up one
 * delegate adapter per property, and fromJson and toJson pass each field through its delegate.
 * Reading matches each key by its position in the options table into a local variable, then builds
 * the data class in one call. Writing emits all five keys in a fixed order. The options order, the
 * when branches and the names in toJson must stay aligned.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardTabV3PayInFullToggleInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabV3PayInFullToggleInfo>() {
  /**
   * selectName returns a key's index in this list, from 0 for toggle_title to 4 for notification,
   * so reordering it means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("toggle_title", "user_account",
      "user_account_loading", "upsell_account", "notification")

  /**
   * Each delegate adapter is fetched once, when this adapter is built, and reused for every read
   * and write.
   */
  private val toggleTitleAdapter: JsonAdapter<NonNullableAffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java,
      "toggleTitle", "adapter(...)")

  private val userAccountAdapter: JsonAdapter<CardTabV3PayToggleUserAccountInfo> =
      MoshiAdapterLookup.adapterFor(moshi, CardTabV3PayToggleUserAccountInfo::class.java,
      "userAccount", "adapter(...)")

  private val userAccountLoadingAdapter:
      JsonAdapter<CardTabV3PayToggleUserAccountLoading> =
      MoshiAdapterLookup.adapterFor(moshi, CardTabV3PayToggleUserAccountLoading::class.java,
      "userAccountLoading", "adapter(...)")

  private val upsellAccountAdapter: JsonAdapter<CardTabV3UpsellAccount> =
      MoshiAdapterLookup.adapterFor(moshi, CardTabV3UpsellAccount::class.java, "upsellAccount",
      "adapter(...)")

  private val notificationAdapter: JsonAdapter<InAppStateCopy> =
      MoshiAdapterLookup.adapterFor(moshi, InAppStateCopy::class.java, "notification",
      "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(CardTabV3PayInFullToggleInfo)",
      "toString(...)")

  /**
   * Keys missing from the object leave their locals null, and an empty object yields an instance
   * with all five fields null.
   */
  override fun fromJson(reader: JsonReader): CardTabV3PayInFullToggleInfo {
    var toggleTitle: NonNullableAffirmarkCopyItem? = null
    var userAccount: CardTabV3PayToggleUserAccountInfo? = null
    var userAccountLoading: CardTabV3PayToggleUserAccountLoading? = null
    var upsellAccount: CardTabV3UpsellAccount? = null
    var notification: InAppStateCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"notification":{},"extra":1}, branch 4 fills notification and -1 skips extra. A
      // repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> toggleTitle = toggleTitleAdapter.fromJson(reader)
        1 -> userAccount = userAccountAdapter.fromJson(reader)
        2 -> userAccountLoading = userAccountLoadingAdapter.fromJson(reader)
        3 -> upsellAccount = upsellAccountAdapter.fromJson(reader)
        4 -> notification = notificationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for the caller.
    reader.endObject()
    return CardTabV3PayInFullToggleInfo(
        toggleTitle = toggleTitle,
        userAccount = userAccount,
        userAccountLoading = userAccountLoading,
        upsellAccount = upsellAccount,
        notification = notification
    )
  }

  /**
   * Only a non-null instance can be written; a null value throws unless this adapter is wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: CardTabV3PayInFullToggleInfo?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toggle_title")
    // Every key is written even when its property is null, and how a null is written is left to
    // the delegate adapter.
    toggleTitleAdapter.toJson(writer, `value`.toggleTitle)
    writer.name("user_account")
    userAccountAdapter.toJson(writer, `value`.userAccount)
    writer.name("user_account_loading")
    userAccountLoadingAdapter.toJson(writer, `value`.userAccountLoading)
    writer.name("upsell_account")
    upsellAccountAdapter.toJson(writer, `value`.upsellAccount)
    writer.name("notification")
    notificationAdapter.toJson(writer, `value`.notification)
    writer.endObject()
  }
}
