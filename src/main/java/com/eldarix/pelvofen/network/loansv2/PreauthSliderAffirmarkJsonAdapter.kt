/*
 * Converts between JSON objects and PreauthSliderAffirmark using Moshi's streaming reader and
 * writer, with every field required. The constructor resolves three adapters, one per value type,
 * and each key is routed to one of them by its index in options. fromJson can fail in two separate
 * ways: a key whose value is JSON null throws as soon as it is read, and a key absent from the
 * object throws after endObject, when the instance is built. toJson writes all eight keys in a
 * fixed order and rejects only a null instance.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreauthSliderAffirmarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreauthSliderAffirmark>() {
  /**
   * Positions in this list are the selectName results matched by the when cases in fromJson, so
   * the order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text",
      "currency_code", "currency_symbol", "min_amount", "max_amount",
      "increment_amount", "disclosure")

  /**
   * A single adapter serves title, body_text and disclosure, because all three share the same
   * type.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  /**
   * This adapter is shared by min_amount, max_amount and increment_amount, and fromJson still
   * guards each of its results against null.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "minAmount", "adapter(...)")


  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(PreauthSliderAffirmark)", "toString(...)")

  override fun fromJson(reader: JsonReader): PreauthSliderAffirmark {
    // The locals start as null to mark keys not yet seen, so their presence can be checked once
    // the loop ends.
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The elvis throw rejects an explicit null where it is read, naming both the Kotlin
          // property and the JSON key in the error.
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText",
              "body_text", reader)
        }
        2 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currency_code", reader)
        }
        3 -> {
          currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol",
              "currency_symbol", reader)
        }
        // Amounts are taken as read, with no check relating min_amount, max_amount and
        // increment_amount; for example, 500, 100 and 0 parse without error.
        4 -> {
          minAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmount", "min_amount",
              reader)
        }
        5 -> {
          maxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmount", "max_amount",
              reader)
        }
        6 -> {
          incrementAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incrementAmount",
              "increment_amount", reader)
        }
        7 -> {
          disclosure = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
              "disclosure", reader)
        }
      }
    }
    // Unknown keys were already skipped, so endObject only closes the object; the presence checks
    // follow.
    reader.endObject()
    // A local that is still null here means its key never appeared. Checks run in argument order,
    // so if both title and disclosure are missing, the error names title.
    return PreauthSliderAffirmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol", "currency_symbol", reader),
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
        maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "max_amount", reader),
        incrementAmount = incrementAmount ?: throw Util.missingProperty("incrementAmount",
            "increment_amount", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        )
  }

  override fun toJson(writer: JsonWriter, value_: PreauthSliderAffirmark?) {
    // A null instance is refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so each key is followed by a real value, written in declaration
    // order.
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
