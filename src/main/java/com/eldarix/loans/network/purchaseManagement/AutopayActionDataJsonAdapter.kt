/*
 * Converts between AutopayActionData and a JSON object. fromJson scans the object's keys, keeps
 * only "loanAri", and skips any other key together with its value. It builds the instance once the
 * object is closed, and toJson writes the single "loanAri" field back. The key table and string
 * adapter are created once per adapter and reused on every call.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class AutopayActionDataJsonAdapter(moshi: Moshi) : JsonAdapter<AutopayActionData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("loanAri")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(AutopayActionData)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): AutopayActionData {
    var loanAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            // A JSON null fails here at once; if the key repeats, the last value read wins.
            loanAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri", "loanAri", reader)
        }
      }
    }
    reader.endObject()
    // Absence can be known only after the whole object is read, so a missing key throws here
    // rather than inside the loop.
    return AutopayActionData(
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutopayActionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.endObject()
  }
}
