/*
 * Reads and writes SwipeAndDecideCardTabResponse as JSON, handing each of the three nested objects
 * to its own Moshi adapter. fromJson collects fields in local variables while scanning keys in any
 * order. It builds the response only after the object closes, which is where the one required
 * field is checked. toJson names all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwipeAndDecideCardTabResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SwipeAndDecideCardTabResponse>() {
  /**
   * Indices 0 to 2 here correspond to the when branches in fromJson; note the JSON key
   * pay_over_time_info feeds the mibeRaInfo property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("swipe_and_decide_info",
      "pay_over_time_info", "bottom_sheet_info")

  private val swipeAndDecideInfoAdapter: JsonAdapter<SwipeAndDecideInfo> =
      moshi.adapter(SwipeAndDecideInfo::class.java, emptySet(), "swipeAndDecideInfo")

  private val nullableMibeRaInfoAdapter: JsonAdapter<MibeRaInfo?> =
      moshi.adapter(MibeRaInfo::class.java, emptySet(), "mibeRaInfo")

  private val nullableSwipeAndDecideBottomSheetInfoAdapter:
      JsonAdapter<SwipeAndDecideBottomSheetInfo?> =
      moshi.adapter(SwipeAndDecideBottomSheetInfo::class.java, emptySet(), "bottomSheetInfo")

  override fun toString(): String = buildString(capacity = 51) {
      append("GeneratedJsonAdapter(SwipeAndDecideCardTabResponse)") }

  override fun fromJson(reader: JsonReader): SwipeAndDecideCardTabResponse {
    var swipeAndDecideInfo: SwipeAndDecideInfo? = null
    var mibeRaInfo: MibeRaInfo? = null
    var bottomSheetInfo: SwipeAndDecideBottomSheetInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the required field fails at once via unexpectedNull rather
        // than waiting for the end of the object.
        0 -> swipeAndDecideInfo = swipeAndDecideInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swipeAndDecideInfo", "swipe_and_decide_info",
            reader)
        1 -> mibeRaInfo = nullableMibeRaInfoAdapter.fromJson(reader)
        2 -> bottomSheetInfo = nullableSwipeAndDecideBottomSheetInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If swipe_and_decide_info never appeared, the variable is still null here and missingProperty
    // is thrown; the two optional fields pass through as null.
    return SwipeAndDecideCardTabResponse(
        swipeAndDecideInfo = swipeAndDecideInfo ?: throw Util.missingProperty("swipeAndDecideInfo", "swipe_and_decide_info", reader),
        mibeRaInfo = mibeRaInfo,
        bottomSheetInfo = bottomSheetInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwipeAndDecideCardTabResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("swipe_and_decide_info")
    swipeAndDecideInfoAdapter.toJson(writer, value_.swipeAndDecideInfo)
    writer.name("pay_over_time_info")
    nullableMibeRaInfoAdapter.toJson(writer, value_.mibeRaInfo)
    writer.name("bottom_sheet_info")
    nullableSwipeAndDecideBottomSheetInfoAdapter.toJson(writer, value_.bottomSheetInfo)
    writer.endObject()
  }
}
