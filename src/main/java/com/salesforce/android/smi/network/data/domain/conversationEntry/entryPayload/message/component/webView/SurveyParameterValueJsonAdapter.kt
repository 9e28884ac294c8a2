/*
 * Converts a SurveyParameterValue to and from a JSON object with the keys valueType and textValue.
 * Reading matches each key against the options table and passes its value to a delegate adapter
 * taken from Moshi at construction. The value is built only once both keys have been read. Writing
 * emits the same two keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SurveyParameterValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SurveyParameterValue>() {
  /**
   * selectName returns 0 for valueType and 1 for textValue, and the when branches in fromJson
   * match on those indexes, so the order here must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueType", "textValue")

  private val valueTypeAdapter: JsonAdapter<ValueType> =
      moshi.adapter(ValueType::class.java, emptySet(), "valueType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textValue")

  public override fun toString(): String = buildString(42) {
          append("GeneratedJsonAdapter(").append("SurveyParameterValue").append(')')
      }

  public override fun fromJson(reader: JsonReader): SurveyParameterValue {
    // Both fields start null, so a null after the loop means the key never appeared; a key that
    // appears twice keeps its last value.
    var valueType: ValueType? = null
    var textValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull rather than being treated as an
        // absent key.
        0 -> valueType = valueTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
            "valueType", reader)
        1 -> textValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textValue",
            "textValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty; for example, {"valueType": …} alone fails
    // on textValue.
    return SurveyParameterValue(
        valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
        textValue = textValue ?: throw Util.missingProperty("textValue", "textValue", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyParameterValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueType")
    valueTypeAdapter.toJson(writer, value_.valueType)
    writer.name("textValue")
    stringAdapter.toJson(writer, value_.textValue)
    writer.endObject()
  }
}
