/*
 * Converts CheckoutPfResponse.SplitPaySelectAutopayInstrument.Data, pairing an AutopayCopy under
 * copy with an AutopayClientData under client_data. fromJson scans the object's names and hands
 * each known value to its own adapter. Both fields are required: a null value fails inside the
 * loop, and a missing key fails after endObject. toJson rejects a null Data and writes copy and
 * then client_data.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.models.AutopayClientData
import com.eldarix.checkout.api.network.models.AutopayCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CheckoutPfResponse_SplitPaySelectAutopayInstrument_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfResponse.SplitPaySelectAutopayInstrument.Data>() {
  /**
   * selectName returns 0 for copy, 1 for client_data and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("copy", "client_data")

  private val autopayCopyAdapter: JsonAdapter<AutopayCopy> =
    MoshiAdapterLookup.adapterFor(moshi, AutopayCopy::class.java, "copy", "adapter(...)")

  /**
   * The Kotlin name clientData differs from the JSON name client_data, so the Util error messages
   * below carry both.
   */
  private val autopayClientDataAdapter: JsonAdapter<AutopayClientData> =
    MoshiAdapterLookup.adapterFor(moshi, AutopayClientData::class.java, "clientData", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(
      77,
      "GeneratedJsonAdapter(CheckoutPfResponse.SplitPaySelectAutopayInstrument.Data)",
      "toString(...)",
    )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CheckoutPfResponse.SplitPaySelectAutopayInstrument.Data {
    var copy: AutopayCopy? = null
    var clientData: AutopayClientData? = null

    // beginObject fails if the next token is not an object, so an array or a scalar here is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          copy =
            autopayCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("copy", "copy", reader)
        }
        1 -> {
          clientData =
            autopayClientDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientData", "client_data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Both checks run only after the whole object is consumed. For example, an object holding only
    // copy reports client_data as missing.
    return CheckoutPfResponse.SplitPaySelectAutopayInstrument.Data(
      copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
      clientData = clientData ?: throw Util.missingProperty("clientData", "client_data", reader),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.SplitPaySelectAutopayInstrument.Data?) {
    // Null is refused here and not written as JSON null; callers that need null wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    autopayCopyAdapter.toJson(writer, value_.copy)
    writer.name("client_data")
    autopayClientDataAdapter.toJson(writer, value_.clientData)
    writer.endObject()
  }
}
