/*
 * Converts InstrumentData to and from a JSON object with the keys icon, instrument and text. Each
 * key is read and written through its own nested adapter, taken from the Moshi instance at
 * construction. Reading walks the object key by key and keeps the last value seen for a repeated
 * key. Any absent key, or one holding JSON null, leaves that field null, so every field is
 * optional. Writing emits all three keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.copy.kotlin.network.response.AffirmCopy

class InstrumentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentData>() {
  /**
   * Order matters: selectName returns a name's position in this list, and the when branches in
   * fromJson match those positions as 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "instrument", "text")
  private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(), "icon")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "instrument")
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "text")

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentData)"

  override fun fromJson(reader: JsonReader): InstrumentData {
    reader.beginObject()
    var icon: Icon? = null
    var instrument: String? = null
    var text: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableIconAdapter.fromJson(reader)
        1 -> instrument = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableAffirmCopyAdapter.fromJson(reader)
        -1 -> {
          // On a name it does not recognize, selectName returns -1 without consuming that name, so
          // both the name and its value must be skipped to stay aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentData(
        icon = icon,
        instrument = instrument,
        text = text,
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentData?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("instrument")
    nullableStringAdapter.toJson(writer, value_.instrument)
    writer.name("text")
    nullableAffirmCopyAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
