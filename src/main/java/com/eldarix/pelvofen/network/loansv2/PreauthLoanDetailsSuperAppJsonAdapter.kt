/*
 * Converts between JSON objects and PreauthLoanDetailsSuperApp using Moshi's streaming reader and
 * writer. The constructor resolves one adapter per distinct value type, and both directions hand
 * each field to those adapters; the string adapter serves both uuid and currency. Reading accepts
 * missing, null and unknown keys, so any field of the result may be null. Writing names all six
 * keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

public class PreauthLoanDetailsSuperAppJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreauthLoanDetailsSuperApp>() {
  /**
   * Each name's position here is the case number that selectName returns in fromJson, so
   * reordering this list means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_loan",
      "uuid",
      "amount",
      "currency",
      "merchant",
      "expiration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "hasLoan", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "uuid", "adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "amount", "adapter(...)")

  private val nullableMerchantDetailsAdapter: JsonAdapter<MerchantDetails?> =
      MoshiAdapterLookup.adapterFor(moshi, MerchantDetails::class.java, "merchant", "adapter(...)")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "expiration", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(PreauthLoanDetailsSuperApp)", "toString(...)")

  override fun fromJson(reader: JsonReader): PreauthLoanDetailsSuperApp {
    var hasLoan: Boolean? = null
    var uuid: String? = null
    var amount: Int? = null
    var currency: String? = null
    var merchant: MerchantDetails? = null
    var expiration: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a listed name, or -1 for any name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the reader stays aligned on the next key;
          // nested objects and arrays are discarded whole.
          reader.skipValue()
        }
        // If a key appears twice, the last value wins, and an explicit JSON null overwrites an
        // earlier value with null.
        0 -> hasLoan = nullableBooleanAdapter.fromJson(reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableIntAdapter.fromJson(reader)
        3 -> currency = nullableStringAdapter.fromJson(reader)
        4 -> merchant = nullableMerchantDetailsAdapter.fromJson(reader)
        5 -> expiration = nullableDateAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is checked for presence, so an empty object {} yields an instance with all six
    // fields null.
    return PreauthLoanDetailsSuperApp(
        hasLoan = hasLoan,
        uuid = uuid,
        amount = amount,
        currency = currency,
        merchant = merchant,
        expiration = expiration,
        )
  }

  override fun toJson(writer: JsonWriter, value_: PreauthLoanDetailsSuperApp?) {
    // Only the instance itself must be non-null; a null instance has to be handled by nullSafe()
    // before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_loan")
    nullableBooleanAdapter.toJson(writer, value_.hasLoan)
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
