/*
 * Converts CardTabV3MibeRaToggleInfoBNPLUnavailable to and from JSON by matching its six
 * snake_case keys. The constructor asks the given Moshi for one delegate adapter per field type.
 * Reading and writing route each field through those delegates, so the nested header pill, copy
 * item and action objects are handled by their own adapters. Reading gathers fields into local
 * nullable variables in any key order. It builds the object only once the whole JSON object has
 * been consumed, so checks for missing required fields run at the end.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardTabV3MibeRaToggleInfoBNPLUnavailableJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardTabV3MibeRaToggleInfoBNPLUnavailable>() {
  /**
   * Key order here fixes the indexes that selectName returns in fromJson. Reordering names without
   * updating the when branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_pill", "title", "description_items", "cta", "cta_action", "tracking_event")

  private val nullableCardTabV3MibeRaToggleInfoHeaderPillAdapter: JsonAdapter<CardTabV3MibeRaToggleInfoHeaderPill?> = moshi.adapter<CardTabV3MibeRaToggleInfoHeaderPill?>(CardTabV3MibeRaToggleInfoHeaderPill::class.java, emptySet(), "headerPill")

  /**
   * Shared by title and tracking_event, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "descriptionItems")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "cta")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> = moshi.adapter<PelvoFenSymeDor?>(PelvoFenSymeDor::class.java, emptySet(), "ctaAction")

  override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(").append("CardTabV3PayOverTimeToggleInfoBNPLUnavailable").append(')') }

  /**
   * Example: {"title":"A","description_items":["x"],"tracking_event":"e","extra":1} yields a value
   * with null headerPill, cta and ctaAction, and the unknown extra key is skipped. If a key
   * repeats, its last value wins, because each branch overwrites the local variable.
   */
  override fun fromJson(reader: JsonReader): CardTabV3MibeRaToggleInfoBNPLUnavailable {
    var headerPill: CardTabV3MibeRaToggleInfoHeaderPill? = null
    var title: String? = null
    var descriptionItems: List<String>? = null
    var cta: AffirmarkCopyItem? = null
    var ctaAction: PelvoFenSymeDor? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Nullable fields treat a JSON null and an absent key alike and stay null.
        0 -> headerPill = nullableCardTabV3MibeRaToggleInfoHeaderPillAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull. An absent key
        // is caught only after endObject, with missingProperty.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> descriptionItems = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionItems", "description_items", reader)
        3 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> ctaAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        5 -> trackingEvent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingEvent", "tracking_event", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabV3MibeRaToggleInfoBNPLUnavailable(
        headerPill = headerPill,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        descriptionItems = descriptionItems ?: throw Util.missingProperty("descriptionItems", "description_items", reader),
        cta = cta,
        ctaAction = ctaAction,
        trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent", "tracking_event", reader)
    )
  }

  /**
   * Writes all six keys in a fixed order and hands nullable fields to their delegates even when
   * they are null.
   */
  override fun toJson(writer: JsonWriter, value_: CardTabV3MibeRaToggleInfoBNPLUnavailable?) {
    if (value_ == null) {
      // A null top-level value is rejected outright, so callers who need nulls must use a
      // nullSafe() wrapper of this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header_pill")
    nullableCardTabV3MibeRaToggleInfoHeaderPillAdapter.toJson(writer, value_.headerPill)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description_items")
    listOfStringAdapter.toJson(writer, value_.descriptionItems)
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cta_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.ctaAction)
    writer.name("tracking_event")
    stringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
