/*
 * Converts CardTabPrepurchaseEdu to and from JSON by hand. The options table maps wire keys to
 * branch indices. Four typed adapters are built once per Moshi instance and shared by all calls.
 * fromJson gathers each field into a nullable local, then checks the four required ones before
 * building the object. toJson writes all nine keys back in the same order.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class CardTabPrepurchaseEduJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTabPrepurchaseEdu>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson, e.g. "currency_code" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "amount", "currency_symbol", "currency_code", "description", "subtitle",
      "body_text_paragraphs", "disclaimer", "cta")

  /**
   * One adapter serves all five nullable copy fields; a JSON null or a missing key leaves that
   * field null.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencySymbol", "adapter(...)")

  /**
   * The element type is passed as a parameterized List type so that each paragraph is read as an
   * AffirmarkCopyItem.
   */
  private val listOfAffirmarkCopyItemAdapter: JsonAdapter<List<AffirmarkCopyItem>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, AffirmarkCopyItem::class.java), "bodyTextParagraphs", "adapter(...)")

  override fun toString(): String {
      // 43 equals the length of the literal passed with it.
      return SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(CardTabPrepurchaseEdu)", "toString(...)")
  }
  /**
   * If a key appears twice, the later value overwrites the earlier one, because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): CardTabPrepurchaseEdu {
    var title: NonNullableAffirmarkCopyItem? = null
   var amount: Int? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var description: NonNullableAffirmarkCopyItem? = null
    var subtitle: NonNullableAffirmarkCopyItem? = null
    var bodyTextParagraphs: List<AffirmarkCopyItem>? = null
    var disclaimer: NonNullableAffirmarkCopyItem? = null
    var cta: NonNullableAffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
                    // Keys outside options are skipped together with their values, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
        }
        0 -> {
                    title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        1 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull. A
                    // key that never appears is caught only after the loop, by missingProperty.
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        2 -> {
                    currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
        }
        3 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        }
        4 -> {
                    description = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        5 -> {
                    subtitle = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        6 -> {
                    // An empty array is accepted; only null is rejected.
                    bodyTextParagraphs = listOfAffirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyTextParagraphs", "body_text_paragraphs", reader)
        }
        7 -> {
                    disclaimer = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        8 -> {
                    cta = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
      }
    }

    reader.endObject()
    // Required fields are checked in argument order, so only the first one missing is reported.
    // For example, input with just "amount" fails on currencySymbol.
    return CardTabPrepurchaseEdu(
    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
    currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol", "currency_symbol", reader),
    currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
    bodyTextParagraphs = bodyTextParagraphs ?: throw Util.missingProperty("bodyTextParagraphs", "body_text_paragraphs", reader),
    title = title,
    description = description,
    subtitle = subtitle,
    disclaimer = disclaimer,
    cta = cta
    )
  }
  override fun toJson(writer: JsonWriter, value: CardTabPrepurchaseEdu?) {
    if (value == null) {
      // Callers that may hold null must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value.currencySymbol)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("description")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value.description)
    writer.name("subtitle")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value.subtitle)
    writer.name("body_text_paragraphs")
    // Null copy items are passed to the shared adapter unchanged rather than skipped, so every key
    // is written.
    listOfAffirmarkCopyItemAdapter.toJson(writer, value.bodyTextParagraphs)
    writer.name("disclaimer")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value.disclaimer)
    writer.name("cta")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
