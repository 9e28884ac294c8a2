/*
 * Reads and writes DirectDepositGenerateFormData as a JSON object with two string fields. fromJson
 * walks the object's names, matches each against options by index and decodes its value with the
 * single shared string adapter, so any field absent from the input stays null. toJson always
 * writes both names in a fixed order and hands each value, null included, to that same adapter.
 */
package com.eldarix.savings.v2.implementation.directdeposit.path

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DirectDepositGenerateFormDataJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDepositGenerateFormData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("directDepositShareForm",
      "directDepositViewForm")

  /**
   * Looked up once when the adapter is built and reused for both fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "directDepositShareForm", "adapter(...)")

  override fun fromJson(reader: JsonReader): DirectDepositGenerateFormData {
    var directDepositShareForm: String? = null
    var directDepositViewForm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, so 0 and 1 must keep the order given
      // there; for example {"directDepositViewForm":"x"} selects 1, giving directDepositViewForm
      // "x" and directDepositShareForm null.
      when (reader.selectName(options)) {
        0 -> directDepositShareForm = stringAdapter.fromJson(reader)
        1 -> directDepositViewForm = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectDepositGenerateFormData(
        directDepositShareForm = directDepositShareForm,
        directDepositViewForm = directDepositViewForm
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectDepositGenerateFormData?) {
    // A null value is rejected here rather than written as JSON null; nullable writes need the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("directDepositShareForm")
    stringAdapter.toJson(writer, value_.directDepositShareForm)
    writer.name("directDepositViewForm")
    stringAdapter.toJson(writer, value_.directDepositViewForm)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DirectDepositGenerateFormData)"
}
