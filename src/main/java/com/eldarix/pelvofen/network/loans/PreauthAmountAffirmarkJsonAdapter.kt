/*
 * Converts PreauthAmountAffirmark to and from a JSON object with snake_case keys, handing each
 * field to a shared Moshi adapter for AffirmarkCopyItem, String or Int. fromJson scans the keys in
 * any order into nullable locals and builds the object only once the whole object has been read. A
 * JSON null fails at its key, and a missing key fails after the closing brace. toJson writes all
 * nine keys in one fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreauthAmountAffirmarkJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthAmountAffirmark>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 8 in fromJson must
   * follow the same order; for example "min_amount" gives 4.
   */
  private val options = JsonReader.Options.of(
    "title",
    "body_text",
    "currency_code",
    "currency_symbol",
    "min_amount",
    "max_amount",
    "disclosure",
    "min_amount_error_copy",
    "max_amount_error_copy"
  )
  /**
   * One instance serves all five copy fields: title, body_text, disclosure and both error copies.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> = moshi.adapter<AffirmarkCopyItem>(
    AffirmarkCopyItem::class.java,
    emptySet(), "title")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java, emptySet(), "currencyCode")
  /**
   * Shared by min_amount and max_amount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
    Int::class.java, emptySet(), "minAmount")

  /**
   * The capacity 44 equals the length of the built text: 21 for the prefix with its parenthesis,
   * 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PreauthAmountAffirmark").append(')')
    }

  override fun fromJson(reader: JsonReader): PreauthAmountAffirmark {
    // Every field starts as null so a key that never appeared can be told apart from one that was
    // read; if a key repeats, the last value wins.
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var minAmount: Int? = null
    var maxAmount: Int? = null
    var disclosure: AffirmarkCopyItem? = null
    var minAmountErrorCopy: AffirmarkCopyItem? = null
    var maxAmountErrorCopy: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key that is present but holds JSON null throws at once, naming both the Kotlin
        // property and the JSON key.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText", "body_text", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        3 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
        4 -> minAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmount", "min_amount", reader)
        5 -> maxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmount", "max_amount", reader)
        6 -> disclosure = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure", "disclosure", reader)
        7 -> minAmountErrorCopy = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmountErrorCopy", "min_amount_error_copy", reader)
        8 -> maxAmountErrorCopy = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmountErrorCopy", "max_amount_error_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext reports no more names.
    reader.endObject()
    // Absence checks run in parameter order, so JSON holding only "title" fails on bodyText, the
    // first missing field in that order.
    return PreauthAmountAffirmark(
       title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol", "currency_symbol", reader),
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
        maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "max_amount", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        minAmountErrorCopy = minAmountErrorCopy ?: throw Util.missingProperty("minAmountErrorCopy", "min_amount_error_copy", reader),
        maxAmountErrorCopy = maxAmountErrorCopy ?: throw Util.missingProperty("maxAmountErrorCopy", "max_amount_error_copy", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: PreauthAmountAffirmark?) {
    // This adapter never writes a JSON null itself; a null value throws here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so all nine keys are always written, in the same order as the
    // options list.
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("min_amount")
    intAdapter.toJson(writer, value_.minAmount)
    writer.name("max_amount")
    intAdapter.toJson(writer, value_.maxAmount)
    writer.name("disclosure")
    affirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("min_amount_error_copy")
    affirmarkCopyItemAdapter.toJson(writer, value_.minAmountErrorCopy)
    writer.name("max_amount_error_copy")
    affirmarkCopyItemAdapter.toJson(writer, value_.maxAmountErrorCopy)
    writer.endObject()
  }
}
