/*
 * Converts InAppNotification to and from a JSON object by walking the reader and writer token by
 * token. One delegate adapter is built per property type from the supplied Moshi and reused for
 * every property of that type, so a single String adapter serves seven fields. fromJson matches
 * each key against a fixed name table, collects values into locals and builds the object once the
 * object ends. toJson writes all fourteen keys in table order. The table, the when branches and
 * the writes must stay aligned whenever a property is added or renamed.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class InAppNotificationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InAppNotification>() {
  /**
   * selectName returns the position in this list, so index 0 is uuid and 13 is tracking_event; the
   * when branches in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "message_type", "priority", "created_at", "logo",
      "logo_color", "header1", "body1", "action", "theme", "dismissable", "view", "disclosure", "tracking_event")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet()
      , "uuid")

  /**
   * javaObjectType asks for the boxed Integer type, so the adapter can yield a null priority
   * rather than a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header1")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "dismissable")

  /**
   * The capacity 39 is the exact length of the assembled label: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InAppNotification").append(')') }

  override fun fromJson(reader: JsonReader): InAppNotification {
    // Each local starts null, so a key missing from the input leaves that property null in the
    // result.
    var uuid: String? = null
    var messageType: String? = null
    var priority: Int? = null
    var createdAt: Date? = null
    var logo: String? = null
    var logoColor: String? = null
    var header1: AffirmarkCopyItem? = null
    var body1: AffirmarkCopyItem? = null
    var action: PelvoFenSymeDor? = null
    var theme: String? = null
    var dismissable: Boolean? = null
    var view: String? = null
    var disclosure: AffirmarkCopyItem? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, since each branch just reassigns its local.
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> messageType = nullableStringAdapter.fromJson(reader)
        2 -> priority = nullableIntAdapter.fromJson(reader)
        3 -> createdAt = nullableDateAdapter.fromJson(reader)
        4 -> logo = nullableStringAdapter.fromJson(reader)
        5 -> logoColor = nullableStringAdapter.fromJson(reader)
        6 -> header1 = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        7 -> body1 = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        8 -> action = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        9 -> theme = nullableStringAdapter.fromJson(reader)
        10 -> dismissable = nullableBooleanAdapter.fromJson(reader)
        11 -> view = nullableStringAdapter.fromJson(reader)
        12 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        13 -> trackingEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value must be consumed as well, otherwise the next hasNext would be
          // positioned on it instead of on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppNotification(
      uuid = uuid,
      messageType = messageType,
      priority = priority,
      createdAt = createdAt,
      logo = logo,
      logoColor = logoColor,
      header1 = header1,
      body1 = body1,
      action = action,
      theme = theme,
      dismissable = dismissable,
      view = view,
      disclosure = disclosure,
      trackingEvent = trackingEvent,
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppNotification?) {
    // A null root value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on each call, even when its property is null, always in the same order
    // as the options table.
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("message_type")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("created_at")
    nullableDateAdapter.toJson(writer, value_.createdAt)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("logo_color")
    nullableStringAdapter.toJson(writer, value_.logoColor)
    writer.name("header1")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.header1)
    writer.name("body1")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body1)
    writer.name("action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.action)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("dismissable")
    nullableBooleanAdapter.toJson(writer, value_.dismissable)
    writer.name("view")
    nullableStringAdapter.toJson(writer, value_.view)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
