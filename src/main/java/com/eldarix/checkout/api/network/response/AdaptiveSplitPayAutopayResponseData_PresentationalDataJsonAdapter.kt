/*
 * Converts between a JSON object with one required key, supported_instrument_types, and
 * AdaptiveSplitPayAutopayResponseData.PresentationalData, whose only field is a list of strings.
 * fromJson reads the list through listOfStringAdapter, skips unknown keys, and builds the object
 * only after the whole JSON object has been read; toJson writes the same key back through the same
 * adapter.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class AdaptiveSplitPayAutopayResponseData_PresentationalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveSplitPayAutopayResponseData.PresentationalData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("supported_instrument_types")

  /**
   * Resolved for the parameterized type List<String>, so element typing is handled by that
   * adapter, not by this class.
   */
  private val listOfStringAdapter: JsonAdapter<List<kotlin.String>> =
      AdapterResolver.resolveAdapter(
      moshi, Types.newParameterizedType(List::class.java, kotlin.String::class.java),
      "supportedInstrumentTypes", "adapter(...)")

  override fun toString(): String = SentryMessageHelper
      .buildWithCapacity(
      76,
      "GeneratedJsonAdapter(AdaptiveSplitPayAutopayResponseData.PresentationalData)",
      "toString(...)",
      )

  public override fun fromJson(reader: JsonReader): AdaptiveSplitPayAutopayResponseData.PresentationalData {
    reader.beginObject()
    var supportedInstrumentTypes: List<kotlin.String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null list throws at once; an empty array is accepted as an empty list.
          supportedInstrumentTypes = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("supportedInstrumentTypes", "supported_instrument_types",
              reader)
        }
      }
    }
    reader.endObject()
    // An absent key can only be known after endObject, so the missing-property error is raised
    // here and not inside the loop.
    if (supportedInstrumentTypes == null) {
      throw Util.missingProperty("supportedInstrumentTypes", "supported_instrument_types", reader)
    } else {
      return AdaptiveSplitPayAutopayResponseData.PresentationalData(supportedInstrumentTypes)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: AdaptiveSplitPayAutopayResponseData.PresentationalData?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supported_instrument_types")
    listOfStringAdapter.toJson(writer, value_.supportedInstrumentTypes)
    writer.endObject()
  }
}
