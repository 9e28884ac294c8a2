/*
 * Converts ActionRewardsEducationNetworkModel to and from a JSON object with the keys cta_text,
 * cta_destination and terms. Reading walks the object once and matches each key by its index in
 * options to pick which local to fill. It skips unknown keys and builds the model only after
 * endObject, throwing if any field was never set. Writing emits the three keys in a fixed order
 * and hands strings and AffirmCopy values to adapters fetched from the Moshi instance at
 * construction.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActionRewardsEducationNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionRewardsEducationNetworkModel>() {
  /**
   * The position of each key here is the index selectName returns, so the branches 0, 1 and 2 in
   * fromJson must follow this order. A new key needs both an entry here and a new branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_text", "cta_destination",
      "terms")

  /**
   * This one String adapter serves both cta_text and cta_destination.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ctaText")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "terms")

  public override fun fromJson(reader: JsonReader): ActionRewardsEducationNetworkModel {
    var ctaText: String? = null
    var ctaDestination: String? = null
    var terms: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here with unexpectedNull. A key that is absent is caught
        // separately after the loop.
        0 -> ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText",
            "cta_text", reader)
        1 -> ctaDestination = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ctaDestination", "cta_destination", reader)
        2 -> terms = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
            "terms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key is consumed first and then its whole value, nested objects included, so the
          // reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each branch simply overwrites its local, so with duplicate keys the last value wins:
    // {"cta_text":"a","cta_text":"b"} gives ctaText "b". A key that never appeared fails here with
    // missingProperty.
    return ActionRewardsEducationNetworkModel(
        ctaText = ctaText ?: throw Util.missingProperty("ctaText", "cta_text", reader),
        ctaDestination = ctaDestination ?: throw Util.missingProperty("ctaDestination",
            "cta_destination", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionRewardsEducationNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and how the terms value is serialized is left
    // to the AffirmCopy adapter.
    writer.beginObject()
    writer.name("cta_text")
    stringAdapter.toJson(writer, value_.ctaText)
    writer.name("cta_destination")
    stringAdapter.toJson(writer, value_.ctaDestination)
    writer.name("terms")
    affirmCopyAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(ActionRewardsEducationNetworkModel)") }
}
