/*
 * Converts UpsellBanner to and from a JSON object with fixed snake_case keys. The constructor gets
 * one adapter per value type from the Moshi instance, and fromJson and toJson both hand each field
 * to those adapters. fromJson accepts the keys in any order and collects them into nullable
 * locals. It builds the banner only after the object closes, and fails on any required field that
 * is null or absent. toJson writes all ten keys in one fixed order and refuses a null banner.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpsellBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsellBanner>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match the
   * branch numbers in fromJson; for example, the key theme yields 5 and is stored in theme.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upsell_banner_type", "header",
      "body", "icon", "dismiss_status", "theme", "action", "status", "disclosure",
      "tracking_event")

  /**
   * This adapter reads and writes all six required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "upsellBannerType", "adapter(...)")

  private val upsellBannerDismissStatusAdapter:
      JsonAdapter<UpsellBannerDismissStatus> = MoshiAdapterLookup.adapterFor(moshi,
      UpsellBannerDismissStatus::class.java, "dismissStatus", "adapter(...)")

  /**
   * It is looked up for the same String type, but its result is stored without a null check, so
   * action and disclosure keep whatever it returns, null included.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "action", "adapter(...)")

  private val upsellBannerStatusAdapter:
      JsonAdapter<UpsellBannerStatus> = MoshiAdapterLookup.adapterFor(moshi,
      UpsellBannerStatus::class.java, "status", "adapter(...)")

  override fun fromJson(reader: JsonReader): UpsellBanner {
    // Each local starts as null so that, after the loop, null means the key never appeared; a
    // repeated key overwrites the earlier value.
    var upsellBannerType: String? = null
    var header: String? = null
    var body: String? = null
    var icon: String? = null
    var dismissStatus: UpsellBannerDismissStatus? = null
    var theme: String? = null
    var action: String? = null
    var status: UpsellBannerStatus? = null
    var disclosure: String? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A required key that is present with a JSON null is rejected here, before the rest of the
        // object is read.
        0 -> upsellBannerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upsellBannerType",
            "upsell_banner_type", reader)
        1 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        4 -> dismissStatus = upsellBannerDismissStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dismissStatus", "dismiss_status", reader)
        5 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
        // There is no check here, so an explicit null and an absent key both leave action as null.
        6 -> action = nullableStringAdapter.fromJson(reader)
        7 -> status = upsellBannerStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        8 -> disclosure = nullableStringAdapter.fromJson(reader)
        9 -> trackingEvent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingEvent",
            "tracking_event", reader)
      }
    }
    // Any required field still null at this point was never sent, and it raises a missing-property
    // error naming both the Kotlin property and its JSON key.
    reader.endObject()
    return UpsellBanner(
        upsellBannerType = upsellBannerType ?: throw Util.missingProperty("upsellBannerType", "upsell_banner_type", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        dismissStatus = dismissStatus ?: throw Util.missingProperty("dismissStatus", "dismiss_status", reader),
        theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
        action = action,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        disclosure = disclosure,
        trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent", "tracking_event", reader)
    )
  }

  /**
   * Emits the ten keys in the same order as options, and passes action and disclosure to the
   * nullable adapter even when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: UpsellBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsell_banner_type")
    stringAdapter.toJson(writer, value_.upsellBannerType)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("dismiss_status")
    upsellBannerDismissStatusAdapter.toJson(writer, value_.dismissStatus)
    writer.name("theme")
    stringAdapter.toJson(writer, value_.theme)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("status")
    upsellBannerStatusAdapter.toJson(writer, value_.status)
    writer.name("disclosure")
    nullableStringAdapter.toJson(writer, value_.disclosure)
    writer.name("tracking_event")
    stringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the built text: 21 + 12 + 1 = 34 characters.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(")
    append("UpsellBanner")
    append(')')
  }
}
