/*
 * Reads and writes the ALA model as a JSON object with two nullable integer fields,
 * num_installments and installment_amount. Both fields go through one shared nullable Int adapter,
 * and unknown keys are skipped while reading.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ALAJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ALA>() {
  /**
   * Index 0 routes to numInstallments and index 1 to installmentAmount in the when below, so the
   * two lists must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("num_installments",
      "installment_amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "numInstallments", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(25, "GeneratedJsonAdapter(ALA)", "toString(...)")

  public override fun fromJson(reader: JsonReader): ALA {
    var numInstallments: Int? = null
    var installmentAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> numInstallments = nullableIntAdapter.fromJson(reader)
        1 -> installmentAmount = nullableIntAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A missing key and an explicit JSON null both end as null here, because neither field is
    // required.
    return ALA(numInstallments = numInstallments, installmentAmount = installmentAmount)
  }

  public override fun toJson(writer: JsonWriter, value_: ALA?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in a fixed order even when null, and the writer then emits or drops
    // each null according to its serializeNulls setting.
    writer.beginObject()
    writer.name("num_installments")
    nullableIntAdapter.toJson(writer, value_.numInstallments)
    writer.name("installment_amount")
    nullableIntAdapter.toJson(writer, value_.installmentAmount)
    writer.endObject()
  }
}
