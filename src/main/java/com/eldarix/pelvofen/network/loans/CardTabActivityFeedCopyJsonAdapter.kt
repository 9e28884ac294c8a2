/*
 * Converts CardTabActivityFeedCopy to and from a JSON object. At construction it gets an adapter
 * from the Moshi instance for each field's value, and it matches keys against a fixed option list.
 * fromJson collects the fields into locals and skips unknown keys. It then builds the object, and
 * it fails if title was absent or null. toJson writes all four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardTabActivityFeedCopyJsonAdapter(moshi: Moshi) : JsonAdapter<CardTabActivityFeedCopy>() {
  /**
   * selectName returns indexes in this order, so 0 is title and 3 is amount. Reordering this list
   * without changing the when branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cta", "cta_type", "amount")
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "cta", "adapter(...)")
  private val nullableCtaTypeAdapter: JsonAdapter<CardTabActivityFeedCopy.CtaType?> =
    MoshiAdapterLookup.adapterFor(moshi, CardTabActivityFeedCopy.CtaType::class.java, "ctaType", "adapter(...)")
  private val nullableIntAdapter: JsonAdapter<Int?> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "amount", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(CardTabActivityFeedCopy)", "toString(...)")

  override fun fromJson(reader: JsonReader): CardTabActivityFeedCopy {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var ctaType: CardTabActivityFeedCopy.CtaType? = null
    var amount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title throws unexpectedNull here. An absent title is caught later by
        // missingProperty, so the two cases fail with different errors.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // Explicit nulls are kept for the optional fields. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        1 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> ctaType = nullableCtaTypeAdapter.fromJson(reader)
        3 -> amount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabActivityFeedCopy(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      cta = cta,
      ctaType = ctaType,
      amount = amount,
    )
  }

  /**
   * A null top-level value is rejected rather than written. Null optional fields still pass
   * through their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CardTabActivityFeedCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cta_type")
    nullableCtaTypeAdapter.toJson(writer, value_.ctaType)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
