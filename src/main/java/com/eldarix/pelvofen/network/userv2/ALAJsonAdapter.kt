/*
 * Converts ALA to and from JSON with Moshi. fromJson collects values by option index, whatever the
 * key order, and skips unknown keys. toJson writes both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ALAJsonAdapter(moshi: Moshi) : JsonAdapter<ALA>() {
  /**
   * Index 0 is num_installments and 1 is installment_amount, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("num_installments",
      "installment_amount")

  /**
   * The boxed Int type lets this single adapter fill both nullable fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numInstallments")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("ALA").append(')') }

  override fun fromJson(reader: JsonReader): ALA {
    reader.beginObject()
    var numInstallments: Int? = null
    var installmentAmount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and a JSON null yields null.
        0 -> numInstallments = nullableIntAdapter.fromJson(reader)
        1 -> installmentAmount = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ALA(
        numInstallments = numInstallments,
        installmentAmount = installmentAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: ALA?) {
    // Rejects null; callers that need null output wrap the adapter with nullSafe().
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
