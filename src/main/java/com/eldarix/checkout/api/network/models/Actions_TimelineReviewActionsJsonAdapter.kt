/*
 * Converts Actions.TimelineReviewActions to and from a JSON object whose only property,
 * submit_disclosures, holds a required Action that is read and written by an Action adapter taken
 * from Moshi when this adapter is built.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Actions_TimelineReviewActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Actions.TimelineReviewActions>() {

  private val options: JsonReader.Options = JsonReader.Options.of("submit_disclosures")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(), "submitDisclosures")

  /**
   * Capacity 51 is the exact result length: 21 for GeneratedJsonAdapter(, 29 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("Actions.TimelineReviewActions").append(')')
  }

  override fun fromJson(reader: JsonReader): Actions.TimelineReviewActions {
    var submitDisclosures: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> submitDisclosures = actionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("submitDisclosures", "submit_disclosures", reader)
        -1 -> {
          // Unknown keys are consumed, name and value, so the loop can go on; a repeated
          // submit_disclosures key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions.TimelineReviewActions(
      submitDisclosures = submitDisclosures ?: throw Util.missingProperty("submitDisclosures",
          "submit_disclosures", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Actions.TimelineReviewActions?) {
    // Null is refused here, so a caller that needs to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_disclosures")
    actionAdapter.toJson(writer, value_.submitDisclosures)
    writer.endObject()
  }
}
