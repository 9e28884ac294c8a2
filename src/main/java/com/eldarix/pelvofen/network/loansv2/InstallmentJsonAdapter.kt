/*
 * Converts Installment to and from a four-key JSON object, reading the three amounts through one
 * shared Int adapter and the due date through a Date adapter, both fetched once at construction.
 * fromJson fills locals by matching keys against the name table by position and builds the object
 * after endObject; toJson writes the keys in the same order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class InstallmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<Installment>() {
  /**
   * Indices 0 to 3 here match the branches in fromJson, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "balance", "overdue_balance", "original_amount", "due_date"
  )

  /**
   * javaObjectType requests boxed Integer so a JSON null reads as null; this single adapter serves
   * all three amount fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType, emptySet(), "balance"
  )

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dueDate")

  /**
   * 33 is 21 for the prefix, 11 for "Installment" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(")
    append("Installment")
    append(')')
  }

  override fun fromJson(reader: JsonReader): Installment {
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
          // Keys not in the table are skipped, name then value, instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Installment(balance, overdueBalance, originalAmount, dueDate)
  }

  override fun toJson(writer: JsonWriter, value_: Installment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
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
