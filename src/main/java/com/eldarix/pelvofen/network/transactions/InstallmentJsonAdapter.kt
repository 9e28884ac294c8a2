/*
 * Converts Installment to and from a JSON object with four optional keys. fromJson never throws
 * for a null or missing field, because each local starts as null and keeps that value unless its
 * key appears. So {} becomes an Installment with all four fields null. Number and date parsing are
 * handed to adapters from the same Moshi instance.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

public class InstallmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Installment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "overdue_balance",
      "original_amount", "due_date")

  /**
   * javaObjectType requests the boxed Integer type, so a JSON null comes back as null rather than
   * failing the way a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "balance")

  /**
   * The Moshi instance supplies the Date adapter, so the date format is decided there, not here.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dueDate")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(Installment)") }

  public override fun fromJson(reader: JsonReader): Installment {
    var balance: Int? = null
    var overdueBalance: Int? = null
    var originalAmount: Int? = null
    var dueDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> balance = nullableIntAdapter.fromJson(reader)
        1 -> overdueBalance = nullableIntAdapter.fromJson(reader)
        2 -> originalAmount = nullableIntAdapter.fromJson(reader)
        3 -> dueDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"balance": 500, "due_date": null} yields balance 500 and null for the other
    // three fields.
    return Installment(
        balance = balance,
        overdueBalance = overdueBalance,
        originalAmount = originalAmount,
        dueDate = dueDate
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Installment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    // Null fields go through the nullable adapters instead of being rejected.
    nullableIntAdapter.toJson(writer, value_.balance)
    writer.name("overdue_balance")
    nullableIntAdapter.toJson(writer, value_.overdueBalance)
    writer.name("original_amount")
    nullableIntAdapter.toJson(writer, value_.originalAmount)
    writer.name("due_date")
    nullableDateAdapter.toJson(writer, value_.dueDate)
    writer.endObject()
  }
}
