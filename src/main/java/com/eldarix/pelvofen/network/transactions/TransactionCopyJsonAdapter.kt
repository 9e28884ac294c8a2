/*
 * Reads and writes TransactionCopy as a JSON object through Moshi, delegating every value to an
 * AffirmarkCopyItem adapter. fromJson collects the values into nullable locals and builds the
 * object only after endObject. remaining_payments_header is required: an explicit null fails as
 * soon as it is read, and a missing key fails when the object is built. The other two keys default
 * to null. toJson writes all three keys in the same order as options.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "redundant")
public class TransactionCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionCopy>() {
  /**
   * Indices 0, 1 and 2 of these names map to the matching branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remaining_payments_header",
      "splittable_txn_cta", "splittable_txn_description")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "remainingPaymentsHeader")

  /**
   * This is the same AffirmarkCopyItem type as the header adapter, kept separately as the nullable
   * form for the two optional fields.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "splittableTxnCta")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransactionCopy").append(')') }

  public override fun fromJson(reader: JsonReader): TransactionCopy {
    var remainingPaymentsHeader: AffirmarkCopyItem? = null
    var splittableTxnCta: AffirmarkCopyItem? = null
    var splittableTxnDescription: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"remaining_payments_header": null} this throws at once, naming both the property
        // and the JSON key.
        0 -> remainingPaymentsHeader = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("remainingPaymentsHeader", "remaining_payments_header", reader)
        1 -> splittableTxnCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> splittableTxnDescription = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their values are skipped, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the header key never appeared, for example in {"splittable_txn_cta": {...}} alone,
    // missingProperty throws here instead of building the object.
    return TransactionCopy(
        remainingPaymentsHeader = remainingPaymentsHeader ?: throw
            Util.missingProperty("remainingPaymentsHeader", "remaining_payments_header", reader),
        splittableTxnCta = splittableTxnCta,
        splittableTxnDescription = splittableTxnDescription,
    )
  }

  /**
   * A null TransactionCopy is rejected; callers needing null output must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionCopy?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("remaining_payments_header")
    affirmarkCopyItemAdapter.toJson(writer, value_.remainingPaymentsHeader)
    writer.name("splittable_txn_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.splittableTxnCta)
    writer.name("splittable_txn_description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.splittableTxnDescription)
    writer.endObject()
  }
}
