/*
 * A Moshi streaming adapter for TransactionDetailsExperience.RedirectEnvelopeData. It holds the
 * key options and one nullable adapter per field, all created once when the adapter is built.
 * fromJson collects redirectToManageTab and loanId from a single object in any key order, skips
 * unknown keys, and then builds the data class. toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

public class TransactionDetailsExperience_RedirectEnvelopeDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransactionDetailsExperience.RedirectEnvelopeData>() {
  /**
   * Indexes follow this list: 0 is redirectToManageTab, 1 is loanId, and -1 is any other key. The
   * when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirectToManageTab", "loanId")

  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "redirectToManageTab", "adapter(...)")

  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "loanId", "adapter(...)")

  public override fun fromJson(reader: JsonReader):
      TransactionDetailsExperience.RedirectEnvelopeData {
    var redirectToManageTab: Boolean? = null
    var loanId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> redirectToManageTab = booleanAdapter.fromJson(reader)
        1 -> loanId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes loanId first, so the arguments here are in the opposite order from the
    // options. A missing key leaves its field null; for example, {"loanId":"a"} gives loanId "a"
    // and a null flag.
    return TransactionDetailsExperience.RedirectEnvelopeData(loanId, redirectToManageTab)
  }

  public override fun toJson(writer: JsonWriter,
      value_: TransactionDetailsExperience.RedirectEnvelopeData?) {
    // Passing a null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output key order follows options rather than the constructor order, so this adapter
    // writes {"redirectToManageTab":…,"loanId":…}.
    writer.name("redirectToManageTab")
    booleanAdapter.toJson(writer, value_.redirectToManageTab)
    writer.name("loanId")
    stringAdapter.toJson(writer, value_.loanId)
    writer.endObject()
  }

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(71, "GeneratedJsonAdapter(TransactionDetailsExperience.RedirectEnvelopeData)")
}
