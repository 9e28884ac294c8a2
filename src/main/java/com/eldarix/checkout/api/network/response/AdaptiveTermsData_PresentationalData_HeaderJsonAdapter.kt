/*
 * Maps the header of the presentational block between JSON and
 * AdaptiveTermsData.PresentationalData.Header. It reads a required formatted title and a required
 * subtitle-items object, and hands the nested object to its own adapter. No fields have defaults,
 * so no mask or reflection is needed.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveTermsData_PresentationalData_HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdaptiveTermsData.PresentationalData.Header>() {
  /**
   * Index 0 is title_formatted and index 1 is subtitle_items, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_formatted",
      "subtitle_items")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "titleFormatted", "adapter(...)")

  private val subtitleItemsAdapter:
      JsonAdapter<AdaptiveTermsData.PresentationalData.Header.SubtitleItems> =
      MoshiAdapterLookup.adapterFor(moshi,
      AdaptiveTermsData.PresentationalData.Header.SubtitleItems::class.java, "subtitleItems",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(65,
      "GeneratedJsonAdapter(AdaptiveTermsData.PresentationalData.Header)", "toString(...)")

  override fun fromJson(reader: JsonReader): AdaptiveTermsData.PresentationalData.Header {
    var titleFormatted: String? = null
    var subtitleItems: AdaptiveTermsData.PresentationalData.Header.SubtitleItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                  // A JSON null here fails at once with unexpectedNull. If the key is missing
                  // entirely, the failure comes later from missingProperty when the Header is
                  // built.
                  titleFormatted =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleFormatted",
                      "title_formatted", reader)
        }
        1 -> {
                  subtitleItems =
                      subtitleItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleItems",
                      "subtitle_items", reader)
        }
        -1 -> {
                  // Unrecognised keys and their values are dropped, so extra server fields do not
                  // break parsing.
                  reader.skipName()
                  reader.skipValue()
        } else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // Both fields must have been seen by now; each elvis throws before the constructor runs if its
    // key was absent.
    return AdaptiveTermsData.PresentationalData.Header(
        titleFormatted = titleFormatted ?: throw Util.missingProperty("titleFormatted", "title_formatted",
            reader),
        subtitleItems = subtitleItems ?: throw Util.missingProperty("subtitleItems", "subtitle_items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdaptiveTermsData.PresentationalData.Header?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes both keys, in the same order as the options list.
    writer.beginObject()
    writer.name("title_formatted")
    stringAdapter.toJson(writer, value_.titleFormatted)
    writer.name("subtitle_items")
    subtitleItemsAdapter.toJson(writer, value_.subtitleItems)
    writer.endObject()
  }
}
