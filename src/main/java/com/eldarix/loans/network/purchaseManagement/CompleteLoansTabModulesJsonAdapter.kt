/*
 * Converts CompleteLoansTabModules to and from a JSON object with one required key, loansList,
 * which is parsed by the LoansListModule adapter. Unknown keys are skipped. An explicit null fails
 * at once with unexpectedNull, while a missing key fails only after the object is fully read, with
 * missingProperty.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

class CompleteLoansTabModulesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompleteLoansTabModules>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loansList")

  private val loansListModuleAdapter: JsonAdapter<LoansListModule> =
      MoshiAdapterLookup.adapterFor(moshi, LoansListModule::class.java, "loansList", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(CompleteLoansTabModules)"

  @Suppress("UNCHECKED_CAST") override fun fromJson(reader: JsonReader): CompleteLoansTabModules {
    reader.beginObject()
    // Null here means loansList has not been seen yet; if the key is repeated, the last value
    // wins.
    var loansList: LoansListModule? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> loansList = loansListModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loansList",
            "loansList", reader)
      }
    }
    reader.endObject()
    return CompleteLoansTabModules(
        loansList = loansList ?: throw Util.missingProperty("loansList", "loansList", reader)
    )}

  /**
   * Null input is rejected; wrap this adapter with nullSafe() to write a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: CompleteLoansTabModules?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loansList")
    loansListModuleAdapter.toJson(writer, value_.loansList)
    writer.endObject()
  }
}
