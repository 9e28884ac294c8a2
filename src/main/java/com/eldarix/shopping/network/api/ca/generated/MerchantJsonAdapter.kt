/*
 * Converts Merchant to and from a JSON object with eight snake_case keys, delegating each value to
 * an adapter obtained once from the supplied Moshi. fromJson gathers values into nullable locals
 * in whatever order the keys arrive, skips unknown keys and constructs Merchant after the object
 * closes. Seven properties are required; background_image_url alone may be absent or null. toJson
 * writes all eight keys in a fixed order.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Merchant>() {
  @Volatile
  private var constructorRef: Constructor<Merchant>? = null

  /**
   * Indices 0 to 7 here drive the when in fromJson. Inserting or reordering a name shifts every
   * branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_url", "action",
      "merchant_ari", "landing_page", "tracker_v3", "background_image_url",
      "merchant_details_page_content")

  /**
   * One String adapter serves title, icon_url, merchant_ari and landing_page. The title label only
   * names the property in lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val actionAdapter: JsonAdapter<Merchant.Action> =
      moshi.adapter(Merchant.Action::class.java, emptySet(), "action")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  /**
   * Declared String? because its result is stored without a null check, unlike the required string
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImageUrl")

  private val merchantDetailsPageContentAdapter: JsonAdapter<MerchantDetailsPageContent> =
      moshi.adapter(MerchantDetailsPageContent::class.java, emptySet(),
      "merchantDetailsPageContent")

  /**
   * 30 is the exact length: 21 for the prefix, 8 for Merchant and 1 for the closing parenthesis.
   */
  override  fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Merchant").append(')')
  }

  override  fun fromJson(reader: JsonReader): Merchant {
    var title: String? = null
    var iconUrl: String? = null
    var action: Merchant.Action? = null
    var merchantAri: String? = null
    var landingPage: String? = null
    var trackerV3: TrackerV3? = null
    var backgroundImageUrl: String? = null
    var merchantDetailsPageContent: MerchantDetailsPageContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field throws unexpectedNull as soon as its key carries an explicit null,
        // while an absent key is only caught after endObject.
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl", "icon_url",
            reader)
        2 -> action = actionAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
            reader)
        3 -> merchantAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("merchantAri",
            "merchant_ari", reader)
        4 -> landingPage = stringAdapter.fromJson(reader) ?: throw unexpectedNull("landingPage",
            "landing_page", reader)
        5 -> trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw unexpectedNull("trackerV3",
            "tracker_v3", reader)
        // Whatever this returns, null included, is stored. An absent key leaves the local at null,
        // so the property is optional.
        6 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
        // The nested object is decoded by MerchantDetailsPageContent's adapter, so its own absent
        // or null keys raise errors from inside this call.
        7 -> merchantDetailsPageContent = merchantDetailsPageContentAdapter.fromJson(reader)
               ?: throw unexpectedNull("merchantDetailsPageContent",
            "merchant_details_page_content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body that lacks landing_page but is otherwise complete throws missingProperty for
    // landingPage here, after the whole object has been read.
    return Merchant(
        title = title ?: throw missingProperty("title", "title", reader),
        iconUrl = iconUrl ?: throw missingProperty("iconUrl", "icon_url", reader),
        action = action ?: throw missingProperty("action", "action", reader),
        merchantAri = merchantAri ?: throw missingProperty("merchantAri", "merchant_ari",
            reader),
        landingPage = landingPage ?: throw missingProperty("landingPage", "landing_page",
            reader),
        trackerV3 = trackerV3 ?: throw missingProperty("trackerV3", "tracker_v3", reader),
        backgroundImageUrl = backgroundImageUrl,
        merchantDetailsPageContent = merchantDetailsPageContent ?:
                throw missingProperty("merchantDetailsPageContent",
            "merchant_details_page_content", reader)
    )
  }

  override  fun toJson(writer: JsonWriter, value_: Merchant?) {
    // Only non-null values are accepted; wrap with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("landing_page")
    stringAdapter.toJson(writer, value_.landingPage)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("background_image_url")
    // A null backgroundImageUrl is passed to the nullable adapter after its name is written.
    // Whether the key then appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("merchant_details_page_content")
    merchantDetailsPageContentAdapter.toJson(writer, value_.merchantDetailsPageContent)
    writer.endObject()
  }
}
