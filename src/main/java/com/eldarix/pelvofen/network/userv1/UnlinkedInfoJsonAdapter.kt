/*
 * Reads and writes UnlinkedInfo as JSON. Each key is matched to a nullable child adapter through
 * its Options index, and both child adapters come from the Moshi instance at construction. Reading
 * accepts missing, null or unknown keys. Writing always emits both names in a fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class UnlinkedInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnlinkedInfo>() {
  /**
   * Index order drives the branches in fromJson: 0 is upsell_copy and 1 is notice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upsell_copy", "notice")

  private val nullableCardTabUnlinkedUpsellCopyAdapter:
    JsonAdapter<CardTabUnlinkedUpsellCopy?> =
    moshi.adapter(CardTabUnlinkedUpsellCopy::class.java, emptySet(), "upsellCopy")

  private val nullableInAppNotificationAdapter: JsonAdapter<InAppNotification?> =
    moshi.adapter(InAppNotification::class.java, emptySet(), "notice")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(UnlinkedInfo)")
  }

  override fun fromJson(reader: JsonReader): UnlinkedInfo {
    var upsellCopy: CardTabUnlinkedUpsellCopy? = null
    var notice: InAppNotification? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key outside options. A repeated key overwrites the earlier
      // value, so the last one wins.
      when(reader.selectName(options)) {
        0 -> upsellCopy =
            nullableCardTabUnlinkedUpsellCopyAdapter.fromJson(reader)
        1 -> notice = nullableInAppNotificationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"notice":null,"extra":1} gets here with both fields null and the extra key
    // skipped.
    return UnlinkedInfo(
        upsellCopy = upsellCopy,
        notice = notice,
    )
  }

  /**
   * A null value throws rather than writing JSON null, so callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UnlinkedInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsell_copy")
    nullableCardTabUnlinkedUpsellCopyAdapter.toJson(writer, value_.upsellCopy)
    writer.name("notice")
    nullableInAppNotificationAdapter.toJson(writer, value_.notice)
    writer.endObject()
  }
}
