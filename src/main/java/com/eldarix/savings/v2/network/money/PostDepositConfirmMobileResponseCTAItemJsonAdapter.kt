/*
 * Converts a PostDepositConfirmMobileResponseCTAItem to and from a JSON object with the keys
 * action_type and title. Both fields are strings, so a single String adapter, fetched at
 * construction, reads and writes both. Reading collects values in any key order and builds the
 * item only after the object ends, while writing emits action_type before title.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostDepositConfirmMobileResponseCTAItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmMobileResponseCTAItem>() {
  /**
   * The index of each name is what selectName returns: 0 maps to action_type and 1 maps to title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_type", "title")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.javaObjectType, "actionType", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(PostDepositConfirmMobileResponseCTAItem)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): PostDepositConfirmMobileResponseCTAItem {
    reader.beginObject()

    // If a key repeats, the last occurrence wins.
    var actionType: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Extra keys sent by the server are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }

        0 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "action_type", reader)

        // A JSON null here throws right away, while a missing key throws only after the loop.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        else -> continue
      }
    }
    reader.endObject()
    // Both fields are required; for example, {"title":"Done"} throws a missing-property error for
    // action_type.
    return PostDepositConfirmMobileResponseCTAItem(
        actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: PostDepositConfirmMobileResponseCTAItem?): Unit {
    // Only a non-null item can be written; nullable values need nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("action_type")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
