/*
 * Serializes Actions.DownpaymentActions, whose only member, submit_downpayment_info, is a required
 * Action. fromJson accepts an object that contains that key among any others and discards the
 * rest. toJson writes an object with just that one key.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Actions_DownpaymentActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Actions.DownpaymentActions>() {
  /**
   * Only one name is known, so selectName yields 0 or -1 and the when needs no other branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_downpayment_info")

  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "submitDownpaymentInfo",
      "adapter(...)")

  /**
   * 48 = 21 for the prefix, 26 for "Actions.DownpaymentActions" and 1 for ")".
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(48,
      "GeneratedJsonAdapter(Actions.DownpaymentActions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): Actions.DownpaymentActions {
    var submitDownpaymentInfo: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> submitDownpaymentInfo = actionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("submitDownpaymentInfo", "submit_downpayment_info", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with the local still null and fails as a missing
    // property.
    return Actions.DownpaymentActions(
        submitDownpaymentInfo = submitDownpaymentInfo ?: throw
            Util.missingProperty("submitDownpaymentInfo", "submit_downpayment_info", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, data: Actions.DownpaymentActions?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_downpayment_info")
    actionAdapter.toJson(writer, data.submitDownpaymentInfo)
    writer.endObject()
  }
}
