/*
 * Converts HalfSheetEdu to and from JSON by handing each field to its own adapter: a string
 * adapter for title, a list adapter for items, whose elements are HalfSheetEduItem, and a
 * CallToAction adapter for dismissal_cta. fromJson reads names in any order, skips unknown ones
 * and builds the result only after endObject. It throws if any of the three fields is null or
 * absent. toJson writes the three fields in a fixed order and rejects a null value.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class HalfSheetEduJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HalfSheetEdu>() {
  /**
   * dismissal_cta is the JSON key for the dismissalCta property, and the errors name both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "items",
    "dismissal_cta",
  )
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
  /**
   * MutableList::class.java and List both map to java.util.List, so the type requested is
   * List<HalfSheetEduItem>.
   */
  private val listOfHalfSheetEduItemAdapter: JsonAdapter<List<HalfSheetEduItem>> = AdapterResolver.resolveAdapter(
    moshi,
    Types.newParameterizedType(
      MutableList::class.java,
      HalfSheetEduItem::class.java,
    ),
    "items",
    "adapter(...)",
  )
  private val callToActionAdapter: JsonAdapter<CallToAction?> = MoshiAdapterLookup.adapterFor(moshi, CallToAction::class.java, "dismissalCta", "adapter(...)")

  /**
   * 34 is the character count of the literal text passed with it.
   */
  override fun toString() = SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(HalfSheetEdu)", "toString(...)")

  override fun fromJson(reader: JsonReader): HalfSheetEdu {
    reader.beginObject()
    var title: String? = null
    var items_: List<HalfSheetEduItem>? = null
    var dismissalCta: CallToAction? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        }

        1 -> {
          // A null result fails here, while an absent key fails later, after endObject, through
          // missingProperty.
          items_ = listOfHalfSheetEduItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "items", reader)
        }

        2 -> {
          // The adapter's type is nullable, so this check is what turns a JSON null into an error
          // that names dismissal_cta.
          dismissalCta = callToActionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "dismissalCta",
              "dismissal_cta",
              reader,
            )
        }

        else -> {}
      }
    }
    reader.endObject()
    return HalfSheetEdu(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      items = items_ ?: throw Util.missingProperty("items", "items", reader),
      dismissalCta = dismissalCta ?: throw Util.missingProperty(
        "dismissalCta",
        "dismissal_cta",
        reader,
      ),
    )
  }

  override fun toJson(writer: JsonWriter, value_: HalfSheetEdu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfHalfSheetEduItemAdapter.toJson(writer, value_.items)
    writer.name("dismissal_cta")
    callToActionAdapter.toJson(writer, value_.dismissalCta)
    writer.endObject()
  }
}
