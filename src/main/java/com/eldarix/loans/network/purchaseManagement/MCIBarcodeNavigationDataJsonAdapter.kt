/*
 * Converts MCIBarcodeNavigationData to and from a JSON object with loanAri, mciAri and merchant
 * keys. Both string fields share one string adapter, and merchant uses its own. fromJson gathers
 * values into nullable locals and skips unknown keys. It builds the object only after the closing
 * brace is read. All three keys are required, and toJson writes them in that order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MCIBarcodeNavigationDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MCIBarcodeNavigationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loanAri", "mciAri", "merchant")

  /**
   * Shared by loanAri and mciAri, even though it is looked up under the loanAri name.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")

  private val merchantAdapter: JsonAdapter<Merchant> =
      MoshiAdapterLookup.adapterFor(moshi, Merchant::class.java, "merchant", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(MCIBarcodeNavigationData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): MCIBarcodeNavigationData {
    var loanAri: String? = null
    var mciAri: String? = null
    var merchant: Merchant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value throws unexpectedNull at once, naming the field; a repeated key
        // keeps the last value.
        0 -> loanAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri",
            "loanAri", reader)
        1 -> mciAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mciAri", "mciAri",
            reader)
        2 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
            "merchant", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so if both loanAri and merchant are absent,
    // the error names loanAri.
    return MCIBarcodeNavigationData(
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
        mciAri = mciAri ?: throw Util.missingProperty("mciAri", "mciAri", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: MCIBarcodeNavigationData?) {
    // A null value is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("mciAri")
    stringAdapter.toJson(writer, value_.mciAri)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.endObject()
  }
}
