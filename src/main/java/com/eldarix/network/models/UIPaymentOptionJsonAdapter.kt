/*
 * Converts UIPaymentOption to and from a JSON object for Moshi. Each key is matched by index
 * against a name table and decoded with an adapter for its type. Every field except disabled
 * accepts null or an absent key, but disabled must be present and non-null. Values are collected
 * in locals, and the object is built only after endObject. Writing emits all six keys in
 * declaration order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date
import org.joda.money.Money
import app.network.status.Either

public class UIPaymentOptionJsonAdapter(moshi: Moshi) : JsonAdapter<UIPaymentOption>() {
  /**
   * The indices 0 to 5 follow this order and select the when branches in fromJson, so reordering
   * only one side sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main", "date", "amount",
      "overdueAmount", "sub", "disabled")

  /**
   * The type is looked up with String and boxed Integer arguments, since Int::class.javaObjectType
   * is java.lang.Integer; main and sub both use this adapter.
   */
  private val nullableEitherOfStringIntAdapter:
      JsonAdapter<Either<String, Int>?> = moshi.adapter(Types.newParameterizedType(Either::class.java,
      String::class.java, Int::class.javaObjectType), emptySet(), "main")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "date")

  /**
   * Shared by amount and overdueAmount.
   */
  private val nullableMoneyAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java,
      emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "disabled")

  public override fun toString(): String = "GeneratedJsonAdapter(UIPaymentOption)"

  public override fun fromJson(reader: JsonReader): UIPaymentOption {
    var main: Either<String, Int>? = null
    var date: Date? = null
    var amount: Money? = null
    var overdueAmount: Money? = null
    var sub: Either<String, Int>? = null
    // Declared as Boolean? so that an absent key stays null and can be reported by
    // missingProperty.
    var disabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options, and its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> main = nullableEitherOfStringIntAdapter.fromJson(reader)
        1 -> date = nullableDateAdapter.fromJson(reader)
        2 -> amount = nullableMoneyAdapter.fromJson(reader)
        3 -> overdueAmount = nullableMoneyAdapter.fromJson(reader)
        4 -> sub = nullableEitherOfStringIntAdapter.fromJson(reader)
        // A JSON null here fails with unexpectedNull, while a missing key fails after the loop.
        5 -> disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled", "disabled", reader)
      }
    }
    reader.endObject()
    return UIPaymentOption(
        main = main,
        date = date,
        amount = amount,
        overdueAmount = overdueAmount,
        sub = sub,
        disabled = disabled ?: throw Util.missingProperty("disabled", "disabled", reader)
    )
  }

  /**
   * Null input is rejected; wrap the adapter with nullSafe to allow it.
   */
  public override fun toJson(writer: JsonWriter, value_: UIPaymentOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main")
    nullableEitherOfStringIntAdapter.toJson(writer, value_.main)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("amount")
    nullableMoneyAdapter.toJson(writer, value_.amount)
    writer.name("overdueAmount")
    nullableMoneyAdapter.toJson(writer, value_.overdueAmount)
    writer.name("sub")
    nullableEitherOfStringIntAdapter.toJson(writer, value_.sub)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
