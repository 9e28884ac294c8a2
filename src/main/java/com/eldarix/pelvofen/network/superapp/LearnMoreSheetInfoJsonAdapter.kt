/*
 * Converts LearnMoreSheetInfo to and from a JSON object with the keys title, body and button_cta,
 * using one nullable AffirmarkCopyItem adapter for all three. fromJson collects each matched value
 * into a local and builds the object after the closing brace. toJson writes the three keys in the
 * same order.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LearnMoreSheetInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LearnMoreSheetInfo>() {
  /**
   * Indices 0, 1 and 2 here select the title, body and buttonCta branches in fromJson, so the
   * order must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "button_cta")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(40,
      "GeneratedJsonAdapter(LearnMoreSheetInfo)", "toString(...)")

  public override fun fromJson(reader: JsonReader): LearnMoreSheetInfo {
    // A missing key leaves its local null; a repeated key keeps its last value.
    var title: AffirmarkCopyItem? = null
    var body: AffirmarkCopyItem? = null
    var buttonCta: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted names return -1 and stay unconsumed, hence skipName then skipValue.
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> body = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> buttonCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LearnMoreSheetInfo(
        title = title,
        body = body,
        buttonCta = buttonCta,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LearnMoreSheetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
    writer.name("button_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.buttonCta)
    writer.endObject()
  }
}
