/*
 * Converts VCN.Details to and from a JSON object with the keys number, cvv and expiration, all of
 * them required strings. fromJson collects each value and skips unknown keys, then builds the
 * object, throwing if any key is missing or null. toJson writes the three keys in the same order.
 */
package com.eldarix.network.models

import com.eldarix.virtualcard.network.api.models.VCN

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VCN_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VCN.Details>() {
  /**
   * Index order here (number 0, cvv 1, expiration 2) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "cvv", "expiration")

  /**
   * One adapter serves all three fields because each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

  override fun fromJson(reader: JsonReader): VCN.Details {
    var number: String? = null
    var cvv: String? = null
    var expiration: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values; a repeated known key overwrites
          // the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          number = stringAdapter.fromJson(reader)
          // An explicit null fails immediately, while an absent key fails later at construction.
          if (number == null) {
            throw Util.unexpectedNull("number", "number", reader)
          }
        }
        1 -> {
          cvv = stringAdapter.fromJson(reader)
          if (cvv == null) {
            throw Util.unexpectedNull("cvv", "cvv", reader)
          }
        }
        2 -> {
          expiration = stringAdapter.fromJson(reader)
          if (expiration == null) {
            throw Util.unexpectedNull("expiration", "expiration", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor argument order, so when both cvv and expiration are
    // absent, the error names cvv.
    return VCN.Details(
        number ?: throw Util.missingProperty("number", "number", reader),
        cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expiration ?: throw Util.missingProperty("expiration", "expiration", reader)
    )
  }

  /**
   * Always writes all three keys, in the same order that options lists them.
   */
  override fun toJson(writer: JsonWriter, value_: VCN.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VCN.Details)"
}
