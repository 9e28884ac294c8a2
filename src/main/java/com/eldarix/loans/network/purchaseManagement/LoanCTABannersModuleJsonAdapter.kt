/*
 * Converts LoanCTABannersModule to and from a JSON object with required name and data keys. The
 * data value is nested LoanCTABannersData, decoded and encoded by that type's own adapter. Reading
 * buffers both fields in locals, skips anything else, and checks their presence only after
 * endObject, so key order does not matter. Writing emits name, then data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi-generated adapter for [LoanCTABannersModule]. */
@Suppress("DEPRECATION", "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
class LoanCTABannersModuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoanCTABannersModule>() {
  /**
   * Indices 0 and 1 returned by selectName correspond to name and data in the when branches of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val loanCTABannersDataAdapter: JsonAdapter<LoanCTABannersData> =
      moshi.adapter(LoanCTABannersData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LoanCTABannersModule").append(')') }

  override fun fromJson(reader: JsonReader): LoanCTABannersModule {
    var name: String? = null
    // Errors for this field report the property as data_ and the JSON key as data, so messages
    // that mention data_ refer to the data field.
    var data_: LoanCTABannersData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> data_ = loanCTABannersDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra keys in the object do not cause a
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"x"} leaves data_ null after the loop, so missingProperty throws for
    // data here.
    return LoanCTABannersModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanCTABannersModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    loanCTABannersDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
