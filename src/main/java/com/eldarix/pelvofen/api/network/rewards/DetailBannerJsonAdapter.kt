/*
 * Reads and writes DetailBanner as a JSON object, keeping one adapter per property type from the
 * supplied Moshi instance. fromJson walks the keys in whatever order they arrive and stores each
 * in a nullable local. Only after endObject does it check that logo_url, merchant_name and offer
 * were all seen. expiration and banner_url accept either absence or null. toJson writes the five
 * keys in the same order as the options list.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class DetailBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logo_url", "expiration",
      "banner_url", "merchant_name", "offer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logoUrl")

  /**
   * How a Date is encoded depends entirely on the Date adapter that the Moshi instance supplies;
   * this class does no date parsing itself.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expiration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bannerUrl")

  /**
   * This adapter is shared by merchant_name and offer, and both reject null.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "merchantName")

  /**
   * A capacity of 34 is 21 prefix characters, 12 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DetailBanner").append(')') }

  public override fun fromJson(reader: JsonReader): DetailBanner {
    var logoUrl: String? = null
    var expiration: Date? = null
    var bannerUrl: String? = null
    var merchantName: AffirmarkCopyItem? = null
    var offer: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for logo_url fails here at once, while an absent key fails later
        // through missingProperty after the loop.
        0 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
            "logo_url", reader)
        1 -> expiration = nullableDateAdapter.fromJson(reader)
        2 -> bannerUrl = nullableStringAdapter.fromJson(reader)
        3 -> merchantName = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantName", "merchant_name", reader)
        4 -> offer = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offer", "offer", reader)
      }
    }
    reader.endObject()
    // Any required value still null here was never present in the object; arguments are evaluated
    // in order, so the first missing one is reported.
    return DetailBanner(
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader),
        expiration = expiration,
        bannerUrl = bannerUrl,
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
            reader),
        offer = offer ?: throw Util.missingProperty("offer", "offer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("expiration")
    nullableDateAdapter.toJson(writer, value_.expiration)
    writer.name("banner_url")
    nullableStringAdapter.toJson(writer, value_.bannerUrl)
    writer.name("merchant_name")
    affirmarkCopyItemAdapter.toJson(writer, value_.merchantName)
    writer.name("offer")
    affirmarkCopyItemAdapter.toJson(writer, value_.offer)
    writer.endObject()
  }
}
