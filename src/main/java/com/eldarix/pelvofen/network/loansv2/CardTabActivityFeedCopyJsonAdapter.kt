/*
 * Reads and writes CardTabActivityFeedCopy as a JSON object keyed title, cta, cta_type and amount.
 * Child adapters are looked up from Moshi once, at construction. title and cta get separate
 * AffirmarkCopyItem adapters, with title's typed as non-null. fromJson requires title to be
 * present and not null, and leaves the other three properties null when they are absent. toJson
 * writes all four keys in the same order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardTabActivityFeedCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTabActivityFeedCopy>() {
  /**
   * Positions 0 to 3 map to the when branches in fromJson; reordering one without the other mixes
   * up the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cta", "cta_type",
      "amount")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      com.eldarix.actions.network.models.MoshiAdapterLookup.adapterFor(moshi,
      AffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      com.eldarix.actions.network.models.MoshiAdapterLookup.adapterFor(moshi,
      AffirmarkCopyItem::class.java, "cta", "adapter(...)")

  private val nullableCtaTypeAdapter: JsonAdapter<CardTabActivityFeedCopy.CtaType?> =
      com.eldarix.actions.network.models.MoshiAdapterLookup.adapterFor(moshi, CardTabActivityFeedCopy.CtaType::class.java,
      "ctaType", "adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> = com.eldarix.actions.network.models.MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "amount", "adapter(...)")

  override public fun toString(): String = com.eldarix.actions.network.models.SentryMessageHelper.buildWithCapacity(45,
      "GeneratedJsonAdapter(CardTabActivityFeedCopy)", "toString(...)")

  override public fun fromJson(reader: JsonReader): CardTabActivityFeedCopy {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var ctaType: CardTabActivityFeedCopy.CtaType? = null
    var amount: Int? = null
    while (reader.hasNext()) {
      // Unmatched keys give -1 and are skipped; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for title fails at once through unexpectedNull, rather than later
        // as a missing property.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        1 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> ctaType = nullableCtaTypeAdapter.fromJson(reader)
        3 -> amount = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This is reached only after the whole object is read: if no title key appeared,
    // missingProperty is thrown, so for example {"cta":null} fails here.
    return CardTabActivityFeedCopy(
        title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
        cta = cta,
        ctaType = ctaType,
        amount = amount,
    )
  }

  override public fun toJson(writer: JsonWriter, value_: CardTabActivityFeedCopy?) {
    // A null root value is rejected; writing one that may be null needs nullSafe.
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
