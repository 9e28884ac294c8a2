/*
 * Converts PageViewEventData to and from a JSON object by hand. fromJson reads keys in any order
 * and matches each against options. It stores each value in a local var and builds the data class
 * once the object closes. toJson writes all nine keys in a fixed order. Required strings go
 * through stringAdapter and optional ones through nullableStringAdapter, both fetched once at
 * construction.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class PageViewEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageViewEventData>() {
  /**
   * Index order here must match the when branches in fromJson: pageName is 0 and partnerName is 8,
   * and selectName returns -1 for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageName", "productArea", "userAri", "sessionAri",
      "merchantAri", "checkoutAri", "chargeAri", "jaldelinAri", "partnerName")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "pageName", "adapter(...)")

  /**
   * Looked up for String::class.java like stringAdapter but typed nullable, and used for the seven
   * optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "userAri", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(PageViewEventData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): PageViewEventData {
    // All locals start null so fromJson can tell afterwards which required keys never appeared.
    var pageName: String? = null
    var productArea: String? = null
    var userAri: String? = null
    var sessionAri: String? = null
    var merchantAri: String? = null
    var checkoutAri: String? = null
    var chargeAri: String? = null
    var jaldelinAri: String? = null
    var partnerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key just overwrites its earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, while a key
        // that is absent is caught later by missingProperty.
        0 -> pageName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pageName", "pageName", reader)
        1 -> productArea = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productArea", "productArea", reader)
        // Optional keys accept both JSON null and absence, and either leaves the field null.
        2 -> userAri = nullableStringAdapter.fromJson(reader)
        3 -> sessionAri = nullableStringAdapter.fromJson(reader)
        4 -> merchantAri = nullableStringAdapter.fromJson(reader)
        5 -> checkoutAri = nullableStringAdapter.fromJson(reader)
        6 -> chargeAri = nullableStringAdapter.fromJson(reader)
        7 -> jaldelinAri = nullableStringAdapter.fromJson(reader)
        8 -> partnerName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Runs only after hasNext has turned false, so the reader is at the end of the object.
    reader.endObject()
    return PageViewEventData(
        pageName = pageName ?: throw Util.missingProperty("pageName", "pageName", reader),
        productArea = productArea ?: throw Util.missingProperty("productArea", "productArea", reader),
        userAri = userAri,
        sessionAri = sessionAri,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        chargeAri = chargeAri,
        jaldelinAri = jaldelinAri,
        partnerName = partnerName,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PageViewEventData?) {
    if (value_ == null) {
      // Null is rejected rather than written, so callers wanting null output must wrap the adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageName")
    stringAdapter.toJson(writer, value_.pageName)
    writer.name("productArea")
    stringAdapter.toJson(writer, value_.productArea)
    writer.name("userAri")
    nullableStringAdapter.toJson(writer, value_.userAri)
    writer.name("sessionAri")
    nullableStringAdapter.toJson(writer, value_.sessionAri)
    writer.name("merchantAri")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("checkoutAri")
    nullableStringAdapter.toJson(writer, value_.checkoutAri)
    writer.name("chargeAri")
    nullableStringAdapter.toJson(writer, value_.chargeAri)
    writer.name("jaldelinAri")
    nullableStringAdapter.toJson(writer, value_.jaldelinAri)
    writer.name("partnerName")
    nullableStringAdapter.toJson(writer, value_.partnerName)
    writer.endObject()
  }
}
