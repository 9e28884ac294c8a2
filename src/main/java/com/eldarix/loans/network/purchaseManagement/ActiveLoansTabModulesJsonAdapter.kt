/*
 * Converts ActiveLoansTabModules to and from a JSON object with four keys, handing each value to
 * an adapter for its module type that is looked up once at construction. fromJson gathers the
 * values into nullable locals in whatever order the keys arrive, then checks the required ones
 * after endObject. filters and loansList reject both an explicit null and an absent key, while
 * loanCTABanners and tip accept either. toJson writes all four names in declaration order,
 * nullable ones included.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by Moshi.
// DO NOT modify content of this class.
class ActiveLoansTabModulesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveLoansTabModules>(){
  /**
   * The indexes are 0 for loanCTABanners, 1 for filters, 2 for loansList and 3 for tip, and any
   * other key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("loanCTABanners", "filters", "loansList", "tip")

  private val nullableLoanCTABannersModuleAdapter: JsonAdapter<LoanCTABannersModule?> =
      MoshiAdapterLookup.adapterFor(moshi, LoanCTABannersModule::class.java, "loanCTABanners", "adapter(...)")

  private val filtersModuleAdapter: JsonAdapter<FiltersModule> =
      MoshiAdapterLookup.adapterFor(moshi, FiltersModule::class.java, "filters", "adapter(...)")

  private val loansListModuleAdapter: JsonAdapter<LoansListModule> =
      MoshiAdapterLookup.adapterFor(moshi, LoansListModule::class.java, "loansList", "adapter(...)")

  private val nullableTipModuleAdapter: JsonAdapter<TipModule?> =
      MoshiAdapterLookup.adapterFor(moshi, TipModule::class.java, "tip", "adapter(...)")

  /**
   * The capacity 43 is 21 for "GeneratedJsonAdapter(", plus 21 for "ActiveLoansTabModules", plus 1
   * for ")".
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(" + "ActiveLoansTabModules" + ")",
      "toString(...)")

  override fun fromJson(reader: JsonReader): ActiveLoansTabModules {
    // All four fields start as null so that a key missing from the JSON can be told apart after
    // the loop.
    var loanCTABanners: LoanCTABannersModule? = null
    var filters: FiltersModule? = null
    var loansList: LoansListModule? = null
    var tip: TipModule? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null or absent banners value simply stays null.
          loanCTABanners = nullableLoanCTABannersModuleAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null for filters throws at once, naming the key.
          filters = filtersModuleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("filters", "filters", reader)
        }
        2 -> {
          loansList = loansListModuleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("loansList", "loansList", reader)
        }
        3 -> {
          // tip, like loanCTABanners, tolerates null.
          tip = nullableTipModuleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader in step for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked here, after the whole object has been consumed. For example,
    // {"filters":{...}} with no loansList fails on loansList, and a repeated key keeps its last
    // value.
    return ActiveLoansTabModules (
        loanCTABanners = loanCTABanners,
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        loansList = loansList ?: throw Util.missingProperty("loansList", "loansList", reader),
        tip = tip,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActiveLoansTabModules?) {
    if (value_== null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanCTABanners")
    // The loanCTABanners name is written even when its value is null.
    nullableLoanCTABannersModuleAdapter.toJson(writer, value_.loanCTABanners)
    writer.name("filters")
    filtersModuleAdapter.toJson(writer, value_.filters)
    writer.name("loansList")
    loansListModuleAdapter.toJson(writer, value_.loansList)
    writer.name("tip")
    // The tip name is written last and, like loanCTABanners, even for null.
    nullableTipModuleAdapter.toJson(writer, value_.tip)
    writer.endObject()
  }
}
