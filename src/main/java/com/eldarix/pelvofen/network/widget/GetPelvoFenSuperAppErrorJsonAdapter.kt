/*
 * Reads and writes GetPelvoFenSuperAppError JSON by passing its single error_reason field to an
 * ErrorReason adapter taken from the Moshi instance at construction. Decoding accepts the field in
 * any position, overwrites on duplicates and ignores unrecognised keys. Encoding produces an
 * object with only that field.
 */
package com.eldarix.pelvofen.network.widget

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPelvoFenSuperAppErrorJsonAdapter(moshi: Moshi) : JsonAdapter<GetPelvoFenSuperAppError>() {

  /**
   * Position 0 here is the branch that the when in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_reason")

  private val errorReasonAdapter: JsonAdapter<GetPelvoFenSuperAppError.ErrorReason> = MoshiAdapterLookup.adapterFor(moshi, GetPelvoFenSuperAppError.ErrorReason::class.java, "errorReason", "adapter(...)")

  override fun toString(): String  {
    return SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(GetPelvoFenSuperAppError)", "toString(...)")

  }
  override fun fromJson(reader: JsonReader): GetPelvoFenSuperAppError {
    var errorReason: GetPelvoFenSuperAppError.ErrorReason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null value is reported as an unexpected null rather than being stored.
          errorReason = errorReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorReason", "error_reason", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with errorReason still null only when the key never appeared, so {} fails with a
    // missing-property error.
    return GetPelvoFenSuperAppError(errorReason = errorReason ?: throw Util.missingProperty("errorReason", "error_reason", reader))
  }
  override fun toJson(writer: JsonWriter, value_: GetPelvoFenSuperAppError?) {
    if (value_ == null) {
      // Writing null is refused, and nullSafe() is the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_reason")
    errorReasonAdapter.toJson(writer, value_.errorReason)
    writer.endObject()
  }
}
