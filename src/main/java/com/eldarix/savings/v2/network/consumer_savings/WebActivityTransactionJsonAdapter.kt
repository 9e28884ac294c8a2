/*
 * Converts WebActivityTransaction objects to and from JSON objects in which all six keys must be
 * present and non-null. fromJson walks the object once and matches each key against options by
 * position. It hands each value to the nested adapter for icon, amount or details, or to the
 * shared string adapter for the three text fields. It checks for absent keys only after the
 * closing brace. toJson writes all six keys in a fixed order through the same four adapters, which
 * are looked up once from the Moshi instance when this adapter is built.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WebActivityTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebActivityTransaction>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering this
   * list without renumbering the when branches sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "icon",
      "amount",
      "effective_at",
      "title",
      "details",
      "frontend_identifier")

  private val webActivityTransactionIconAdapter:
      JsonAdapter<WebActivityTransactionIcon> =
      moshi.adapter(WebActivityTransactionIcon::class.java, emptySet(), "icon")

  private val webActivityTransactionAmountAdapter:
      JsonAdapter<WebActivityTransactionAmount> =
      moshi.adapter(WebActivityTransactionAmount::class.java, emptySet(), "amount")

  /**
   * This one String adapter serves effective_at, title and frontend_identifier alike; the third
   * argument is only a label and does not bind it to effectiveAt.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "effectiveAt")

  private val webActivityTransactionDetailsAdapter:
      JsonAdapter<WebActivityTransactionDetails> =
      moshi.adapter(WebActivityTransactionDetails::class.java, emptySet(), "details")

  override fun toString() = "GeneratedJsonAdapter(${"WebActivityTransaction"})"

  override fun fromJson(reader: JsonReader): WebActivityTransaction {
    var icon: WebActivityTransactionIcon? = null
    var amount: WebActivityTransactionAmount? = null
    var effectiveAt: String? = null
    var title: String? = null
    var details: WebActivityTransactionDetails? = null
    var frontendIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails at once, so "icon": null throws before
        // any later keys are read; a repeated key simply overwrites the earlier value.
        0 -> icon = webActivityTransactionIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
            "icon", reader)
        1 -> amount = webActivityTransactionAmountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        2 -> effectiveAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveAt",
            "effective_at", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> details = webActivityTransactionDetailsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("details", "details", reader)
        5 -> frontendIdentifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frontendIdentifier", "frontend_identifier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absence checks run only after endObject, so a missing key such as frontend_identifier is
    // reported only once the whole object has been consumed, and the error names both the property
    // and its JSON key.
    reader.endObject()
    return WebActivityTransaction(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        effectiveAt = effectiveAt ?: throw Util.missingProperty("effectiveAt", "effective_at",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader),
        frontendIdentifier = frontendIdentifier ?:
            throw Util.missingProperty("frontendIdentifier", "frontend_identifier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebActivityTransaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    webActivityTransactionIconAdapter.toJson(writer, value_.icon)
    writer.name("amount")
    webActivityTransactionAmountAdapter.toJson(writer, value_.amount)
    writer.name("effective_at")
    stringAdapter.toJson(writer, value_.effectiveAt)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("details")
    webActivityTransactionDetailsAdapter.toJson(writer, value_.details)
    writer.name("frontend_identifier")
    stringAdapter.toJson(writer, value_.frontendIdentifier)
    writer.endObject()
  }
}
