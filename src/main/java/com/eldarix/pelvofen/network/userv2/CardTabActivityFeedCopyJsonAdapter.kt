/*
 * Reads and writes CardTabActivityFeedCopy as a JSON object with the keys "title", "cta",
 * "cta_type" and "amount", each handled by a sub-adapter fetched from Moshi at construction.
 * fromJson collects the values into local nullable variables while scanning the keys in any order,
 * skips unknown keys, and checks only after endObject that title was seen. toJson always writes
 * all four names, so null fields come out as JSON null only when the writer serialises nulls.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTabActivityFeedCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabActivityFeedCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cta", "cta_type",
      "amount")

  /**
   * The title and cta adapters read the same type. Title's non-null rule is enforced by the
   * explicit null checks in fromJson, not by this adapter.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "cta")

  private val nullableCtaTypeAdapter: JsonAdapter<CardTabActivityFeedCopy.CtaType?> =
      moshi.adapter(CardTabActivityFeedCopy.CtaType::class.java, emptySet(), "ctaType")

  /**
   * javaObjectType asks for the boxed Integer adapter so that a JSON null can be read into amount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(CardTabActivityFeedCopy)")
  }

  override fun fromJson(reader: JsonReader): CardTabActivityFeedCopy {
    var title: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var ctaType: CardTabActivityFeedCopy.CtaType? = null
    var amount: Int? = null

    reader.beginObject()
    while(reader.hasNext()) {
      val _token = reader.selectName(options)
      when(_token) {
        // An explicit "title": null fails here with unexpectedNull. An absent title passes the
        // loop and fails at construction instead.
        0 ->
            title = affirmarkCopyItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("title", "title", reader)
        // Nullable fields accept JSON null, and they stay null when their key is absent.
        1 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> ctaType = nullableCtaTypeAdapter.fromJson(reader)
        3 -> amount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"cta": null, "amount": 5} gives cta = null, ctaType = null and amount = 5, but it
    // still throws missingProperty because title was never set.
    return CardTabActivityFeedCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cta = cta,
        ctaType = ctaType,
        amount = amount
    )
  }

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
