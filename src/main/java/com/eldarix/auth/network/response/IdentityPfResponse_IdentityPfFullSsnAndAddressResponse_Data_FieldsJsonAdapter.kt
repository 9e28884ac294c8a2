/*
 * Converts the Fields object that holds ssn and address, keeping the ssn as a plain string and
 * passing the address to the IdentityPfAddressFields adapter. Both keys must be present and
 * non-null when reading, unknown keys are skipped, and writing emits ssn and then address.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfAddressFields
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_Data_FieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Fields>() {
  /**
   * The position here is the index selectName returns, so ssn is 0 and address is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ssn", "address")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "ssn", "adapter(...)")

  private val identityPfAddressFieldsAdapter: JsonAdapter<IdentityPfAddressFields> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfAddressFields::class.java, "address", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(88,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields)", "toString(...)")

  override fun fromJson(reader: JsonReader): Fields {
    var ssn: String? = null
    var address: IdentityPfAddressFields? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty string passes, since only a JSON null is rejected, and no format check is made
        // on the value.
        0 -> ssn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssn", "ssn", reader)
        1 -> address = identityPfAddressFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"ssn":"x"} reads ssn and then throws here because address never appeared.
    return Fields(
      ssn = ssn ?: throw Util.missingProperty("ssn", "ssn", reader),
      address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Fields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssn")
    stringAdapter.toJson(writer, value_.ssn)
    writer.name("address")
    identityPfAddressFieldsAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
