/*
 * Converts PreauthLoanDetailsSuperApp to and from a JSON object with the keys uuid, amount,
 * currency, merchant and expiration. Every field goes through a nullable adapter, so a missing or
 * null key never makes reading fail; the field just stays null. Unknown keys are skipped, and
 * writing always emits all five keys in the same order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

public class PreauthLoanDetailsSuperAppJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreauthLoanDetailsSuperApp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "amount", "currency",
      "merchant", "expiration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * javaObjectType requests the boxed Integer adapter, which lets amount be JSON null, unlike the
   * primitive int lookup used for required amounts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  private val nullableMerchantDetailsAdapter: JsonAdapter<MerchantDetails?> =
      moshi.adapter(MerchantDetails::class.java, emptySet(), "merchant")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "expiration")

  public override fun toString(): String =
      buildString(48) { append("GeneratedJsonAdapter(PreauthLoanDetailsSuperApp)") }

  public override fun fromJson(reader: JsonReader): PreauthLoanDetailsSuperApp {
    var uuid: String? = null
    var amount: Int? = null
    var currency: String? = null
    var merchant: MerchantDetails? = null
    var expiration: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of the names in options, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> currency = nullableStringAdapter.fromJson(reader)
        3 -> merchant = nullableMerchantDetailsAdapter.fromJson(reader)
        4 -> expiration = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-field checks are made, so an empty object {} yields an instance with all five
    // fields null.
    return PreauthLoanDetailsSuperApp(
        uuid = uuid,
        amount = amount,
        currency = currency,
        merchant = merchant,
        expiration = expiration
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreauthLoanDetailsSuperApp?): Unit {
    // The instance itself must be non-null, even though any of its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("merchant")
    nullableMerchantDetailsAdapter.toJson(writer, value_.merchant)
    writer.name("expiration")
    nullableDateAdapter.toJson(writer, value_.expiration)
    writer.endObject()
  }
}
