/*
 * Converts CardFeedCopy to and from a JSON object with the keys cta and cta_type, handing each
 * value to a nullable adapter taken from the Moshi instance. Reading matches key names through
 * options, and writing names both keys in that order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardFeedCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardFeedCopy>() {
  /**
   * The index order here is what fromJson's when branches rely on: 0 is cta and 1 is cta_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "cta_type")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter<AffirmarkCopyItem>(AffirmarkCopyItem::class.java, emptySet(), "cta")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "ctaType")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CardFeedCopy").append(')')
    }

  public override fun fromJson(reader: JsonReader): CardFeedCopy {
    // Keys absent from the input leave these null, so an empty object yields CardFeedCopy(null,
    // null).
    var cta: AffirmarkCopyItem? = null
    var ctaType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> ctaType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardFeedCopy(
        cta = cta,
        ctaType = ctaType,
    )
  }

  public override fun toJson(writer: JsonWriter, value: CardFeedCopy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.cta)
    writer.name("cta_type")
    nullableStringAdapter.toJson(writer, value.ctaType)
    writer.endObject()
  }
}
