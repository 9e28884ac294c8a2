/*
 * Converts PreauthInfoAffirmark to and from a JSON object. Reading walks the object once and
 * matches each key by index against a fixed option table. It keeps each field in a local nullable
 * variable and builds the data class only after the closing brace, so keys may arrive in any
 * order. Writing emits all eight keys in table order. Three delegate adapters, built once in the
 * constructor, handle the copy items and the paragraph list.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

import app.json.AdapterResolver

class PreauthInfoAffirmarkJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthInfoAffirmark>() {
  /**
   * selectName returns indices 0 to 7 in exactly this order, so the when branches in fromJson must
   * stay aligned with it; for example body_text_paragraphs is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "description", "body_text_paragraphs", "cta", "eligible_purchases_cta", "cancel", "disclosure")

  /**
   * Shared by the two required items, title and cta; fromJson rejects a null result from it.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> = MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  /**
   * Shared by the five optional items; fromJson stores a null result from it as is, with no error.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "subtitle", "adapter(...)")

  private val listOfAffirmarkCopyItemAdapter: JsonAdapter<List<AffirmarkCopyItem>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, AffirmarkCopyItem::class.java), "bodyTextParagraphs", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(PreauthInfoAffirmark)", "toString(...)")

  override fun fromJson(reader: JsonReader): PreauthInfoAffirmark {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var subtitle: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var bodyTextParagraphs: List<AffirmarkCopyItem>? = null
    var cta: AffirmarkCopyItem? = null
    var eligiblePurchasesCta: AffirmarkCopyItem? = null
    var cancel: AffirmarkCopyItem? = null
    var disclosure: AffirmarkCopyItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once, naming both the Kotlin property and the
        // JSON key; if a key repeats, the later value overwrites the earlier one.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> bodyTextParagraphs = listOfAffirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyTextParagraphs", "body_text_paragraphs", reader)
        4 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        5 -> eligiblePurchasesCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> cancel = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        7 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name has not been consumed yet, so both the name and its value are
          // skipped to leave the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here never appeared in the object, so missingProperty is thrown
    // instead; an object with title and cta but no body_text_paragraphs fails on that key.
    return PreauthInfoAffirmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        description = description,
        bodyTextParagraphs = bodyTextParagraphs ?: throw Util.missingProperty("bodyTextParagraphs", "body_text_paragraphs", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        eligiblePurchasesCta = eligiblePurchasesCta,
        cancel = cancel,
        disclosure = disclosure
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreauthInfoAffirmark?) {
    if (value_ == null) {
      // Optional fields are handled one by one below, but the object itself must be non-null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their snake-case JSON names in the same order as the options table.
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("body_text_paragraphs")
    listOfAffirmarkCopyItemAdapter.toJson(writer, value_.bodyTextParagraphs)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("eligible_purchases_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.eligiblePurchasesCta)
    writer.name("cancel")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cancel)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }
}
