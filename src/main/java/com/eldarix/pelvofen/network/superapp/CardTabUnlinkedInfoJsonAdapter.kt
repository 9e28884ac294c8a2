/*
 * Reads and writes CardTabUnlinkedInfo as a JSON object through Moshi. The constructor asks the
 * Moshi instance once for one child adapter per field type. Both fromJson and toJson pass each
 * field's value through its adapter, so those adapters decide how nested objects are handled.
 * Unrecognized keys are skipped, and output always carries all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class CardTabUnlinkedInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabUnlinkedInfo>() {
  /**
   * A key's position in this list is the number selectName returns, so upsell_copy at 0,
   * virtual_card_cta at 1 and notice at 2 must stay aligned with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upsell_copy", "virtual_card_cta",
      "notice")

  private val nullableCardTabUnlinkedUpsellCopyAdapter: JsonAdapter<CardTabUnlinkedUpsellCopy?> =
      moshi.adapter<CardTabUnlinkedUpsellCopy?>(CardTabUnlinkedUpsellCopy::class.java, emptySet(),
      "upsellCopy")

  private val nullableCardTabUnlinkedVirtualCardCtaAdapter: JsonAdapter<CardTabUnlinkedVirtualCardCta?> =
      moshi.adapter<CardTabUnlinkedVirtualCardCta?>(CardTabUnlinkedVirtualCardCta::class.java, emptySet(),
      "virtualCardCta")

  private val nullableInAppNotificationAdapter: JsonAdapter<InAppNotification?> =
      moshi.adapter<InAppNotification?>(InAppNotification::class.java, emptySet(), "notice")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CardTabUnlinkedInfo").append(')') }

  public override fun fromJson(reader: JsonReader): CardTabUnlinkedInfo {
    var upsellCopy: CardTabUnlinkedUpsellCopy? = null
    var virtualCardCta: CardTabUnlinkedVirtualCardCta? = null
    var notice: InAppNotification? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order: for input with notice before upsell_copy, the loop takes
      // branch 2 and then branch 0, and virtualCardCta stays null.
      when (reader.selectName(options)) {
        0 -> upsellCopy = nullableCardTabUnlinkedUpsellCopyAdapter.fromJson(reader)
        1 -> virtualCardCta = nullableCardTabUnlinkedVirtualCardCtaAdapter.fromJson(reader)
        2 -> notice = nullableInAppNotificationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabUnlinkedInfo(
        upsellCopy = upsellCopy,
        virtualCardCta = virtualCardCta,
        notice = notice
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTabUnlinkedInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsell_copy")
    nullableCardTabUnlinkedUpsellCopyAdapter.toJson(writer, value_.upsellCopy)
    writer.name("virtual_card_cta")
    nullableCardTabUnlinkedVirtualCardCtaAdapter.toJson(writer, value_.virtualCardCta)
    writer.name("notice")
    nullableInAppNotificationAdapter.toJson(writer, value_.notice)
    writer.endObject()
  }
}
