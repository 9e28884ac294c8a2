/*
 * Converts RedirectEnvelopeData to and from JSON with Moshi. Reading walks the object key by key
 * and matches each name against a fixed option list. Any field whose key is absent stays null, and
 * unknown keys are skipped. Writing always emits all five keys in a fixed order and passes null
 * values through to the delegate adapters.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PelvoFenTransactionExperience_RedirectEnvelopeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PelvoFenTransactionExperience.RedirectEnvelopeData>() {
  /**
   * The indexes 0 to 4 in this list are the cases in fromJson's when, so reordering the list means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "redirectToManageTab",
      "redirectToLoanUnload", "loanId", "redirectToSyroRenLimit")

  /**
   * One boxed adapter serves all four Boolean fields, so null values are allowed.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "loanId")

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("PelvoFenTransactionExperience.RedirectEnvelopeData").append(')')}

  override fun fromJson(reader: JsonReader): PelvoFenTransactionExperience.RedirectEnvelopeData {
    var success: Boolean? = null
    var redirectToManageTab: Boolean? = null
    var redirectToLoanUnload: Boolean? = null
    var loanId: String? = null
    var redirectToSyroRenLimit: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A repeated key overwrites the value read
      // earlier.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> success = booleanAdapter.fromJson(reader)
        1 -> redirectToManageTab = booleanAdapter.fromJson(reader)
        2 -> redirectToLoanUnload = booleanAdapter.fromJson(reader)
        3 -> loanId = stringAdapter.fromJson(reader)
        4 -> redirectToSyroRenLimit = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PelvoFenTransactionExperience.RedirectEnvelopeData(
        success = success,
        redirectToManageTab = redirectToManageTab,
        redirectToLoanUnload = redirectToLoanUnload,
        loanId = loanId,
        redirectToSyroRenLimit = redirectToSyroRenLimit
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionExperience.RedirectEnvelopeData?) {
    // A null object throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("redirectToManageTab")
    booleanAdapter.toJson(writer, value_.redirectToManageTab)
    writer.name("redirectToLoanUnload")
    booleanAdapter.toJson(writer, value_.redirectToLoanUnload)
    writer.name("loanId")
    stringAdapter.toJson(writer, value_.loanId)
    writer.name("redirectToSyroRenLimit")
    booleanAdapter.toJson(writer, value_.redirectToSyroRenLimit)
    writer.endObject()
  }
}
