/*
 * Reads and writes AutoPayModule as a JSON object with a string name and a data object. The data
 * object is decoded by the AutoPayData adapter, so one call parses the whole module. Unknown keys
 * are skipped, both keys are required and non-null, and output lists name and then data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutoPayModuleJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayModule>() {
  /**
   * Index 0 selects name and index 1 selects data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val autoPayDataAdapter: JsonAdapter<AutoPayData> = moshi.adapter(AutoPayData::class.java,
      emptySet(), "data")

  /**
   * 35 is a 21-character prefix, 13 for AutoPayModule and the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AutoPayModule").append(')')
    }

  public override fun fromJson(reader: JsonReader): AutoPayModule {
    var name: String? = null
    var data_: AutoPayData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any non-null string is accepted, and its content is not checked.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An exception thrown inside the AutoPayData adapter propagates out of this call and stops
        // the module parse.
        1 -> data_ = autoPayDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoPayModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Non-null values only; wrap the adapter with nullSafe() to allow null.
   */
  public override fun toJson(writer: JsonWriter, value_: AutoPayModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    autoPayDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
