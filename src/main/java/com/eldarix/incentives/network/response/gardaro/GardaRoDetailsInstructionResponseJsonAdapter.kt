/*
 * Reads and writes GardaRoDetailsInstructionResponse as a JSON object with two required AffirmCopy
 * fields, title and subtitle. One AffirmCopy adapter serves both fields, so any change to how one
 * is parsed affects the other. fromJson accepts the two keys in any order and checks that both are
 * present only after endObject. toJson always writes title first, then subtitle.
 */
package com.eldarix.incentives.network.response.gardaro

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GardaRoDetailsInstructionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GardaRoDetailsInstructionResponse>() {
  /**
   * The order of these names fixes the indexes used below: 0 is title, 1 is subtitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor<AffirmCopy>(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(56, "GeneratedJsonAdapter(GardaRoDetailsInstructionResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GardaRoDetailsInstructionResponse {
    var title: AffirmCopy? = null
    var subtitle: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately, and a repeated key overwrites the earlier value.
        0 -> title = affirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = affirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty is thrown; title is checked first, so {}
    // reports title.
    return GardaRoDetailsInstructionResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GardaRoDetailsInstructionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
