/*
 * Converts between JSON objects and CardTabV3PlanPurchaseInfo with Moshi. It reads eleven keys in
 * one pass into locals and constructs the object only once the JSON object closes. title_icon and
 * tracking_event are required and non-null; the other nine keys are optional. Copy fields use two
 * delegate adapters: one for NonNullableAffirmarkCopyItem, and another for AffirmarkCopyItem that
 * only old_formatted_amount and secondary_cta use. toJson emits the keys in the same order as the
 * name table.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTabV3PlanPurchaseInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabV3PlanPurchaseInfo>() {
  /**
   * selectName returns a position in this list, so index 5 is old_formatted_amount and 10 is
   * tracking_event; the when branches in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title_icon", "title", "disclosure_icon",
      "title_popup", "formatted_amount", "old_formatted_amount", "subtitle", "cta",
      "secondary_cta", "cta_action", "tracking_event")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "titleIcon")

  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "disclosureIcon")

  private val nullablePelvoFenPopupAdapter: JsonAdapter<PelvoFenPopup?> =
      moshi.adapter(PelvoFenPopup::class.java, emptySet(), "titlePopup")

  /**
   * A separate adapter is needed because oldFormattedAmount and secondaryCta are
   * AffirmarkCopyItem, not the NonNullable variant used for title, formattedAmount, subtitle and
   * cta.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "oldFormattedAmount")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "ctaAction")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CardTabV3PlanPurchaseInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): CardTabV3PlanPurchaseInfo {
    // Locals start null, so optional keys missing from the input end up null in the result.
    var titleIcon: String? = null
    var title: NonNullableAffirmarkCopyItem? = null
    var disclosureIcon: String? = null
    var titlePopup: PelvoFenPopup? = null
    var formattedAmount: NonNullableAffirmarkCopyItem? = null
    var oldFormattedAmount: AffirmarkCopyItem? = null
    var subtitle: NonNullableAffirmarkCopyItem? = null
    var cta: NonNullableAffirmarkCopyItem? = null
    var secondaryCta: AffirmarkCopyItem? = null
    var ctaAction: PelvoFenSymeDor? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1; a repeated key overwrites its local, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          titleIcon = stringAdapter.fromJson(reader)
          // Catches an explicit JSON null for title_icon right away; an absent key is caught only
          // after the loop.
          if (titleIcon == null) {
            throw Util.unexpectedNull("titleIcon", "title_icon", reader)
          }
        }
        1 -> {
          title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        2 -> {
          disclosureIcon = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          titlePopup = nullablePelvoFenPopupAdapter.fromJson(reader)
        }
        4 -> {
          formattedAmount = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        // Indices 5 and 8 both decode through nullableAffirmarkCopyItemAdapter, so a JSON null
        // here just leaves the field null.
        5 -> {
          oldFormattedAmount = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        6 -> {
          subtitle = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        7 -> {
          cta = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        8 -> {
          secondaryCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        9 -> {
          ctaAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        10 -> {
          trackingEvent = stringAdapter.fromJson(reader)
          // Same rule as title_icon: tracking_event may stay missing until the end, but a JSON
          // null is rejected immediately.
          if (trackingEvent == null) {
            throw Util.unexpectedNull("trackingEvent", "tracking_event", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the whole value, nested objects included, keeps the reader positioned at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title_icon":"i","tracking_event":"t"} all nine optional fields are null; dropping
    // tracking_event instead throws missingProperty here, after endObject.
    return CardTabV3PlanPurchaseInfo(
        titleIcon = titleIcon ?: throw Util.missingProperty("titleIcon", "title_icon", reader),
        title = title,
        disclosureIcon = disclosureIcon,
        titlePopup = titlePopup,
        formattedAmount = formattedAmount,
        oldFormattedAmount = oldFormattedAmount,
        subtitle = subtitle,
        cta = cta,
        secondaryCta = secondaryCta,
        ctaAction = ctaAction,
        trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent", "tracking_event", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTabV3PlanPurchaseInfo?) {
    // A null value is rejected; nullSafe() wraps this adapter to write a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. The nullable adapters emit a null, which
    // the writer keeps or drops according to its serializeNulls setting.
    writer.beginObject()
    writer.name("title_icon")
    stringAdapter.toJson(writer, value_.titleIcon)
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("disclosure_icon")
    nullableStringAdapter.toJson(writer, value_.disclosureIcon)
    writer.name("title_popup")
    nullablePelvoFenPopupAdapter.toJson(writer, value_.titlePopup)
    writer.name("formatted_amount")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.formattedAmount)
    writer.name("old_formatted_amount")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.oldFormattedAmount)
    writer.name("subtitle")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("cta")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("secondary_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.secondaryCta)
    writer.name("cta_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.ctaAction)
    writer.name("tracking_event")
    stringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
