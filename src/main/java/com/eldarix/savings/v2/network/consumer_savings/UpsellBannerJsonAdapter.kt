/*
 * Moshi converts UpsellBanner to and from JSON through this adapter, which it finds by name
 * because UpsellBanner is marked @JsonClass(generateAdapter = true). fromJson maps each known key
 * to a slot, reads it with a per-type adapter and builds the banner. Since every property is
 * nullable, an absent key and an explicit null both give null, and nothing is ever reported
 * missing. toJson writes the same ten keys back in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpsellBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpsellBanner>() {
  /**
   * Positions here are the numbers used in fromJson's when branches; "tracking_event" is 9, so
   * both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upsell_banner_type", "header",
      "body", "icon", "dismiss_status", "theme", "action", "status", "disclosure",
      "tracking_event")

  /**
   * Enum adapters match the JSON string to a constant name, e.g. "set_up_direct_deposit"; a string
   * with no matching constant throws instead of becoming null.
   */
  private val nullableUpsellBannerTypeAdapter: JsonAdapter<UpsellBannerType?> =
      moshi.adapter(UpsellBannerType::class.java, emptySet(), "upsellBannerType")

  /**
   * This single String adapter reads and writes all six text fields; "header" names only the first
   * of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private
      val nullableUpsellBannerDismissStatusAdapter: JsonAdapter<UpsellBannerDismissStatus?> =
      moshi.adapter(UpsellBannerDismissStatus::class.java, emptySet(), "dismissStatus")

  /**
   * status has only one constant, active, so any other string makes the whole banner fail to
   * parse.
   */
  private val nullableUpsellBannerStatusAdapter: JsonAdapter<UpsellBannerStatus?> =
      moshi.adapter(UpsellBannerStatus::class.java, emptySet(), "status")

  /**
   * 34 is 21 prefix characters, plus 12 for "UpsellBanner", plus one closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("UpsellBanner").append(')')
  }

  /**
   * No field is required, so an empty object {} gives a banner with every property null. If a key
   * repeats, the last value is kept.
   */
  public override fun fromJson(reader: JsonReader): UpsellBanner {
    var upsellBannerType: UpsellBannerType? = null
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
        0 -> upsellBannerType = nullableUpsellBannerTypeAdapter.fromJson(reader)
        1 -> header = nullableStringAdapter.fromJson(reader)
        2 -> body = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableStringAdapter.fromJson(reader)
        4 -> dismissStatus = nullableUpsellBannerDismissStatusAdapter.fromJson(reader)
        5 -> theme = nullableStringAdapter.fromJson(reader)
        6 -> action = nullableStringAdapter.fromJson(reader)
        7 -> status = nullableUpsellBannerStatusAdapter.fromJson(reader)
        8 -> disclosure = nullableStringAdapter.fromJson(reader)
        9 -> trackingEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run before the value and
          // anything nested in it is discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpsellBanner(
      upsellBannerType = upsellBannerType,
      header = header,
      body = body,
      icon = icon,
      dismissStatus = dismissStatus,
      theme = theme,
      action = action,
      status = status,
      disclosure = disclosure,
      trackingEvent = trackingEvent
    )
  }

  /**
   * A null banner is refused here; use nullSafe() to write JSON null. Null properties reach the
   * writer as null values, and their keys are dropped unless the writer serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: UpsellBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsell_banner_type")
    nullableUpsellBannerTypeAdapter.toJson(writer, value_.upsellBannerType)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("dismiss_status")
    nullableUpsellBannerDismissStatusAdapter.toJson(writer, value_.dismissStatus)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("status")
    nullableUpsellBannerStatusAdapter.toJson(writer, value_.status)
    writer.name("disclosure")
    nullableStringAdapter.toJson(writer, value_.disclosure)
    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
