/*
 * Reads and writes Actions.AutopayActions as a JSON object with two required Action members,
 * submit_autopay_info and back, both handled by the same Action adapter. fromJson accepts the keys
 * in any order, skips unknown ones and builds the object only once both values are present. toJson
 * writes submit_autopay_info first, then back.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Actions_AutopayActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Actions.AutopayActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "submit_autopay_info",
      "back"
  )

  /**
   * Fetched once at construction from MoshiAdapterLookup and used for both members when reading
   * and when writing.
   */
  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "submitAutopayInfo", "adapter(...)")

  /**
   * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "Actions.AutopayActions" + 1 for ")".
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(44,
      "GeneratedJsonAdapter(Actions.AutopayActions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): Actions.AutopayActions {
    var submitAutopayInfo: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> submitAutopayInfo = actionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("submitAutopayInfo", "submit_autopay_info", reader)
        // back follows the same rule as submit_autopay_info: a JSON null fails at once instead of
        // when the object is built.
        1 -> back = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"back": {...}} on its own reaches this point with submitAutopayInfo still null and
    // fails as a missing submit_autopay_info.
    return Actions.AutopayActions(
        submitAutopayInfo = submitAutopayInfo ?: throw Util.missingProperty("submitAutopayInfo",
            "submit_autopay_info", reader),
        back = back ?: throw Util.missingProperty("back", "back", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, data: Actions.AutopayActions?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_autopay_info")
    actionAdapter.toJson(writer, data.submitAutopayInfo)
    writer.name("back")
    actionAdapter.toJson(writer, data.back)
    writer.endObject()
  }
}
