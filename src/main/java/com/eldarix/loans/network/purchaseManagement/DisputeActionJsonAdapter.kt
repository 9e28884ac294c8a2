/*
 * Maps a DisputeAction to and from a JSON object with the required keys "label" and "action". Each
 * value is delegated to the AffirmCopy or Action adapter obtained from Moshi at construction.
 * Reading accepts any key order and ignores unknown keys, and writing emits label then action.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DisputeActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisputeAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "label")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  public override fun toString(): String = "GeneratedJsonAdapter(DisputeAction)"

  public override fun fromJson(reader: JsonReader): DisputeAction {
    var label: AffirmCopy? = null
    var action: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for any other key; an extra key such as
      // "id" gives -1 and its whole value is skipped.
      when (reader.selectName(options)) {
        0 -> label = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only "label" fails here on action, whereas "action":null fails inside the
    // loop instead.
    return DisputeAction(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DisputeAction?) {
    // Null input is rejected, so callers that need null output must use a nullSafe() wrapper of
    // this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    affirmCopyAdapter.toJson(writer, value_.label)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
