/*
 * Reads and writes CheckoutPfResponse.Underwriting.Data as a JSON object holding a location string
 * and an UnderwritingStatusResponse under response. fromJson matches names through a fixed options
 * table and sends each value to its typed adapter. Unmatched names are skipped together with their
 * values. It builds Data only if both fields were seen with non-null values, and toJson writes
 * location and then response.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.models.UnderwritingStatusResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CheckoutPfResponse_Underwriting_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfResponse.Underwriting.Data>() {
  /**
   * In fromJson, branch 0 handles location and branch 1 handles response.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "response")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "location", "adapter(...)")

  private val underwritingStatusResponseAdapter: JsonAdapter<UnderwritingStatusResponse> =
    MoshiAdapterLookup.adapterFor(moshi, UnderwritingStatusResponse::class.java, "response", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(CheckoutPfResponse.Underwriting.Data)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CheckoutPfResponse.Underwriting.Data {
    var location: String? = null
    var response: UnderwritingStatusResponse? = null
    // Names may arrive in any order, and a repeated key keeps the value read last.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for location throws right away and does not wait for the missing-property
          // check.
          location =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("location", "location", reader)
        }
        1 -> {
          response =
            underwritingStatusResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("response", "response", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If response is absent, as in an object holding only location, missingProperty throws and no
    // partial Data is returned.
    return CheckoutPfResponse.Underwriting.Data(
      location = location ?: throw Util.missingProperty("location", "location", reader),
      response = response ?: throw Util.missingProperty("response", "response", reader),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.Underwriting.Data?) {
    // Refusing null keeps the output an object; wrapping this adapter with nullSafe() is how to
    // allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("response")
    underwritingStatusResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
