/*
 * Converts savings transaction JSON objects to and from SavingsTransaction with Moshi, mapping
 * snake_case keys to constructor parameters. fromJson reads keys in any order into local variables
 * and rejects nulls in required fields. It also records in a bitmask which of the five defaulted
 * fields were present. It then calls the constructor directly when all five were seen, or else the
 * Kotlin default-argument constructor found by reflection and cached in constructorRef. toJson
 * writes all thirteen keys in a fixed order, and both directions share the adapters built in the
 * constructor.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.savings.network.CashBackTransactionDetail
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class SavingsTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsTransaction>() {
  /**
   * selectName returns the index of a name in this list, so cases 0 to 12 in fromJson must stay in
   * the same order; inserting a name shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "status",
        "amount",
        "created_at",
        "posted_at",
        "external_description",
        "instrument_title",
        "title",
        "cashback",
        "crb_transaction_id",
        "crb_memo_id",
        "tank_transfer_id",
    )

  private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "amount")

  private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "createdAt")

  private val nullableDateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "postedAt")

  private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableCashBackTransactionDetailAdapter: JsonAdapter<CashBackTransactionDetail?> =
        moshi.adapter(CashBackTransactionDetail::class.java, emptySet(), "cashback")

  @Volatile
  private var constructorRef: Constructor<SavingsTransaction>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SavingsTransaction)"

  override fun fromJson(reader: JsonReader): SavingsTransaction {
    reader.beginObject()

    var id: String? = null
    var type: String? = null
    var status: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    var postedAt: Date? = null
    var externalDescription: String? = null
    var instrumentTitle: String? = null
    var title: String? = null
    var cashback: CashBackTransactionDetail? = null
    var crbTransactionId: String? = null
    var crbMemoId: String? = null
    var tankTransferId: String? = null
    // -1 has every bit set. Bits 8 to 12 stand for title, cashback, crbTransactionId, crbMemoId
    // and tankTransferId, the parameters at positions 8 to 12, and each bit is cleared when its
    // key is read, even with a null value.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A present key with a null value fails here at once, while an absent key is caught only
          // after endObject through missingProperty. A repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader)
          if (id == null) throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          type = stringAdapter.fromJson(reader)
          // The JSON key "type" fills the constructor parameter _type, and "status" fills _status,
          // so the error names both.
          if (type == null) throw Util.unexpectedNull("_type", "type", reader)
        }

        2 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) throw Util.unexpectedNull("_status", "status", reader)
        }

        3 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) throw Util.unexpectedNull("amount", "amount", reader)
        }

        4 -> {
          createdAt = dateAdapter.fromJson(reader)
          if (createdAt == null) throw Util.unexpectedNull("createdAt", "created_at", reader)
        }

        5 -> {
          // posted_at may be null or absent, leaving postedAt null; it has no mask bit and is
          // passed on as read.
          postedAt = nullableDateAdapter.fromJson(reader)
        }

        6 -> {
          externalDescription = stringAdapter.fromJson(reader)
          if (externalDescription == null) throw Util.unexpectedNull("externalDescription", "external_description", reader)
        }

        7 -> {
          instrumentTitle = stringAdapter.fromJson(reader)
          if (instrumentTitle == null) throw Util.unexpectedNull("instrumentTitle", "instrument_title", reader)
        }

        8 -> {
          // An explicit null still clears the bit, so null is passed instead of the parameter's
          // default.
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }

        9 -> {
          cashback = nullableCashBackTransactionDetailAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }

        10 -> {
          crbTransactionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 1024.inv()
        }

        11 -> {
          crbMemoId = nullableStringAdapter.fromJson(reader)
          mask = mask and 2048.inv()
        }

        12 -> {
          tankTransferId = nullableStringAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }
      }
    }
    reader.endObject()

    // 256+512+1024+2048+4096 = 7936, and -1 with those bits cleared is -7937, meaning every
    // defaulted key was present. If only cashback is missing, mask is -7937 + 512 = -7425, and the
    // reflection path runs.
    if (mask == -7937) {
      // All parameters with defaults are set, invoke the constructor directly
      return SavingsTransaction(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        _type = type ?: throw Util.missingProperty("_type", "type", reader),
        _status = status ?: throw Util.missingProperty("_status", "status", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        postedAt = postedAt,
        externalDescription = externalDescription ?: throw Util.missingProperty("externalDescription", "external_description", reader),
        instrumentTitle = instrumentTitle ?: throw Util.missingProperty("instrumentTitle", "instrument_title", reader),
        title = title,
        cashback = cashback,
        crbTransactionId = crbTransactionId,
        crbMemoId = crbMemoId,
        tankTransferId = tankTransferId,
      )
    } else {
      // Reflection with default constructor marker
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SavingsTransaction> = this.constructorRef ?:
        SavingsTransaction::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Date::class.java,
          Date::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          CashBackTransactionDetail::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // The default-argument constructor takes the thirteen values, then mask, where a set bit
      // makes it use the declared default for that parameter instead of the passed value, then
      // null for the marker. A missing cashback is therefore passed as null but replaced by its
      // default.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        type ?: throw Util.missingProperty("_type", "type", reader),
        status ?: throw Util.missingProperty("_status", "status", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        postedAt,
        externalDescription ?: throw Util.missingProperty("externalDescription", "external_description", reader),
        instrumentTitle ?: throw Util.missingProperty("instrumentTitle", "instrument_title", reader),
        title,
        cashback,
        crbTransactionId,
        crbMemoId,
        tankTransferId,
        mask,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SavingsTransaction?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Every key is written, the nullable ones included; whether a null value keeps its name in
      // the output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("type")
      // _type and _status go back out under "type" and "status", the same keys fromJson reads them
      // from.
      stringAdapter.toJson(writer, value_._type)
      writer.name("status")
      stringAdapter.toJson(writer, value_._status)
      writer.name("amount")
      intAdapter.toJson(writer, value_.amount)
      writer.name("created_at")
      dateAdapter.toJson(writer, value_.createdAt)
      writer.name("posted_at")
      nullableDateAdapter.toJson(writer, value_.postedAt)
      writer.name("external_description")
      stringAdapter.toJson(writer, value_.externalDescription)
      writer.name("instrument_title")
      stringAdapter.toJson(writer, value_.instrumentTitle)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("cashback")
      nullableCashBackTransactionDetailAdapter.toJson(writer, value_.cashback)
      writer.name("crb_transaction_id")
      nullableStringAdapter.toJson(writer, value_.crbTransactionId)
      writer.name("crb_memo_id")
      nullableStringAdapter.toJson(writer, value_.crbMemoId)
      writer.name("tank_transfer_id")
      nullableStringAdapter.toJson(writer, value_.tankTransferId)
      writer.endObject()
  }
}
