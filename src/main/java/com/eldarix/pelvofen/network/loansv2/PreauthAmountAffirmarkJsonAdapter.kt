/*
 * Reads and writes PreauthAmountAffirmark as a JSON object in the Moshi generated-adapter style.
 * The constructor resolves three delegate adapters once from the given Moshi, and both directions
 * reuse them. fromJson matches each key to an index in a fixed options table and hands the value
 * to a delegate. It rejects an explicit null as soon as it sees one, and after the object closes
 * it rejects any field that never appeared. toJson writes all nine keys in the same order as the
 * table.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class PreauthAmountAffirmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthAmountAffirmark>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson: "title" is 0 and "max_amount_error_copy" is 8. Inserting or reordering a name
   * without renumbering those branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "body_text",
      "currency_code",
      "currency_symbol",
      "min_amount",
      "max_amount",
      "disclosure",
      "min_amount_error_copy",
      "max_amount_error_copy")

  /**
   * One adapter serves all five copy fields, and the two string fields and the two int fields
   * likewise share one adapter each.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  /**
   * Resolved for the primitive int class. The model keeps no order between the two amounts, so a
   * minimum larger than the maximum passes through this adapter unchanged.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "minAmount", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(PreauthAmountAffirmark)", "toString(...)")

  /**
   * Every local starts as null, so a null after the loop means the key never appeared. If a key
   * appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): PreauthAmountAffirmark {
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
      // Returns -1 for any key not in the options table, and in that case the name is left
      // unconsumed.
      when (reader.selectName(options)) {
        0 -> {
          title = affirmarkCopyItemAdapter.fromJson(reader)
          // A key that is present with a JSON null fails at once with both the property name and
          // the JSON key, before any later keys are read.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          bodyText = affirmarkCopyItemAdapter.fromJson(reader)
          if (bodyText == null) {
            throw Util.unexpectedNull("bodyText", "body_text", reader)
          }
        }
        2 -> {
          currencyCode = stringAdapter.fromJson(reader)
          if (currencyCode == null) {
            throw Util.unexpectedNull("currencyCode", "currency_code", reader)
          }
        }
        3 -> {
          currencySymbol = stringAdapter.fromJson(reader)
          if (currencySymbol == null) {
            throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
          }
        }
        4 -> {
          // For example, {"min_amount": 50} sets minAmount to 50. A missing max_amount is only
          // caught after endObject.
          minAmount = intAdapter.fromJson(reader)
          if (minAmount == null) {
            throw Util.unexpectedNull("minAmount", "min_amount", reader)
          }
        }
        5 -> {
          maxAmount = intAdapter.fromJson(reader)
          if (maxAmount == null) {
            throw Util.unexpectedNull("maxAmount", "max_amount", reader)
          }
        }
        6 -> {
          disclosure = affirmarkCopyItemAdapter.fromJson(reader)
          if (disclosure == null) {
            throw Util.unexpectedNull("disclosure", "disclosure", reader)
          }
        }
        7 -> {
          minAmountErrorCopy = affirmarkCopyItemAdapter.fromJson(reader)
          if (minAmountErrorCopy == null) {
            throw Util.unexpectedNull("minAmountErrorCopy", "min_amount_error_copy", reader)
          }
        }
        8 -> {
          maxAmountErrorCopy = affirmarkCopyItemAdapter.fromJson(reader)
          if (maxAmountErrorCopy == null) {
            throw Util.unexpectedNull("maxAmountErrorCopy", "max_amount_error_copy", reader)
          }
        }
        -1 -> {
          // Both calls are needed. skipName drops the unmatched key and skipValue drops its whole
          // value, nested objects included, so the loop stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when several keys are missing only the first is
    // reported. For example, if both title and body_text are absent, only title is named.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    } else if (bodyText == null) {
      throw Util.missingProperty("bodyText", "body_text", reader)
    } else if (currencyCode == null) {
      throw Util.missingProperty("currencyCode", "currency_code", reader)
    } else if (currencySymbol == null) {
      throw Util.missingProperty("currencySymbol", "currency_symbol", reader)
    } else if (minAmount == null) {
      throw Util.missingProperty("minAmount", "min_amount", reader)
    } else if (maxAmount == null) {
      throw Util.missingProperty("maxAmount", "max_amount", reader)
    } else if (disclosure == null) {
      throw Util.missingProperty("disclosure", "disclosure", reader)
    } else if (minAmountErrorCopy == null) {
      throw Util.missingProperty("minAmountErrorCopy", "min_amount_error_copy", reader)
    } else if (maxAmountErrorCopy == null) {
      throw Util.missingProperty("maxAmountErrorCopy", "max_amount_error_copy", reader)
    }
    // Each local is smart-cast to non-null by the chain above, which lets the non-null constructor
    // parameters accept it.
    return PreauthAmountAffirmark(
        title = title,
        bodyText = bodyText,
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        minAmount = minAmount,
        maxAmount = maxAmount,
        disclosure = disclosure,
        minAmountErrorCopy = minAmountErrorCopy,
        maxAmountErrorCopy = maxAmountErrorCopy)
  }

  /**
   * The adapter itself refuses null, and writing a nullable value needs the nullSafe wrapper named
   * in the message.
   */
  override fun toJson(writer: JsonWriter, value_: PreauthAmountAffirmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, since all nine properties are non-null, and they go out in
    // options-table order so that fromJson can read the output back.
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
