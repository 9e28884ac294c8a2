/*
 * Converts CardFeedCopy to and from JSON objects with the keys cta and cta_type. fromJson walks
 * the object key by key, matches each name against options by index, and hands the value to the
 * matching nested adapter. toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardFeedCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardFeedCopy>() {
  /**
   * Index order here must match the branches in fromJson, with 0 for cta and 1 for cta_type, or
   * values land in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "cta_type")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "cta", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "ctaType", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(CardFeedCopy)", "toString(...)")

  override fun fromJson(reader: JsonReader): CardFeedCopy {
    var cta: AffirmarkCopyItem? = null
    var ctaType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options yields -1 and is skipped. A repeated key overwrites the earlier
      // value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> ctaType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null, so an empty object {} becomes CardFeedCopy(cta = null,
    // ctaType = null).
    return CardFeedCopy(
      cta = cta,
      ctaType = ctaType,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardFeedCopy?) {
    // Only a null CardFeedCopy throws here. Null fields inside it are still passed on to the field
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cta_type")
    nullableStringAdapter.toJson(writer, value_.ctaType)
    writer.endObject()
  }
}
