/*
 * Converts between JSON objects and CardTabV3JaldelinInfo with Moshi. fromJson walks the object's
 * keys once and matches each against a fixed name table. It routes each value to a per-type
 * delegate adapter and keeps it in a local. The instance is built only after the object closes,
 * and building fails if title_icon or tracking_event never arrived or was null. toJson writes the
 * nine keys back in table order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTabV3JaldelinInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabV3JaldelinInfo>() {
  /**
   * Positions here are the indices that selectName returns, so the branches in fromJson must stay
   * in this order; inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_icon", "title",
      "disclosure_icon", "title_popup", "formatted_amount", "subtitle", "cta", "cta_action",
      "tracking_event")

  /**
   * Shared by both required strings, titleIcon and trackingEvent.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "titleIcon")

  /**
   * One instance serves title, formattedAmount, subtitle and cta, since all four have the same
   * type.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem?> = moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "disclosureIcon")

  private val nullablePelvoFenPopupAdapter: JsonAdapter<PelvoFenPopup?> =
      moshi.adapter(PelvoFenPopup::class.java, emptySet(), "titlePopup")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "ctaAction")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CardTabV3PrequalInfo").append(')')
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): CardTabV3JaldelinInfo {
    // Every field starts as null, so a key absent from the input stays null; the two required ones
    // are checked after the loop.
    var titleIcon: String? = null
    var title: NonNullableAffirmarkCopyItem? = null
    var disclosureIcon: String? = null
    var titlePopup: PelvoFenPopup? = null
    var formattedAmount: NonNullableAffirmarkCopyItem? = null
    var subtitle: NonNullableAffirmarkCopyItem? = null
    var cta: NonNullableAffirmarkCopyItem? = null
    var ctaAction: PelvoFenSymeDor? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options; a key seen twice is simply reassigned, so its last
      // value wins.
      when (reader.selectName(options)) {
        0 -> {
          titleIcon = stringAdapter.fromJson(reader)
          // A literal JSON null for a required key fails here at once, before the rest of the
          // object is read; for example {"title_icon": null} throws naming titleIcon and
          // title_icon.
          if (titleIcon == null) {
            throw Util.unexpectedNull("titleIcon", "title_icon", reader)
          }
        }
        1 -> {
          title =
              nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        2 -> {
          disclosureIcon = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          titlePopup = nullablePelvoFenPopupAdapter.fromJson(reader)
        }
        4 -> {
          formattedAmount =
              nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        5 -> {
          subtitle =
              nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        6 -> {
          cta =
              nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        7 -> {
          ctaAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        8 -> {
          trackingEvent = stringAdapter.fromJson(reader)
          if (trackingEvent == null) {
            throw Util.unexpectedNull("trackingEvent", "tracking_event", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name, so unknown keys are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported here: {"title_icon":"a"} reaches this point with
    // trackingEvent null and throws missingProperty for tracking_event.
    return CardTabV3JaldelinInfo(
        titleIcon = titleIcon ?: throw Util.missingProperty("titleIcon", "title_icon", reader),
        title = title,
        disclosureIcon = disclosureIcon,
        titlePopup = titlePopup,
        formattedAmount = formattedAmount,
        subtitle = subtitle,
        cta = cta,
        ctaAction = ctaAction,
        trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent", "tracking_event", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTabV3JaldelinInfo?) {
    // The object itself must not be null; nullSafe() returns a wrapper that writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are always written. Null fields go to their nullable adapters, and whether
    // they appear as null depends on the writer's serializeNulls setting.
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
    writer.name("subtitle")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("cta")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cta_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.ctaAction)
    writer.name("tracking_event")
    stringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
