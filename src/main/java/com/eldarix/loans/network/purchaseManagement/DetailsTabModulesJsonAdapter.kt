/*
 * Converts DetailsTabModules to and from JSON through four per-module adapters created once from
 * the Moshi instance. fromJson reads keys in any order, skips unknown ones and requires only
 * loanDetails. The other three modules stay null when they are absent or explicitly null. toJson
 * writes all four names in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * The [com.squareup.moshi.JsonAdapter] for [DetailsTabModules].
 */
public class DetailsTabModulesJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsTabModules>() {
  /**
   * Order matters: selectName returns 0 for loanDetails through 3 for vcn, and the branches in
   * fromJson rely on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanDetails",
      "purchaseDetails", "disclosures", "vcn")

  private val loanDetailsModuleAdapter: JsonAdapter<LoanDetailsModule> =
          MoshiAdapterLookup.adapterFor(moshi, LoanDetailsModule::class.java, "loanDetails", "adapter(...)")

  private val nullablePurchaseDetailsModuleAdapter: JsonAdapter<PurchaseDetailsModule?> =
          MoshiAdapterLookup.adapterFor(moshi, PurchaseDetailsModule::class.java, "purchaseDetails",
              "adapter(...)")

  private val nullableDisclosuresModuleAdapter: JsonAdapter<DisclosuresModule?> =
          MoshiAdapterLookup.adapterFor(moshi, DisclosuresModule::class.java, "disclosures", "adapter(...)")

  private val nullableVCNDetailsModuleAdapter: JsonAdapter<VCNDetailsModule?> =
          MoshiAdapterLookup.adapterFor(moshi, VCNDetailsModule::class.java, "vcn", "adapter(...)")

  /**
   * 39 is the label's length: 21 for GeneratedJsonAdapter and its parenthesis, 17 for
   * DetailsTabModules, 1 for the closing parenthesis.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(DetailsTabModules)", "toString(...)")

  public override fun fromJson(reader: JsonReader): DetailsTabModules {
    // A null left here after the loop means the key was absent; duplicate keys overwrite, so the
    // last occurrence wins.
    var loanDetails: LoanDetailsModule? = null
    var purchaseDetails: PurchaseDetailsModule? = null
    var disclosures: DisclosuresModule? = null
    var vcn: VCNDetailsModule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A loanDetails key with a JSON null value fails at once through unexpectedNull, whereas
        // an absent key fails only after the whole object is read.
        0 ->
            loanDetails = loanDetailsModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanDetails", "loanDetails", reader)
        // The optional modules accept null, which also clears a value read from an earlier
        // duplicate key.
        1 ->
            purchaseDetails = nullablePurchaseDetailsModuleAdapter.fromJson(reader)
        2 ->
            disclosures = nullableDisclosuresModuleAdapter.fromJson(reader)
        3 ->
            vcn = nullableVCNDetailsModuleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised name is not consumed by selectName, so skipName must come before
          // skipValue, which discards the value however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only loanDetails and vcn yields null purchaseDetails and
    // disclosures, while one without loanDetails throws missingProperty.
    return DetailsTabModules(
        loanDetails = loanDetails ?: throw Util.missingProperty("loanDetails", "loanDetails", reader),
        purchaseDetails = purchaseDetails,
        disclosures = disclosures,
        vcn = vcn
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailsTabModules?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanDetails")
    loanDetailsModuleAdapter.toJson(writer, value_.loanDetails)
    // The names purchaseDetails, disclosures and vcn are written even when their values are null,
    // so the output always carries all four keys; what is written for a null value is up to the
    // nullable adapters.
    writer.name("purchaseDetails")
    nullablePurchaseDetailsModuleAdapter.toJson(writer, value_.purchaseDetails)
    writer.name("disclosures")
    nullableDisclosuresModuleAdapter.toJson(writer, value_.disclosures)
    writer.name("vcn")
    nullableVCNDetailsModuleAdapter.toJson(writer, value_.vcn)
    writer.endObject()
  }
}
