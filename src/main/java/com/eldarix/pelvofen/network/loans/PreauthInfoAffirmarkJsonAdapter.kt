/*
 * Converts PreauthInfoAffirmark to and from a JSON object with snake_case keys, using adapters
 * obtained from the Moshi instance once, at construction. fromJson reads the object in one pass,
 * matches each key to its position in options and keeps the value in a local. Only after endObject
 * does it check that title, body_text_paragraphs and cta were present, and then it builds the
 * object. toJson writes all eight keys in a fixed order through the same adapters.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class PreauthInfoAffirmarkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreauthInfoAffirmark>() {
  /**
   * The order of these names sets the indexes that selectName returns, so the when branches in
   * fromJson must follow it. For example, "cta" is index 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "subtitle", "description", "body_text_paragraphs", "cta",
      "eligible_purchases_cta", "cancel", "disclosure")

  /**
   * Used for both required fields, title and cta, although the lookup is made under the name
   * title.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java,
      "title", "adapter(...)")

  /**
   * Shared by the five optional fields: subtitle, description, eligible_purchases_cta, cancel and
   * disclosure.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java,
      "subtitle", "adapter(...)")

  /**
   * Requested for the parameterized type List<AffirmarkCopyItem> rather than a raw class, because
   * body paragraphs arrive as a JSON array.
   */
  private val listOfAffirmarkCopyItemAdapter:
      JsonAdapter<List<AffirmarkCopyItem>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      AffirmarkCopyItem::class.java), "bodyTextParagraphs", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(PreauthInfoAffirmark)", "toString(...)")

  public override fun fromJson(reader: JsonReader): PreauthInfoAffirmark {
    // Every local starts as null, so a required field still null after the loop means its key
    // never appeared. If a key is repeated, the later value overwrites the earlier one.
    var title: AffirmarkCopyItem? = null
    var subtitle: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var bodyTextParagraphs: List<AffirmarkCopyItem>? = null
    var cta: AffirmarkCopyItem? = null
    var eligiblePurchasesCta: AffirmarkCopyItem? = null
    var cancel: AffirmarkCopyItem? = null
    var disclosure: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be consumed, or the reader would stay in the middle
          // of the entry.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails here, which is a different error from the
          // missing-key one raised after the loop.
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        // Optional fields keep a null as it is, which gives the same result as an absent key.
        1 -> subtitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> bodyTextParagraphs = listOfAffirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyTextParagraphs", "body_text_paragraphs", reader)
        4 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        5 -> eligiblePurchasesCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> cancel = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        7 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // missingProperty reports a required key that never appeared. Absent optional fields pass
    // through as null.
    return PreauthInfoAffirmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        description = description,
        bodyTextParagraphs = bodyTextParagraphs ?: throw Util.missingProperty("bodyTextParagraphs",
            "body_text_paragraphs", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        eligiblePurchasesCta = eligiblePurchasesCta,
        cancel = cancel,
        disclosure = disclosure
    )
  }

  /**
   * Writes every key, optional ones included. A null top-level value is refused, because null
   * handling belongs to a nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: PreauthInfoAffirmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
