/*
 * Reads and writes ChoiceListValue as a JSON object of five required fields: an int order, a
 * boolean default flag and three strings. fromJson matches each name against a fixed options
 * table, stores the value in a nullable local and skips unknown names. Only after the object
 * closes does it build the value, throwing if any field was absent. A JSON null for a known field
 * throws at once instead. toJson writes the five fields in the same order as the table.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChoiceListValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoiceListValue>() {
  /**
   * Positions 0 to 4 map to the when branches in fromJson, so reordering this list without the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order", "choiceListValueName",
      "choiceListValueId", "isDefaultValue", "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  /**
   * One string adapter serves the name, id and label fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "choiceListValueName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isDefaultValue")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(")
    append("ChoiceListValue")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ChoiceListValue {
    var order: Int? = null
    var choiceListValueName: String? = null
    var choiceListValueId: String? = null
    var isDefaultValue: Boolean? = null
    var label: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"order":2,"label":"x","extra":1}, selectName gives 0, then 4, then -1, so order
      // becomes 2 and label becomes "x". The extra field is skipped, and construction then fails
      // because choiceListValueName is missing.
      when (reader.selectName(options)) {
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)

        1 -> choiceListValueName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("choiceListValueName", "choiceListValueName", reader)

        2 -> choiceListValueId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("choiceListValueId", "choiceListValueId", reader)

        3 -> isDefaultValue = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDefaultValue", "isDefaultValue", reader)

        4 -> label = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label", "label", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChoiceListValue(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        choiceListValueName = choiceListValueName ?: throw
            Util.missingProperty("choiceListValueName", "choiceListValueName", reader),
        choiceListValueId = choiceListValueId ?: throw
            Util.missingProperty("choiceListValueId", "choiceListValueId", reader),
        isDefaultValue = isDefaultValue ?: throw
            Util.missingProperty("isDefaultValue", "isDefaultValue", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChoiceListValue?) {
    // Null input is refused here; writing a nullable value needs the nullSafe wrapper that the
    // message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("choiceListValueName")
    stringAdapter.toJson(writer, value_.choiceListValueName)
    writer.name("choiceListValueId")
    stringAdapter.toJson(writer, value_.choiceListValueId)
    writer.name("isDefaultValue")
    booleanAdapter.toJson(writer, value_.isDefaultValue)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
