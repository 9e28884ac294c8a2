/*
 * Converts ExtendedVictimFlowCopy to and from a JSON object with the keys title, body and
 * button_text, each holding an AffirmCopy value. fromJson reads keys in any order into local
 * variables and builds the object only after endObject. toJson writes the three keys back in a
 * fixed order. Both directions pass every value through the one AffirmCopy adapter.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ExtendedVictimFlowCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtendedVictimFlowCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "button_text")

  /**
   * All three fields have the same AffirmCopy type, so they share this one adapter.
   */
  private val copyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): ExtendedVictimFlowCopy {
    reader.beginObject()
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var buttonText: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, at once. If a key appears twice, the later value
        // overwrites the earlier one.
        0 -> title = copyAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        1 -> body = copyAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        2 -> buttonText = copyAdapter.fromJson(reader) ?: throw unexpectedNull("buttonText",
            "button_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null and throws missingProperty, so all three keys are
    // required.
    return ExtendedVictimFlowCopy(
        title = title ?: throw missingProperty("title", "title", reader),
        body = body ?: throw missingProperty("body", "body", reader),
        buttonText = buttonText ?: throw missingProperty("buttonText", "button_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtendedVictimFlowCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    copyAdapter.toJson(writer, value_.title)
    writer.name("body")
    copyAdapter.toJson(writer, value_.body)
    writer.name("button_text")
    copyAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22 for the
   * type name and 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExtendedVictimFlowCopy").append(')')
    }
}
