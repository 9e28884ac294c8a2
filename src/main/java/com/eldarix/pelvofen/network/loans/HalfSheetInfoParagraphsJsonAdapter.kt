/*
 * Converts HalfSheetInfoParagraphs to and from a JSON object with seven snake_case keys. fromJson
 * collects each key into a local variable. It throws at once when title, body_text_paragraphs or
 * cta is an explicit null, and after the object ends when any of them never appeared. The four
 * optional fields default to null. toJson writes every key in a fixed order. Four adapters,
 * created once per instance, are shared between fields of the same type.
 */
package com.eldarix.pelvofen.network.loans

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class HalfSheetInfoParagraphsJsonAdapter(moshi: Moshi) : JsonAdapter<HalfSheetInfoParagraphs>() {

  /**
   * The indices 0 to 6 that selectName returns follow this order, and the when in fromJson depends
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "subtitle",
    "description",
    "body_text_paragraphs",
    "cta",
    "eligible_purchases_cta",
    "cancel"
  )

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitle", "adapter(...)")

  /**
   * Used for both description and eligible_purchases_cta, since both are optional
   * AffirmarkCopyItem values.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "description", "adapter(...)")

  /**
   * Built for the parameterized type List<AffirmarkCopyItem>, so the element type survives erasure
   * when the adapter is resolved.
   */
  private val listOfAffirmarkCopyItemAdapter: JsonAdapter<List<AffirmarkCopyItem>> =
    AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, AffirmarkCopyItem::class.java), "bodyTextParagraphs", "adapter(...)")

  /**
   * 45 is the character count of the name string passed with it.
   */
  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(HalfSheetInfoParagraphs)", "toString(...)")

  override fun fromJson(reader: JsonReader): HalfSheetInfoParagraphs {
    var title: String? = null
    var subtitle: String? = null
    var description: AffirmarkCopyItem? = null
    var bodyTextParagraphs: List<AffirmarkCopyItem>? = null
    var cta: String? = null
    var eligiblePurchasesCta: AffirmarkCopyItem? = null
    var cancel: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        // An empty array is accepted; only a JSON null here, or a missing key, is rejected.
        3 -> bodyTextParagraphs = listOfAffirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyTextParagraphs", "body_text_paragraphs", reader)
        4 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        5 -> eligiblePurchasesCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> cancel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys and their full values are skipped, so extra fields in the input do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, an object holding only title and cta gets through the loop but fails here with
    // missingProperty for bodyTextParagraphs.
    return HalfSheetInfoParagraphs(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      subtitle = subtitle,
      description = description,
      bodyTextParagraphs = bodyTextParagraphs ?: throw Util.missingProperty("bodyTextParagraphs", "body_text_paragraphs", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      eligiblePurchasesCta = eligiblePurchasesCta,
      cancel = cancel
    )
  }

  override fun toJson(writer: JsonWriter, value_: HalfSheetInfoParagraphs?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("body_text_paragraphs")
    listOfAffirmarkCopyItemAdapter.toJson(writer, value_.bodyTextParagraphs)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("eligible_purchases_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.eligiblePurchasesCta)
    writer.name("cancel")
    nullableStringAdapter.toJson(writer, value_.cancel)
    writer.endObject()
  }
}
