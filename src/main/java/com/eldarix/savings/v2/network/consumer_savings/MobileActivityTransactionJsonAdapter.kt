/*
 * Converts MobileActivityTransaction to and from a JSON object, asking Moshi once, at
 * construction, for one adapter per field type. fromJson reads the keys in any order into nullable
 * locals, skips unknown keys and builds the object after endObject. Required fields throw if they
 * are null or missing, while the three id fields accept both. toJson writes all nine keys in a
 * fixed order and passes the nested amount to its own adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MobileActivityTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileActivityTransaction>() {
  /**
   * The position of each name is the case number in fromJson's when, so reordering this list means
   * renumbering the branches; for example, created_at is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "crb_memo_id",
      "crb_transaction_id", "tank_transfer_id", "created_at", "title", "status", "transaction_type",
      "simplified_transaction_type")

  /**
   * The nested amount object goes to whatever adapter Moshi resolves for
   * MobileActivityTransactionAmount, so that adapter's own field checks apply inside it.
   */
  private val mobileActivityTransactionAmountAdapter:
      JsonAdapter<MobileActivityTransactionAmount> = moshi.adapter(MobileActivityTransactionAmount::class.java,
      emptySet(), "amount")

  /**
   * Its results are assigned without a null check, so the three id fields keep a JSON null as
   * null, unlike the fields read through stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "crbMemoId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val simplifiedTransactionTypeAdapter:
      JsonAdapter<MobileActivityTransaction.SimplifiedTransactionType> =
      moshi.adapter(MobileActivityTransaction.SimplifiedTransactionType::class.java, emptySet(),
      "simplifiedTransactionType")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MobileActivityTransaction").append(')')
    }

  public override fun fromJson(reader: JsonReader): MobileActivityTransaction {
    // Each local starts as null, so after the loop a null required field means its key never
    // appeared, and an id field is null whether it was absent or explicitly null.
    var amount: MobileActivityTransactionAmount? = null
    var crbMemoId: String? = null
    var crbTransactionId: String? = null
    var tankTransferId: String? = null
    var createdAt: String? = null
    var title: String? = null
    var status: String? = null
    var transactionType: String? = null
    var simplifiedTransactionType: MobileActivityTransaction.SimplifiedTransactionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can arrive in any order, and a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> amount = mobileActivityTransactionAmountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        // There is no null check here: crb_memo_id, crb_transaction_id and tank_transfer_id may be
        // null or missing and go straight to the constructor.
        1 -> crbMemoId = nullableStringAdapter.fromJson(reader)
        2 -> crbTransactionId = nullableStringAdapter.fromJson(reader)
        3 -> tankTransferId = nullableStringAdapter.fromJson(reader)
        4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        6 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        7 -> transactionType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionType", "transaction_type", reader)
        8 -> simplifiedTransactionType = simplifiedTransactionTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("simplifiedTransactionType", "simplified_transaction_type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in parameter order, so if both title and status are
    // absent, the error names title.
    return MobileActivityTransaction(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        crbMemoId,
        crbTransactionId,
        tankTransferId,
        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        transactionType ?: throw Util.missingProperty("transactionType", "transaction_type", reader),
        simplifiedTransactionType ?:
            throw Util.missingProperty("simplifiedTransactionType", "simplified_transaction_type",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: MobileActivityTransaction?) {
    if (value_ == null) {
      // A null top-level value throws here, whereas a null id field is passed to
      // nullableStringAdapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key names written here must match those in options so that fromJson can read the output
    // back.
    writer.beginObject()
    writer.name("amount")
    mobileActivityTransactionAmountAdapter.toJson(writer, value_.amount)
    writer.name("crb_memo_id")
    nullableStringAdapter.toJson(writer, value_.crbMemoId)
    writer.name("crb_transaction_id")
    nullableStringAdapter.toJson(writer, value_.crbTransactionId)
    writer.name("tank_transfer_id")
    nullableStringAdapter.toJson(writer, value_.tankTransferId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("transaction_type")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.name("simplified_transaction_type")
    simplifiedTransactionTypeAdapter.toJson(writer, value_.simplifiedTransactionType)
    writer.endObject()
  }
}
