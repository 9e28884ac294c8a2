/*
 * Maps the first anchor's modal content between JSON and
 * AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems. All three
 * fields, a formatted header, body and action, are required strings. They are decoded and encoded
 * through a single string adapter.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveTermsData_PresentationalData_Header_SubtitleItems_FirstAnchorModalItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems>()
      {
  /**
   * Indices 0, 1 and 2 map to header, body and action in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modal_header_formatted",
      "modal_body_formatted", "modal_action_formatted")

  /**
   * One non-null string adapter serves all three fields, so each of them rejects a JSON null the
   * same way.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "modalHeaderFormatted", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(101,
      "GeneratedJsonAdapter(AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems)",
      "toString(...)")

  override
      fun fromJson(reader: JsonReader):
      AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems {
    var modalHeaderFormatted: String? = null
    var modalBodyFormatted: String? = null
    var modalActionFormatted: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                  // Each branch overwrites its local, so if a key repeats, the last value read
                  // wins.
                  modalHeaderFormatted =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalHeaderFormatted",
                      "modal_header_formatted", reader)
        }
        1 -> {
                  modalBodyFormatted =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalBodyFormatted",
                      "modal_body_formatted", reader)
        }
        2 -> {
                  modalActionFormatted =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalActionFormatted",
                      "modal_action_formatted", reader)
        }
        -1 -> {
                  // Keys other than the three modal fields are skipped along with their values.
                  reader.skipName()
                  reader.skipValue()
        } else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // Throws missingProperty for the first absent field in header, body, action order; the object
    // is built only when all three were read.
    return AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems(
        modalHeaderFormatted = modalHeaderFormatted ?: throw Util.missingProperty("modalHeaderFormatted",
            "modal_header_formatted", reader),
        modalBodyFormatted = modalBodyFormatted ?: throw Util.missingProperty("modalBodyFormatted",
            "modal_body_formatted", reader),
        modalActionFormatted = modalActionFormatted ?: throw Util.missingProperty("modalActionFormatted",
            "modal_action_formatted", reader)
    )
  }

  override fun
      toJson(writer: JsonWriter,
      value_: AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Emits the three keys in the same order as the options list.
    writer.beginObject()
    writer.name("modal_header_formatted")
    stringAdapter.toJson(writer, value_.modalHeaderFormatted)
    writer.name("modal_body_formatted")
    stringAdapter.toJson(writer, value_.modalBodyFormatted)
    writer.name("modal_action_formatted")
    stringAdapter.toJson(writer, value_.modalActionFormatted)
    writer.endObject()
  }
}
