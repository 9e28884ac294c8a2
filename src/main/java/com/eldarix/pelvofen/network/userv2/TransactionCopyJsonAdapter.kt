/*
 * Converts a TransactionCopy to and from a JSON object with one required copy item,
 * remaining_payments_header, and two optional ones. fromJson reads the keys in any order into
 * nullable locals. The required key fails in one of two ways: an explicit JSON null stops reading
 * at once, and an absent key fails only after the whole object has been consumed. toJson writes
 * all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [TransactionCopy].
 */
public class TransactionCopyJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionCopy>() {
  /**
   * The index order must match the when branches in fromJson: 0 is the header and 2 is the
   * description.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("remaining_payments_header", "splittable_txn_cta", "splittable_txn_description")

  /**
   * Used only for the required header. fromJson turns a null result from it into an error.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    moshi.adapter(
      AffirmarkCopyItem::class.java,
      emptySet(),
      "remainingPaymentsHeader",
    )

  /**
   * Resolves the same AffirmarkCopyItem type as the adapter above, and is shared by the two
   * optional fields.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    moshi.adapter(
      AffirmarkCopyItem::class.java,
      emptySet(),
      "splittableTxnCta",
    )

  override fun toString(): String =
    buildString(37) {
      append("GeneratedJsonAdapter(").append("TransactionCopy").append(')')
    }

  public override fun fromJson(reader: JsonReader): TransactionCopy {
    var remainingPaymentsHeader: AffirmarkCopyItem? = null
    var splittableTxnCta: AffirmarkCopyItem? = null
    var splittableTxnDescription: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"remaining_payments_header": null} fails here through Util.unexpectedNull,
        // which names both the Kotlin property and the JSON key.
        0 -> remainingPaymentsHeader =
          affirmarkCopyItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "remainingPaymentsHeader",
              "remaining_payments_header",
              reader,
            )
        // If a key repeats, the later value wins.
        1 -> splittableTxnCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> splittableTxnDescription = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence check runs after endObject. For example, {"splittable_txn_cta": {...}} reaches
    // this point with a null header and throws Util.missingProperty.
    return TransactionCopy(
      remainingPaymentsHeader = remainingPaymentsHeader ?:
        throw Util.missingProperty(
          "remainingPaymentsHeader",
          "remaining_payments_header",
          reader,
        ),
      splittableTxnCta = splittableTxnCta,
      splittableTxnDescription = splittableTxnDescription,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionCopy?): Unit {
    // A null value_ throws here, so nullable use needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remaining_payments_header")
    // The header is non-null by type, so it goes through the non-null adapter, while the two
    // optional items below use the nullable one.
    affirmarkCopyItemAdapter.toJson(writer, value_.remainingPaymentsHeader)
    writer.name("splittable_txn_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.splittableTxnCta)
    writer.name("splittable_txn_description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.splittableTxnDescription)
    writer.endObject()
  }
}
