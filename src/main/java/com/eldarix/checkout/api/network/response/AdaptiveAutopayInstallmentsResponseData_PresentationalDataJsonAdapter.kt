/*
 * Converts AdaptiveAutopayInstallmentsResponseData.PresentationalData to and from a JSON object
 * whose only recognized key, "supported_instrument_types", holds an array of strings. Reading
 * requires that key to be present and non-null and skips any other key. Writing emits just that
 * key.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

internal class AdaptiveAutopayInstallmentsResponseData_PresentationalDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<AdaptiveAutopayInstallmentsResponseData.PresentationalData>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "supported_instrument_types",
    )


  /**
   * Types.newParameterizedType builds the List<String> type, so the adapter handles a JSON array
   * of strings rather than a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
    AdapterResolver.resolveAdapter(
      moshi,
      Types.newParameterizedType(List::class.java, String::class.java),
      "supportedInstrumentTypes",
      "adapter(...)"
    )

  /**
   * 80 is the character count of the label.
   */
  override fun toString() = SentryMessageHelper.buildWithCapacity(
    80, "GeneratedJsonAdapter(AdaptiveAutopayInstallmentsResponseData.PresentationalData)"
  )

  override fun fromJson(reader: JsonReader): AdaptiveAutopayInstallmentsResponseData.PresentationalData {

    var supportedInstrumentType: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in the options returns -1 without being consumed, so both the name and its
      // value are skipped. If the key repeats, the last array wins.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null array fails here rather than at the missing-key check below.
          supportedInstrumentType = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("supportedInstrumentTypes", "supported_instrument_types",reader)

        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes, since only an absent or null value is rejected.
    return AdaptiveAutopayInstallmentsResponseData.PresentationalData(
      supportedInstrumentTypes = supportedInstrumentType
          ?: throw Util.missingProperty("supportedInstrumentTypes", "supported_instrument_types", reader),)
  }

  override fun toJson(writer: JsonWriter, value_: AdaptiveAutopayInstallmentsResponseData.PresentationalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supported_instrument_types")
    listOfStringAdapter.toJson(writer,value_.supportedInstrumentTypes)
    writer.endObject()
  }
}
