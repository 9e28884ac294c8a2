/*
 * Converts UpdateCustomerRequestBody to and from JSON with Moshi. fromJson reads the object's keys
 * in any order, routes each by its index in options to one of six nullable locals, skips unknown
 * keys, and builds the body once endObject has run. toJson emits all six keys in options order.
 * The string adapter is shared by address and state, and the boolean adapter by the three flags.
 */
package com.eldarix.doubloon.network.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateCustomerRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCustomerRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "address",
      "backup_witholdings", "portfolio_view", "convert_interest", "state")

  /**
   * Maps status by constant name, so the string "ACTIVE" reads as Status.ACTIVE; a string matching
   * none of the four names makes Moshi's enum adapter throw.
   */
  private val statusAdapter: JsonAdapter<UpdateCustomerRequestBody.Status?> =
      moshi.adapter(UpdateCustomerRequestBody.Status::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "backupWitholdings")

  override fun fromJson(reader: JsonReader): UpdateCustomerRequestBody {
    reader.beginObject()

    var status: UpdateCustomerRequestBody.Status? = null
    var address: String? = null
    var backupWitholdings: Boolean? = null
    var portfolioView: Boolean? = null
    var convertInterest: Boolean? = null
    var state: String? = null

    while (reader.hasNext()) {
      // Branch numbers follow the positions in options, from 0 for status to 5 for state.
      // Reordering either side without the other sends values into the wrong field.
      when (reader.selectName(options)) {
        0 -> {
          status = statusAdapter.fromJson(reader)
        }
        1 -> {
          address = stringAdapter.fromJson(reader)
        }
        2 -> {
          backupWitholdings = booleanAdapter.fromJson(reader)
        }
        3 -> {
          portfolioView = booleanAdapter.fromJson(reader)
        }
        4 -> {
          convertInterest = booleanAdapter.fromJson(reader)
        }
        5 -> {
          state = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned on the next key, however
          // deeply nested the ignored value is.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Any key missing from the input leaves its field null, and a repeated key keeps its last
    // value.
    return UpdateCustomerRequestBody(
        status = status,
        address = address,
        backupWitholdings = backupWitholdings,
        portfolioView = portfolioView,
        convertInterest = convertInterest,
        state = state
    )
  }

  /**
   * Only the top-level value must be non-null; null fields inside it go to the sub-adapters, which
   * write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateCustomerRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order and spelling as the options table, including
    // backup_witholdings.
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("backup_witholdings")
    booleanAdapter.toJson(writer, value_.backupWitholdings)
    writer.name("portfolio_view")
    booleanAdapter.toJson(writer, value_.portfolioView)
    writer.name("convert_interest")
    booleanAdapter.toJson(writer, value_.convertInterest)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCustomerRequestBody)"
}
