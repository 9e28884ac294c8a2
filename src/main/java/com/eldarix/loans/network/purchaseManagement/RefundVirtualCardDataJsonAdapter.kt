/*
 * Reads and writes a refund card payload as a JSON object with the keys "path", "cardCreditAmount"
 * and "loanAri". The three field adapters are looked up once at construction and shared by
 * fromJson and toJson, and the options table fixes which when branch each key reaches. Every field
 * is required in both directions: an absent key or an explicit JSON null makes fromJson throw.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Converts between [RefundVirtualCardData] and its serialized JSON form. */
class RefundVirtualCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<RefundVirtualCardData>() {
  /**
   * Key order sets the indices matched in fromJson: "path" is 0, "cardCreditAmount" is 1 and
   * "loanAri" is 2. Reordering this list without changing the branches would put values into the
   * wrong fields.
   */
  private val options = JsonReader.Options.of("path", "cardCreditAmount", "loanAri")
  private val pathAdapter: JsonAdapter<Path> =
    MoshiAdapterLookup.adapterFor(moshi, Path::class.java, "path", "adapter(...)")
  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "cardCreditAmount", "adapter(...)")
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(
      43,
      "GeneratedJsonAdapter(RefundVirtualCardData)",
      "toString(...)"
    )

  /** Parses a JSON object into a [RefundVirtualCardData] instance. */
  override fun fromJson(reader: JsonReader): RefundVirtualCardData {
    // The locals start null so that any still null after the loop marks a key that never appeared,
    // which the constructor call below reports as a missing property.
    var path: Path? = null
    var cardCreditAmount: Int? = null
    var loanAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails here with unexpectedNull, so it is never
        // reported as a missing property.
        0 -> path = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        1 -> cardCreditAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cardCreditAmount",
            "cardCreditAmount", reader)
        2 -> loanAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri",
            "loanAri",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, and a nested object
          // under an unknown key is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key occurs twice, the last value read wins, because each match overwrites its local.
    return RefundVirtualCardData(
      path = path ?: throw Util.missingProperty("path", "path", reader),
      cardCreditAmount = cardCreditAmount ?: throw Util.missingProperty("cardCreditAmount",
          "cardCreditAmount", reader),
      loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader)
    )
  }

  /** Serializes a [RefundVirtualCardData] instance into its JSON form. */
  override fun toJson(writer: JsonWriter, value_: RefundVirtualCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    pathAdapter.toJson(writer, value_.path)
    writer.name("cardCreditAmount")
    intAdapter.toJson(writer, value_.cardCreditAmount)
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.endObject()
  }
}
