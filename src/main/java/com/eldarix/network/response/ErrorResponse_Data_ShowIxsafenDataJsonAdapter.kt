/*
 * Moshi adapter for ShowIxsafenData, whose only field, checkoutAri, is read from and written to
 * the JSON key checkout_ari; other keys are skipped when reading.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ErrorResponse_Data_ShowIxsafenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse.Data.ShowIxsafenData>() {
  /**
   * There is a single name, so selectName yields 0 for checkout_ari and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_ari")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "checkoutAri", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(55,
      "GeneratedJsonAdapter(ErrorResponse.Data.ShowIxsafenData)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse.Data.ShowIxsafenData {
    var checkoutAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value leaves the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for checkout_ari throws here rather than at construction, and a repeated key
        // keeps the last value.
        0 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutAri",
            "checkout_ari", reader)
      }
    }
    reader.endObject()
    // An absent checkout_ari throws here, so a returned ShowIxsafenData always has checkoutAri set.
    return ErrorResponse.Data.ShowIxsafenData(
        checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader)
    )
  }

  /**
   * Always writes exactly one key; a null value_ throws, so wrap with nullSafe() where the value
   * may be null.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Data.ShowIxsafenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("checkout_ari")
    stringAdapter.toJson(writer, value_.checkoutAri)
    writer.endObject()
  }
}
