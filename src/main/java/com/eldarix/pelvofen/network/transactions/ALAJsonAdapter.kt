/*
 * Converts ALA to and from a two-key JSON object, using one shared nullable Int adapter for both
 * installment fields. Unknown keys are skipped, and missing keys leave their fields null.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ALAJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ALA>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("num_installments", "installment_amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numInstallments")

  /**
   * The capacity of 25 equals 21 prefix characters, plus 3 for ALA, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("ALA").append(')') }

  override fun fromJson(reader: JsonReader): ALA {
    var numInstallments: Int? = null
    var installmentAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 maps to num_installments and index 1 to installment_amount, following the options
      // list; a repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
          0 -> {
          numInstallments = nullableIntAdapter.fromJson(reader)
          continue
        }
          1 -> {
          installmentAmount = nullableIntAdapter.fromJson(reader)
          continue
        }
      }
    }
    reader.endObject()
    return ALA(
        numInstallments = numInstallments,
        installmentAmount = installmentAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: ALA?) {
    // A null ALA is rejected here, so callers that need null output must go through the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("num_installments")
    nullableIntAdapter.toJson(writer, value_.numInstallments)
    writer.name("installment_amount")
    nullableIntAdapter.toJson(writer, value_.installmentAmount)
    writer.endObject()
  }
}
