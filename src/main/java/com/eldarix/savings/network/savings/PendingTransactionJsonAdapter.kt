/*
 * Converts between PendingTransaction and a JSON object with snake_case keys. fromJson reads the
 * object's keys in any order and keeps each decoded value in a local variable. Only after the
 * object closes does it check that every required value arrived, and then it calls the
 * constructor. toJson writes all fourteen keys in one fixed order. Both directions share per-type
 * adapters that the constructor looks up once from the given Moshi instance.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PendingTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<PendingTransaction>() {

  /**
   * Position in this list is the index selectName returns, so 0 is id and 13 is tank_transfer_id.
   * The when branches in fromJson rely on this exact order, so reordering or inserting a key
   * without renumbering them stores values in the wrong variables.
   */
  private val options = JsonReader.Options.of("id", "type", "status", "created_at", "amount",
      "external_description", "instrument_title", "rail_id", "dispute", "title", "cashback",
      "crb_transaction_id", "crb_memo_id", "tank_transfer_id")

  /**
   * One non-null String adapter serves every required text property. The trailing name is only a
   * label for error messages, so reusing this adapter for type, status and title is fine.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * Same String type as stringAdapter, but typed nullable so a JSON null comes back as null
   * instead of being rejected; used for rail_id, crb_transaction_id, crb_memo_id and
   * tank_transfer_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "railId")

  private val nullableTransactionDisputeAdapter: JsonAdapter<TransactionDispute?> =
      moshi.adapter(TransactionDispute::class.java, emptySet(), "dispute")

  private val nullableCashbackAdapter: JsonAdapter<Cashback?> =
      moshi.adapter(Cashback::class.java, emptySet(), "cashback")

  override fun fromJson(reader: JsonReader): PendingTransaction {
      reader.beginObject()
      var id: String? = null
      var type: String? = null
      var status: String? = null
      var createdAt: Date? = null
      var amount: Int? = null
      var externalDescription: String? = null
      var instrumentTitle: String? = null
      var railId: String? = null
      var dispute: TransactionDispute? = null
      var title: String? = null
      var cashback: Cashback? = null
      var crbTransactionId: String? = null
      var crbMemoId: String? = null
      var tankTransferId: String? = null
    // Runs once per key; if a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped, name and value together, so extra fields in a
          // response never fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required key throws at once, naming both the Kotlin and JSON
          // names. An absent key is only caught later, at construction.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        3 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        }
        4 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        5 -> {
          externalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalDescription",
              "external_description", reader)
        }
        6 -> {
          instrumentTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentTitle",
              "instrument_title", reader)
        }
        7 -> {
          // Nullable keys may be null or absent; either way the constructor receives null.
          railId = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          dispute = nullableTransactionDisputeAdapter.fromJson(reader)
        }
        9 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        10 -> {
          cashback = nullableCashbackAdapter.fromJson(reader)
        }
        11 -> {
          crbTransactionId = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          crbMemoId = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          tankTransferId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Required values still null here were never present, so missingProperty throws. Arguments are
    // evaluated in order, so if both status and title are absent, the error names status.
    return PendingTransaction(id ?: throw Util.missingProperty("id", "id", reader), type ?: throw Util.missingProperty("type", "type",
        reader), status ?: throw Util.missingProperty("status", "status", reader), createdAt ?: throw Util.missingProperty("createdAt",
        "created_at", reader), amount ?: throw Util.missingProperty("amount", "amount", reader),
        externalDescription ?: throw Util.missingProperty("externalDescription", "external_description", reader),
        instrumentTitle ?: throw Util.missingProperty("instrumentTitle", "instrument_title", reader), railId, dispute,
        title ?: throw Util.missingProperty("title", "title", reader), cashback, crbTransactionId, crbMemoId,
        tankTransferId)
  }

  override fun toJson(writer: JsonWriter, value_: PendingTransaction?) {
    // A null value is rejected here; callers that need to write null must use the wrapper the
    // message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("external_description")
    stringAdapter.toJson(writer, value_.externalDescription)
    writer.name("instrument_title")
    stringAdapter.toJson(writer, value_.instrumentTitle)
    writer.name("rail_id")
    // A null here reaches the writer as a null value; whether the name still appears depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.railId)
    writer.name("dispute")
    nullableTransactionDisputeAdapter.toJson(writer, value_.dispute)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cashback")
    nullableCashbackAdapter.toJson(writer, value_.cashback)
    writer.name("crb_transaction_id")
    nullableStringAdapter.toJson(writer, value_.crbTransactionId)
    writer.name("crb_memo_id")
    nullableStringAdapter.toJson(writer, value_.crbMemoId)
    writer.name("tank_transfer_id")
    nullableStringAdapter.toJson(writer, value_.tankTransferId)
    writer.endObject()
  }

  override fun toString(): String {
    // 40 is only the starting buffer size; the result reads
    // GeneratedJsonAdapter(PendingTransaction).
    return StringBuilder(40).append("GeneratedJsonAdapter(").append("PendingTransaction")
        .append(')').toString()
  }
}
