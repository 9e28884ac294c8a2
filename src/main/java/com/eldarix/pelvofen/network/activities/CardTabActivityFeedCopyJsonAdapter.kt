/*
 * Converts CardTabActivityFeedCopy to and from JSON objects for Moshi. fromJson fills locals from
 * the known keys in any order and skips unknown keys. Only title is mandatory; the other three
 * stay null when they are absent or explicitly null. toJson writes all four keys in a fixed order
 * through the same delegate adapters.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardTabActivityFeedCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTabActivityFeedCopy>() {
  /**
   * Each position matches a fromJson branch: 0 title, 1 cta, 2 cta_type, 3 amount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cta", "cta_type",
      "amount")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * This is the same AffirmarkCopyItem type as the title adapter, but typed nullable, so a null
   * cta is accepted without error.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "cta")

  private val nullableCtaTypeAdapter: JsonAdapter<CardTabActivityFeedCopy.CtaType?> =
      moshi.adapter(CardTabActivityFeedCopy.CtaType::class.java, emptySet(), "ctaType")

  /**
   * javaObjectType requests the boxed Integer adapter, so amount can hold null instead of needing
   * a primitive value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  public override fun toString(): String =
      buildString(capacity = 45) {
          append("GeneratedJsonAdapter").append('(').append("CardTabActivityFeedCopy").append(')')
      }

  public override fun fromJson(reader: JsonReader): CardTabActivityFeedCopy {
    var title: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var ctaType: CardTabActivityFeedCopy.CtaType? = null
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other three keys, a null title throws immediately.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)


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
    // title is the only key whose absence is an error.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    return CardTabActivityFeedCopy(
      title = title,
      cta = cta,
      ctaType = ctaType,
      amount = amount,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTabActivityFeedCopy?) {
    if (value_ == null)
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    // Whether a null cta, cta_type or amount appears in the output depends on the writer's
    // serializeNulls setting.
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cta_type")
    nullableCtaTypeAdapter.toJson(writer, value_.ctaType)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
