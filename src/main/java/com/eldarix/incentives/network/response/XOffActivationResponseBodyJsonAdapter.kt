/*
 * Converts XOffActivationResponseBody to and from a JSON object with one required field,
 * activation_state, and hands the string value to a Moshi String adapter. fromJson walks the
 * object's names, keeps the last value seen for activation_state and skips every other name.
 * toJson writes the field back under the same name.
 */
package com.eldarix.incentives.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class XOffActivationResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XOffActivationResponseBody>() {
  /**
   * selectName returns 0 for activation_state and -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_state")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "activationState", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(XOffActivationResponseBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): XOffActivationResponseBody {
    var activationState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once rather than being treated as absent.
        0 -> activationState = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activationState", "activation_state", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} reaches this point with activationState still null, so missingProperty is
    // thrown.
    return XOffActivationResponseBody(
        activationState = activationState ?: throw Util.missingProperty("activationState", "activation_state",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: XOffActivationResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_state")
    stringAdapter.toJson(writer, value_.activationState)
    writer.endObject()
  }
}
