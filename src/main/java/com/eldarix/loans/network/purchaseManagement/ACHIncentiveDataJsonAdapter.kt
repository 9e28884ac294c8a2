/*
 * Converts ACHIncentiveData to and from a JSON object with the keys loanAri and skipTo. fromJson
 * reads the object once, matching each key against options and holding values in locals, and
 * builds the data class only after endObject. toJson writes both keys in a fixed order. loanAri
 * must be present and non-null, while skipTo may be absent or null.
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
class ACHIncentiveDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ACHIncentiveData>(){
  /**
   * selectName returns 0 for loanAri, 1 for skipTo and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanAri", "skipTo")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "skipTo", "adapter(...)")

  /**
   * The capacity 38 equals the length of the assembled text: 21 for "GeneratedJsonAdapter(", 16
   * for the class name and 1 for ")".
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(" + "ACHIncentiveData" + ")", "toString(...)")

  override fun fromJson(reader: JsonReader): ACHIncentiveData {
    var loanAri: String? = null
    var skipTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, before the missing-key check runs.
          loanAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri", "loanAri",
              reader)
        }
        1 -> {
          // A null value is kept, and an absent key also leaves skipTo null.
          skipTo = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and value are both skipped so the reader lands on the next key, and unknown
          // keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins.
    return ACHIncentiveData (
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
        skipTo = skipTo,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ACHIncentiveData?) {
    if (value_== null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("skipTo")
    // The skipTo name is written even when its value is null.
    nullableStringAdapter.toJson(writer, value_.skipTo)
    writer.endObject()
  }
}
