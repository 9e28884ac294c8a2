/*
 * Reads and writes ALA as a two-key JSON object through Moshi. One Int? adapter, taken from the
 * Moshi instance at construction, handles both installment fields. fromJson accepts keys in any
 * order and skips unknown ones, while toJson always writes num_installments before
 * installment_amount.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ALAJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ALA>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "num_installments",
      "installment_amount",
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
      Int::class.javaObjectType,
      emptySet(),
      "numInstallments",
  )

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ALA").append(')')
  }

  /**
   * A key absent from the object leaves its property null, so an empty object {} yields ALA(null,
   * null) rather than an error.
   */
  public override fun fromJson(reader: JsonReader): ALA {
    var numInstallments: Int? = null
    var installmentAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numInstallments = nullableIntAdapter.fromJson(reader)
        1 -> installmentAmount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ALA(
        numInstallments = numInstallments,
        installmentAmount = installmentAmount,
    )
  }

  /**
   * Rejects only a null ALA itself; null fields inside it are handed to the Int? adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: ALA?) {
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
