/*
 * Converts JSON to and from CardTabV3MibeRaToggleInfoOverdue, rejecting any object in which a
 * field is absent or null. Three child adapters are obtained from Moshi once, and a single String
 * adapter serves title, description and tracking_event. fromJson scans keys in any order into
 * nullable locals, then checks all five while building the result. toJson writes the five keys in
 * a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CardTabV3MibeRaToggleInfoOverdue. All five keys are required.
 */
public class CardTabV3MibeRaToggleInfoOverdueJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabV3MibeRaToggleInfoOverdue>() {
  /**
   * Indices 0 to 4 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_pill", "title",
      "description", "cta", "tracking_event")

  private val cardTabV3MibeRaToggleInfoHeaderPillAdapter:
      JsonAdapter<CardTabV3MibeRaToggleInfoHeaderPill> =
      moshi.adapter(CardTabV3MibeRaToggleInfoHeaderPill::class.java, emptySet(),
      "headerPill")

  /**
   * This one adapter is shared by all three String fields, even though its lookup is labeled
   * title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  public override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(")
    append("CardTabV3PayOverTimeToggleInfoOverdue")
    append(')')
  }

  public override fun fromJson(reader: JsonReader): CardTabV3MibeRaToggleInfoOverdue {
    var headerPill: CardTabV3MibeRaToggleInfoHeaderPill? = null
    var title: String? = null
    var description: String? = null
    var cta: PelvoFenSymeDor? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once: "header_pill": null throws unexpectedNull, naming
        // both the property and the key, before any later key is read.
        0 -> headerPill =
            cardTabV3MibeRaToggleInfoHeaderPillAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("headerPill", "header_pill", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> cta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta",
            "cta", reader)
        4 -> trackingEvent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "trackingEvent", "tracking_event", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, and missingProperty throws here. Arguments are checked
    // in the order written, so with header_pill and cta both missing, the error names headerPill.
    return CardTabV3MibeRaToggleInfoOverdue(
        headerPill = headerPill ?: throw Util.missingProperty("headerPill", "header_pill", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent",
            "tracking_event", reader)
    )
  }

  /**
   * All five properties are non-null types, so every key is always written with a value; only a
   * null top-level value is refused.
   */
  public override fun toJson(writer: JsonWriter, value_: CardTabV3MibeRaToggleInfoOverdue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header_pill")
    cardTabV3MibeRaToggleInfoHeaderPillAdapter.toJson(writer, value_.headerPill)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.name("tracking_event")
    stringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
