/*
 * A Moshi adapter that reads and writes `RedirectEnvelopeData`. On read it walks one JSON object
 * and matches each key by its index in `options`. Each value goes to a shared boolean or string
 * adapter. On write it emits all four keys in a fixed order.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PelvoFenLoanExperience_RedirectEnvelopeDataJsonAdapter(moshi: Moshi) : JsonAdapter<PelvoFenLoanExperience.RedirectEnvelopeData>() {
  /**
   * The order of these names sets the indexes 0 to 3 that `fromJson` matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirectToManageTab", "redirectToLoanUnload", "bnplLoanId", "loanId")

  /**
   * The boxed Java type lets the field hold null. One instance serves both boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "redirectToManageTab")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bnplLoanId")

  public override fun fromJson(reader: JsonReader): PelvoFenLoanExperience.RedirectEnvelopeData {
    // Absent keys leave these locals null, and no field is required. If a key repeats, the last
    // value wins.
    var redirectToManageTab: Boolean? = null
    var redirectToLoanUnload: Boolean? = null
    var bnplLoanId: String? = null
    var loanId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns -1 for any name not in `options`.
      when (reader.selectName(options)) {
        0 -> redirectToManageTab = booleanAdapter.fromJson(reader)
        1 -> redirectToLoanUnload = booleanAdapter.fromJson(reader)
        2 -> bnplLoanId = stringAdapter.fromJson(reader)
        3 -> loanId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next `hasNext`/`selectName` would land on it
          // instead of on a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the reader sits after this object for any enclosing
    // adapter.
    reader.endObject()
    // Named arguments, so the argument order here need not match the constructor.
    return PelvoFenLoanExperience.RedirectEnvelopeData(
        redirectToManageTab = redirectToManageTab,
        bnplLoanId = bnplLoanId,
        loanId = loanId,
        redirectToLoanUnload = redirectToLoanUnload,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PelvoFenLoanExperience.RedirectEnvelopeData?) {
    // A null top-level value is rejected, since this adapter always writes an object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written, and null field values are passed to the delegate adapters as
    // null.
    writer.beginObject()
    writer.name("redirectToManageTab")
    booleanAdapter.toJson(writer, value_.redirectToManageTab)
    writer.name("redirectToLoanUnload")
    booleanAdapter.toJson(writer, value_.redirectToLoanUnload)
    writer.name("bnplLoanId")
    stringAdapter.toJson(writer, value_.bnplLoanId)
    writer.name("loanId")
    stringAdapter.toJson(writer, value_.loanId)
    writer.endObject()
  }

  /**
   * The text is 21 + 43 + 1 = 65 characters, so the initial capacity of 66 never needs to grow.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("PelvoFenLoanExperience.RedirectEnvelopeData")
      append(')')
    }
}
