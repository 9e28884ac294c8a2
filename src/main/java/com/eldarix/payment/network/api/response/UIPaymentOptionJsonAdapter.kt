/*
 * Converts UIPaymentOption to and from JSON, matching keys by name in any order and ignoring
 * unknown ones. Every field except disabled may be missing or null, but disabled must be present
 * with a non-null value or reading throws. The Either, Date and Money adapters are requested from
 * the supplied Moshi instance when this adapter is built, so that instance must be able to provide
 * them.
 */
package com.eldarix.payment.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.network.status.Either
import com.squareup.moshi.internal.Util
import org.joda.money.Money
import java.util.Date

class UIPaymentOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UIPaymentOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("main", "date", "amount",
      "overdueAmount", "sub", "disabled")

  /**
   * One adapter serves both main and sub, and its type is Either parameterised by String and boxed
   * Integer to match the property type.
   */
  private val nullableEitherOfStringIntAdapter: JsonAdapter<Either<String, Int>?> =
      moshi.adapter<Either<String, Int>?>(Types.newParameterizedType(Either::class.java,
      String::class.java, Integer::class.javaObjectType), emptySet(), "main")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter<Date?>(Date::class.java, emptySet(), "date")

  /**
   * Shared by amount and overdueAmount, so both fields use the same Money encoding.
   */
  private val nullableMoneyAdapter: JsonAdapter<Money?> =
      moshi.adapter<Money?>(Money::class.java, emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "disabled")

  override fun toString(): String = "GeneratedJsonAdapter(${"UIPaymentOption"})"

  override fun fromJson(reader: JsonReader): UIPaymentOption {
    var main: Either<String, Int>? = null
    var date: Date? = null
    var amount: Money? = null
    var overdueAmount: Money? = null
    var sub: Either<String, Int>? = null
    // Kept nullable so that a missing key can be told apart from false; the check happens when the
    // result is built.
    var disabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
        // An explicit JSON null for disabled throws here, whereas an omitted key throws in the
        // constructor call below.
        5 -> disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled", "disabled",
            reader)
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

  override fun toJson(writer: JsonWriter, value_: UIPaymentOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, and null values follow the writer's
    // serializeNulls setting.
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
