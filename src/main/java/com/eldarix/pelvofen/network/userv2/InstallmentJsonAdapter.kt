/*
 * Reads and writes Installment as a JSON object keyed balance, overdue_balance, original_amount
 * and due_date. All three amounts share one nullable Int adapter, and due_date uses a Date adapter
 * from Moshi, so how a date parses depends on the Date adapter registered on that Moshi instance.
 * Every field is nullable, so fromJson needs no missing-key checks, and an absent key simply
 * leaves its variable null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

public class InstallmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Installment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "overdue_balance",
      "original_amount", "due_date")

  /**
   * The "balance" argument only names the field in Moshi's error messages; the same adapter also
   * serves overdue_balance and original_amount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "balance")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "dueDate")

  override fun toString(): String = "GeneratedJsonAdapter(Installment)"

  override fun fromJson(reader: JsonReader): Installment {
    var balance: Int? = null
    var overdueBalance: Int? = null
    var originalAmount: Int? = null
    var dueDate: Date? = null
    reader.beginObject()
    // Duplicate keys are not rejected: a later value overwrites an earlier one, so two balance
    // entries of 5 and 7 yield balance 7.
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

    return Installment(
        balance = balance,
        overdueBalance = overdueBalance,
        originalAmount = originalAmount,
        dueDate = dueDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: Installment?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
