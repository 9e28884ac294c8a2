/*
 * Converts ReportDisputeExperience.RedirectEnvelopeData to and from a JSON object with Moshi.
 * fromJson walks the object's keys and matches each against the options table to fill
 * redirectToManageTab or loanId, skipping any other key. It then builds the data class; toJson
 * writes both keys in the same order.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import Q4.Strings

public class ReportDisputeExperience_RedirectEnvelopeDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReportDisputeExperience.RedirectEnvelopeData>() {
  public override fun toString(): String =
      Strings.concatWithCapacity(66, "GeneratedJsonAdapter(ReportDisputeExperience.RedirectEnvelopeData)")

  /**
   * Indexes 0 and 1 here match the when branches in fromJson, so the name order must stay in step
   * with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirectToManageTab", "loanId")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "redirectToManageTab", "adapter(...)")

  private val stringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanId", "adapter(...)")

  public override fun fromJson(reader: JsonReader): ReportDisputeExperience.RedirectEnvelopeData {
    var redirectToManageTab: Boolean? = null
    var loanId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"loanId":"a","x":[1]} selectName gives 1 and then -1. The whole array is skipped, and
      // the result has loanId "a" and redirectToManageTab null.
      when (reader.selectName(options)) {

        0 ->
          redirectToManageTab = booleanAdapter.fromJson(reader)
        1 ->
          loanId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportDisputeExperience.RedirectEnvelopeData(
        redirectToManageTab = redirectToManageTab,
        loanId = loanId
    )
  }


  public override fun toJson(writer: JsonWriter, value_: ReportDisputeExperience.RedirectEnvelopeData?) {
    // A null value is rejected outright; only the fields inside it may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectToManageTab")
    booleanAdapter.toJson(writer, value_.redirectToManageTab)

    writer.name("loanId")
    stringAdapter.toJson(writer, value_.loanId)

    writer.endObject()
  }
}
