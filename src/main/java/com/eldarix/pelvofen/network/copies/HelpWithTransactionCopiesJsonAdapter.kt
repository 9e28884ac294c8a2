/*
 * Reads and writes HelpWithTransactionCopies as a JSON object with four snake_case keys. Each key
 * maps to one nullable property through its own delegate adapter, taken from the shared Moshi
 * instance. fromJson walks the object once, matches each key against options by index, and builds
 * the result from whatever it saw. toJson writes the same four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HelpWithTransactionCopiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HelpWithTransactionCopies>() {

  /**
   * selectName returns the index of a name in this list, so the order here must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "pay_now_transaction_copy",
      "bank_transfer_transaction_copy",
      "pick_list_copy",
  )

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(
      AffirmCopy::class.java,
      emptySet(),
      "title",
  )

  private val nullablePayNowTransactionCopyAdapter: JsonAdapter<PayNowTransactionCopy?> =
      moshi.adapter(
      PayNowTransactionCopy::class.java,
      emptySet(),
      "payNowTransactionCopy",
  )

  private val nullableBankTransferTransactionCopyAdapter:
      JsonAdapter<BankTransferTransactionCopy?> = moshi.adapter(
      BankTransferTransactionCopy::class.java,
      emptySet(),
      "bankTransferTransactionCopy",
  )

  private val nullablePickListCopyAdapter: JsonAdapter<PickListCopy?> = moshi.adapter(
      PickListCopy::class.java,
      emptySet(),
      "pickListCopy",
  )

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HelpWithTransactionCopies").append(')')
  }

  /**
   * Every property is nullable, so a key that is absent or explicitly null leaves its property
   * null instead of failing, and a repeated key keeps its last value. Example:
   * {"title":…,"extra":1} yields a title, skips extra, and leaves the other three properties null.
   */
  override fun fromJson(reader: JsonReader): HelpWithTransactionCopies {
    reader.beginObject()
    var title: AffirmCopy? = null
    var payNowTransactionCopy: PayNowTransactionCopy? = null
    var bankTransferTransactionCopy: BankTransferTransactionCopy? = null
    var pickListCopy: PickListCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> payNowTransactionCopy = nullablePayNowTransactionCopyAdapter.fromJson(reader)
        2 -> bankTransferTransactionCopy =
            nullableBankTransferTransactionCopyAdapter.fromJson(reader)
        3 -> pickListCopy = nullablePickListCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HelpWithTransactionCopies(
        title = title,
        payNowTransactionCopy = payNowTransactionCopy,
        bankTransferTransactionCopy = bankTransferTransactionCopy,
        pickListCopy = pickListCopy,
    )
  }

  /**
   * A null root value is rejected. All four names are always written, and a null property goes
   * through its nullable adapter as a JSON null, which the writer drops along with its name when
   * it is not serializing nulls.
   */
  override fun toJson(writer: JsonWriter, value_: HelpWithTransactionCopies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("pay_now_transaction_copy")
    nullablePayNowTransactionCopyAdapter.toJson(writer, value_.payNowTransactionCopy)
    writer.name("bank_transfer_transaction_copy")
    nullableBankTransferTransactionCopyAdapter.toJson(writer, value_.bankTransferTransactionCopy)
    writer.name("pick_list_copy")
    nullablePickListCopyAdapter.toJson(writer, value_.pickListCopy)
    writer.endObject()
  }
}
