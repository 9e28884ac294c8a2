/*
 * Maps the subtitle section of the header between JSON and
 * AdaptiveTermsData.PresentationalData.Header.SubtitleItems. Only the first subtitle line is
 * required. The anchor texts, the second line and two optional modal blocks may each be null or
 * absent. Nested modal objects are passed to their own adapters, and the result is built directly
 * by the primary constructor.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveTermsData_PresentationalData_Header_SubtitleItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdaptiveTermsData.PresentationalData.Header.SubtitleItems>() {
  /**
   * Two JSON names differ from their properties: modal_items fills modalItems and
   * learn_more_modal_items fills secondAnchorModalItems. Indices 0 to 5 follow this order in the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subtitle_first_line",
      "subtitle_modal_anchor_first_line", "subtitle_second_line",
      "subtitle_modal_anchor_second_line", "modal_items", "learn_more_modal_items")

  /**
   * Serves only subtitle_first_line; its non-null type is why that field rejects JSON null.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitleFirstLine", "adapter(...)")

  /**
   * Shared by the three optional string fields; unlike stringAdapter, a JSON null passes through
   * as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitleModalAnchorFirstLine",
      "adapter(...)")

  private val nullableFirstAnchorModalItemsAdapter:
      JsonAdapter<AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems?>
      = MoshiAdapterLookup.adapterFor(moshi,
      AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems::class.java,
      "modalItems", "adapter(...)")

  private val nullableSecondAnchorModalItemsAdapter:
      JsonAdapter<AdaptiveTermsData.PresentationalData.Header.SubtitleItems.SecondAnchorModalItems?>
      = MoshiAdapterLookup.adapterFor(moshi,
      AdaptiveTermsData.PresentationalData.Header.SubtitleItems.SecondAnchorModalItems::class.java,
      "secondAnchorModalItems", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(79,
      "GeneratedJsonAdapter(AdaptiveTermsData.PresentationalData.Header.SubtitleItems)",
      "toString(...)")

  override fun fromJson(reader: JsonReader):
      AdaptiveTermsData.PresentationalData.Header.SubtitleItems {
    var subtitleFirstLine: String? = null
    var subtitleModalAnchorFirstLine: String? = null
    var subtitleSecondLine: String? = null
    var subtitleModalAnchorSecondLine: String? = null
    var modalItems:
        AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems? = null
    var secondAnchorModalItems:
        AdaptiveTermsData.PresentationalData.Header.SubtitleItems.SecondAnchorModalItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                  // The only required field: a null value fails here, and a missing key fails at
                  // construction.
                  subtitleFirstLine =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleFirstLine",
                      "subtitle_first_line", reader)
        }
        1 -> {
                  // A missing or null value leaves the local at null, and that null goes straight
                  // to the constructor.
                  subtitleModalAnchorFirstLine = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
                  subtitleSecondLine = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
                  subtitleModalAnchorSecondLine = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
                  modalItems = nullableFirstAnchorModalItemsAdapter.fromJson(reader)
        }
        5 -> {
                  secondAnchorModalItems = nullableSecondAnchorModalItemsAdapter.fromJson(reader)
        }
        -1 -> {
                  // Unknown keys are consumed name and value together so the reader stays
                  // positioned on the next key.
                  reader.skipName()
                  reader.skipValue()
        } else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // All six arguments are passed explicitly, so any optional key not found in the JSON arrives
    // as null, not as a constructor default.
    return AdaptiveTermsData.PresentationalData.Header.SubtitleItems(
        subtitleFirstLine = subtitleFirstLine ?: throw Util.missingProperty("subtitleFirstLine",
            "subtitle_first_line", reader),
        subtitleModalAnchorFirstLine = subtitleModalAnchorFirstLine,
        subtitleSecondLine = subtitleSecondLine,
        subtitleModalAnchorSecondLine = subtitleModalAnchorSecondLine,
        modalItems = modalItems,
        secondAnchorModalItems = secondAnchorModalItems
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: AdaptiveTermsData.PresentationalData.Header.SubtitleItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all six keys every time, including ones whose value is null, using the same JSON
    // names the reader expects.
    writer.beginObject()
    writer.name("subtitle_first_line")
    stringAdapter.toJson(writer, value_.subtitleFirstLine)
    writer.name("subtitle_modal_anchor_first_line")
    nullableStringAdapter.toJson(writer, value_.subtitleModalAnchorFirstLine)
    writer.name("subtitle_second_line")
    nullableStringAdapter.toJson(writer, value_.subtitleSecondLine)
    writer.name("subtitle_modal_anchor_second_line")
    nullableStringAdapter.toJson(writer, value_.subtitleModalAnchorSecondLine)
    writer.name("modal_items")
    nullableFirstAnchorModalItemsAdapter.toJson(writer, value_.modalItems)
    writer.name("learn_more_modal_items")
    nullableSecondAnchorModalItemsAdapter.toJson(writer, value_.secondAnchorModalItems)
    writer.endObject()
  }
}
