/*
 * Converts CustomerResponse to and from JSON objects with Moshi. fromJson walks the object's keys
 * once, matches each against the options table by position, and fills four locals that start as
 * null before building the result. toJson writes the same four keys in a fixed order. The boolean
 * and string sub-adapters are each shared by two fields, and the index numbers in the when
 * branches must stay in step with the order of names in options.
 */
package com.eldarix.doubloon.network.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CustomerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio_view",
      "convert_interest", "savings_account_status", "nydig_account_status")

  /**
   * The boxed java.lang.Boolean type is used so the adapter can carry null, meaning a JSON null
   * reads back as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "portfolioView")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "savingsAccountStatus")

  override fun fromJson(reader: JsonReader): CustomerResponse {
    reader.beginObject()

    var portfolioView: Boolean? = null
    var convertInterest: Boolean? = null
    var savingsAccountStatus: String? = null
    var nydigAccountStatus: String? = null

    while (reader.hasNext()) {
      // selectName returns the key's index in options, so "savings_account_status" gives 2, or -1
      // for a key not listed; a key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          portfolioView = booleanAdapter.fromJson(reader)
        }
        1 -> {
          convertInterest = booleanAdapter.fromJson(reader)
        }
        2 -> {
          savingsAccountStatus = stringAdapter.fromJson(reader)
        }
        3 -> {
          nydigAccountStatus = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader moves past the unknown key and its whole value,
          // nested objects included, before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Keys absent from the JSON leave their field null; no field is required.
    return CustomerResponse(
        portfolioView = portfolioView,
        convertInterest = convertInterest,
        savingsAccountStatus = savingsAccountStatus,
        nydigAccountStatus = nydigAccountStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still handed to the writer; whether their names appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("portfolio_view")
    booleanAdapter.toJson(writer, value_.portfolioView)
    writer.name("convert_interest")
    booleanAdapter.toJson(writer, value_.convertInterest)
    writer.name("savings_account_status")
    stringAdapter.toJson(writer, value_.savingsAccountStatus)
    writer.name("nydig_account_status")
    stringAdapter.toJson(writer, value_.nydigAccountStatus)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerResponse)"
}
