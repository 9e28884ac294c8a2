/*
 * Converts ExitAccountRelinkingRequest to and from JSON, passing bank_vendor to a BankVendorName
 * adapter and institution to a nullable String adapter, both fetched once from Moshi. fromJson
 * gathers the keys in any order and builds the object after endObject. toJson always writes both
 * keys in the order of options.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExitAccountRelinkingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExitAccountRelinkingRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("bank_vendor", "institution")

  private val bankVendorNameAdapter: JsonAdapter<BankVendorName> =
      MoshiAdapterLookup.adapterFor(moshi, BankVendorName::class.java, "bankVendor",
      "adapter(...)")

  /**
   * Nullable, so a JSON null or an absent institution leaves the property null instead of
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "institution", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(49,
      "GeneratedJsonAdapter(ExitAccountRelinkingRequest)", "toString(...)")

  public override fun fromJson(reader: JsonReader): ExitAccountRelinkingRequest {
    reader.beginObject()
    var bankVendor: BankVendorName? = null
    var institution: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // bank_vendor is required. A JSON null throws unexpectedNull here, while a missing key
        // throws missingProperty when the object is built; both errors name the property
        // bankVendor and the key bank_vendor.
        0 -> bankVendor = bankVendorNameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bankVendor", "bank_vendor", reader)

        1 -> institution = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExitAccountRelinkingRequest(
        bankVendor = bankVendor ?: throw Util.missingProperty("bankVendor", "bank_vendor", reader),
        institution = institution,
    )
  }

  /**
   * Throws on a null argument instead of writing JSON null; use nullSafe() for that.
   */
  public override fun toJson(writer: JsonWriter, value_: ExitAccountRelinkingRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("bank_vendor")
    bankVendorNameAdapter.toJson(writer, value_.bankVendor)
    writer.name("institution")
    nullableStringAdapter.toJson(writer, value_.institution)
    writer.endObject()
  }
}
