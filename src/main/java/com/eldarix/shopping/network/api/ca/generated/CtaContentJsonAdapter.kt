/*
 * Converts CtaContent to and from JSON with Moshi. fromJson walks the object once, sends each key
 * through the options table to its field adapter, then builds the instance after endObject. toJson
 * writes the three fields in a fixed order. The field adapters are looked up once, at
 * construction, from the given Moshi instance.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [CtaContent].
 */
class CtaContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaContent>() {
  /**
   * selectName returns the index in this list: 0 for action, 1 for title, 2 for tracker_v3. The
   * when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "action",
      "title",
      "tracker_v3")

  private val actionAdapter: JsonAdapter<CtaContent.Action> =
      MoshiAdapterLookup.adapterFor(moshi, CtaContent.Action::class.java, "action", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> =
      MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(CtaContent)", "toString(...)")

  override fun fromJson(reader: JsonReader): CtaContent {
    reader.beginObject()
    var action: CtaContent.Action? = null
    var title: String? = null
    var trackerV3: TrackerV3? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys (-1) need both the name and the value skipped so the reader stays on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null fails at once. An absent key fails only after the
        // loop.
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
            "tracker_v3", reader)
      }
    }
    reader.endObject()
    // A field still null here means its key never appeared. Fields are checked in declaration
    // order, so the first missing one is reported.
    return CtaContent(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CtaContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
