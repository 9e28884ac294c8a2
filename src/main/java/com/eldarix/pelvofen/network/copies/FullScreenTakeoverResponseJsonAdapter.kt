/*
 * Reads and writes the takeover response object by handing both of its keys to a single popup
 * adapter taken from Moshi. Either key may be missing or null, which leaves that copy null, and
 * unknown keys are skipped. Writing always emits both keys and refuses a null response.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FullScreenTakeoverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FullScreenTakeoverResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("acquisition_copy",
      "activation_copy")

  /**
   * One adapter serves both keys; "acquisitionCopy" only labels it in error messages.
   */
  private val nullableFullScreenTakeoverPopupAdapter: JsonAdapter<FullScreenTakeoverPopup?> =
      moshi.adapter(FullScreenTakeoverPopup::class.java,
        emptySet(), "acquisitionCopy")

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("FullScreenTakeoverResponse").append(')') }

  /**
   * If acquisition_copy appears twice, the second value wins; an empty object {} yields a response
   * with both copies null.
   */
  override fun fromJson(reader: JsonReader): FullScreenTakeoverResponse {
    var acquisitionCopy: FullScreenTakeoverPopup? = null
    var activationCopy: FullScreenTakeoverPopup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          acquisitionCopy = nullableFullScreenTakeoverPopupAdapter.fromJson(reader)
        }
        1 -> {
          activationCopy = nullableFullScreenTakeoverPopupAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FullScreenTakeoverResponse(
        acquisitionCopy = acquisitionCopy,
        activationCopy = activationCopy
    )
  }

  /**
   * Throws instead of writing null, so a caller holding a possibly null response must wrap this
   * adapter with nullSafe first.
   */
  override fun toJson(writer: JsonWriter, value_: FullScreenTakeoverResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acquisition_copy")
    nullableFullScreenTakeoverPopupAdapter.toJson(writer, value_.acquisitionCopy)
    writer.name("activation_copy")
    nullableFullScreenTakeoverPopupAdapter.toJson(writer, value_.activationCopy)
    writer.endObject()
  }
}
