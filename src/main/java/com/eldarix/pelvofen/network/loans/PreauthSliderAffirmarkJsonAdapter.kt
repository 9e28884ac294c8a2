/*
 * Converts a PreauthSliderAffirmark to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each one against a fixed name list. It hands each value to one of
 * three shared child adapters, for copy items, strings and ints, and only builds the result after
 * the object closes. toJson writes the same eight keys back in a fixed order. The name list and
 * the when branches in fromJson must stay in the same order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreauthSliderAffirmarkJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthSliderAffirmark>() {
  /**
   * selectName returns a key's position in this list, so index 0 is title and index 7 is
   * disclosure; inserting or reordering a name silently shifts the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title", "body_text", "currency_code", "currency_symbol", "min_amount", "max_amount",
      "increment_amount", "disclosure"
  )

  /**
   * One instance serves title, body_text and disclosure; the last argument only labels the
   * property Moshi reports when it builds the adapter.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "minAmount")

  /**
   * The capacity of 44 is exactly the length of the appended literal.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(PreauthSliderAffirmark)")
  }

  /**
   * Each field starts as null so that a key never seen can be told apart from one that was read.
   * If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PreauthSliderAffirmark {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var minAmount: Int? = null
    var maxAmount: Int? = null
    var incrementAmount: Int? = null
    var disclosure: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, before the rest of the object is read.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bodyText", "body_text", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyCode", "currency_code", reader)
        3 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
        4 -> minAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmount",
            "min_amount", reader)
        5 -> maxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmount",
            "max_amount", reader)
        6 -> incrementAmount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("incrementAmount", "increment_amount", reader)
        7 -> disclosure = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclosure", "disclosure", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys only surface here; for example, an object lacking max_amount throws
    // missingProperty naming both maxAmount and max_amount. No check relates minAmount, maxAmount
    // and incrementAmount to each other.
    return PreauthSliderAffirmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
            "currency_code", reader),
        currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
            "currency_symbol", reader),
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount",
            reader),
        maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "max_amount",
            reader),
        incrementAmount = incrementAmount ?: throw Util.missingProperty("incrementAmount",
            "increment_amount", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure",
            reader)
    )
  }

  /**
   * A null top-level value is rejected; callers that need nulls must go through nullSafe(), which
   * handles null before reaching this method.
   */
  override fun toJson(writer: JsonWriter, value_: PreauthSliderAffirmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, in the same order as the options list.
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
    writer.name("increment_amount")
    intAdapter.toJson(writer, value_.incrementAmount)
    writer.name("disclosure")
    affirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }
}
