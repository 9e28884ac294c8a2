/*
 * Converts AdaptiveAutopayInstallmentsResponseData to and from a JSON object with "copy" and
 * "presentational_data" keys, handing each nested value to an adapter fetched from the Moshi
 * instance when this adapter is built. Reading accepts the keys in any order, skips unknown ones
 * and requires both to be present and non-null. Writing emits both keys, copy first.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdaptiveAutopayInstallmentsResponseDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<AdaptiveAutopayInstallmentsResponseData>() {
  /**
   * Positions here are the indexes selectName returns, so when branches 0 and 1 must follow this
   * order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "copy",
      "presentational_data",
    )


  private val copyAdapter: JsonAdapter<AdaptiveAutopayInstallmentsResponseData.Copy> =
    MoshiAdapterLookup.adapterFor(moshi, AdaptiveAutopayInstallmentsResponseData.Copy::class.java, "copy")


  private val presentationalDataAdapter:
    JsonAdapter<AdaptiveAutopayInstallmentsResponseData.PresentationalData> =
    MoshiAdapterLookup.adapterFor(
      moshi,
      AdaptiveAutopayInstallmentsResponseData.PresentationalData::class.java,
      "presentationalData"
    )

  /**
   * 61 is the character count of the label.
   */
  override fun toString()
      = SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(AdaptiveAutopayInstallmentsResponseData)")

  override fun fromJson(reader: JsonReader): AdaptiveAutopayInstallmentsResponseData {

    var copy: AdaptiveAutopayInstallmentsResponseData.Copy? = null
    var presentationalData: AdaptiveAutopayInstallmentsResponseData.PresentationalData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in the options gives -1 without being consumed, so the -1 branch skips the name
      // and then its value. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, before the missing-key check.
          copy = copyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("copy", "copy",reader)

        }

        1 -> {
          presentationalData = presentationalDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("presentationalData", "presentational_data",reader)

        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, and it is reported as a missing
    // property.
    return AdaptiveAutopayInstallmentsResponseData(
      copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
      presentationalData = presentationalData
          ?: throw Util.missingProperty("presentationalData", "presentational_data",reader),)
  }

  override fun toJson(writer: JsonWriter, value_: AdaptiveAutopayInstallmentsResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    copyAdapter.toJson(writer,value_.copy)
    writer.name("presentational_data")
    presentationalDataAdapter.toJson(writer,value_.presentationalData)
    writer.endObject()
  }
}
