/*
 * Converts between JSON objects and Actions.AdaptiveDownpaymentActions, whose two members,
 * submit_downpayment_info and back, are both required Action values. A single Action adapter,
 * obtained once from the Moshi instance, reads and writes both members. fromJson gathers values
 * into locals while it scans the object and builds the result only after endObject. toJson writes
 * the two keys in a set order.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Actions_AdaptiveDownpaymentActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Actions.AdaptiveDownpaymentActions>() {
  /**
   * selectName returns 0 for submit_downpayment_info and 1 for back, matching the branches in
   * fromJson, so the order of this list matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "submit_downpayment_info",
      "back"
  )

  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "submitDownpaymentInfo",
      "adapter(...)")

  /**
   * 56 is the label's length: 21 for "GeneratedJsonAdapter(", 34 for the type name and 1 for ")".
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(56,
      "GeneratedJsonAdapter(Actions.AdaptiveDownpaymentActions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): Actions.AdaptiveDownpaymentActions {
    var submitDownpaymentInfo: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and a repeated key overwrites the value read earlier.
        0 -> submitDownpaymentInfo = actionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("submitDownpaymentInfo", "submit_downpayment_info", reader)
        1 -> back = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property
    // JsonDataException, so a partial object never yields an instance.
    return Actions.AdaptiveDownpaymentActions(
        submitDownpaymentInfo = submitDownpaymentInfo ?: throw
            Util.missingProperty("submitDownpaymentInfo", "submit_downpayment_info", reader),
        back = back ?: throw Util.missingProperty("back", "back", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, data: Actions.AdaptiveDownpaymentActions?) {
    // Null input is rejected here, so callers that need to write null must use the nullSafe
    // wrapper the message names.
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_downpayment_info")
    actionAdapter.toJson(writer, data.submitDownpaymentInfo)
    writer.name("back")
    actionAdapter.toJson(writer, data.back)
    writer.endObject()
  }
}
