/*
 * Reads and writes GetMetadataMobileResponse.Disclosures as a JSON object holding one required
 * string under account_settings. fromJson scans the object, keeps only that key, skips all others
 * and then builds the value; toJson writes the single key back.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [GetMetadataMobileResponse.Disclosures].
 */
public class GetMetadataMobileResponse_DisclosuresJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMetadataMobileResponse.Disclosures>() {
  /**
   * Index 0 is the only known key, and any other name makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_settings")

  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "accountSettings", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(GetMetadataMobileResponse.Disclosures)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetMetadataMobileResponse.Disclosures {
    var accountSettings: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null value fails at once through unexpectedNull, while an object without the key, such
      // as {}, fails after endObject through missingProperty.
      when (reader.selectName(options)) {
        0 -> accountSettings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountSettings",
            "account_settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetMetadataMobileResponse.Disclosures(
        accountSettings = accountSettings ?: throw Util.missingProperty("accountSettings",
            "account_settings", reader)
    )
  }

  /**
   * A null input throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetMetadataMobileResponse.Disclosures?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_settings")
    stringAdapter.toJson(writer, value_.accountSettings)
    writer.endObject()
  }
}
