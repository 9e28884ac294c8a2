/*
 * Converts CloseAccountRequest to and from a JSON object with a single closure_reason key.
 * fromJson skips unknown keys and requires the reason to be both present and non-null. Otherwise
 * it throws Moshi's JsonDataException through Util, so a request is never built without a reason.
 * toJson writes the one key and passes the value to the enum adapter.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CloseAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CloseAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("closure_reason")

  private val closureReasonAdapter: JsonAdapter<CloseAccountRequest.ClosureReason> =
      MoshiAdapterLookup.adapterFor(moshi, CloseAccountRequest.ClosureReason::class.java,
          "closureReason", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(CloseAccountRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): CloseAccountRequest {
    var closureReason: CloseAccountRequest.ClosureReason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A key that is present but whose value reads as null fails here, and the error names
          // both the property and its JSON key.
          closureReason = closureReasonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("closureReason", "closure_reason", reader)
        }

        else  -> Unit
      }
    }
    reader.endObject()
    // Reached when closure_reason never appeared, for example in an empty object {}.
    if (closureReason == null) {
      throw Util.missingProperty("closureReason", "closure_reason", reader)
    }
    return CloseAccountRequest(closureReason)
  }

  override fun toJson(writer: JsonWriter, value_: CloseAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("closure_reason")
    closureReasonAdapter.toJson(writer, value_.closureReason)
    writer.endObject()
  }
}
