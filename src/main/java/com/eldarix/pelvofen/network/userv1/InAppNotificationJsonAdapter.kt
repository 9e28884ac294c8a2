/*
 * Converts InAppNotification to and from a JSON object using Moshi. The constructor fetches one
 * delegate adapter per property type from the Moshi instance once, and fromJson and toJson reuse
 * them on every call. Reading matches each key against a fixed options table by index, collects
 * the values into locals and builds the object at the end. Writing emits all fifteen keys in a
 * fixed order. No field is required, so an empty JSON object yields a notification whose
 * properties are all null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InAppNotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InAppNotification>() {
  /**
   * Key order here fixes the indexes that selectName returns in fromJson: index 0 is uuid and
   * index 14 is tracking_event, so inserting or reordering a key means renumbering the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid",
      "message_type", "priority", "created_at", "logo", "logo_color", "header1", "body1", "action",
      "action_secondary", "theme", "dismissable", "view", "disclosure", "tracking_event")

  /**
   * One String adapter serves uuid, message_type, logo, logo_color, theme, view and
   * tracking_event; the last argument is the property name Moshi puts in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "uuid")

  /**
   * javaObjectType requests the adapter for boxed Integer, which lets priority be null in both
   * directions, unlike the primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<kotlin.Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(), "priority")

  private val nullableDateAdapter: JsonAdapter<java.util.Date?> =
      moshi.adapter(java.util.Date::class.java, emptySet(), "createdAt")

  private val nullableAffirmCopyAdapter: JsonAdapter<com.eldarix.copy.kotlin.network.response.AffirmCopy?> =
      moshi.adapter(com.eldarix.copy.kotlin.network.response.AffirmCopy::class.java, emptySet(),
          "header1")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor?>
      = moshi.adapter(com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor::class.java,
      emptySet(), "action")

  /**
   * Boxed as with priority, so dismissable may be read and written as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
      moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "dismissable")

  /**
   * The builder capacity 39 equals the text length: 21 for "GeneratedJsonAdapter(", 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InAppNotification").append(')')
  }

  override fun fromJson(reader: JsonReader): InAppNotification {
    var uuid: kotlin.String? = null
    var messageType: kotlin.String? = null
    var priority: kotlin.Int? = null
    var createdAt: java.util.Date? = null
    var logo: kotlin.String? = null
    var logoColor: kotlin.String? = null
    var header1: com.eldarix.copy.kotlin.network.response.AffirmCopy? = null
    var body1: com.eldarix.copy.kotlin.network.response.AffirmCopy? = null
    var action: com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor? = null
    var actionSecondary: com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor? = null
    var theme: kotlin.String? = null
    var dismissable: kotlin.Boolean? = null
    var view: kotlin.String? = null
    var disclosure: com.eldarix.copy.kotlin.network.response.AffirmCopy? = null
    var trackingEvent: kotlin.String? = null
    // Each loop pass handles one key. selectName consumes a matched name and returns its index
    // into options, or returns -1 without consuming it. A key seen twice keeps its last value, and
    // a key never seen leaves its local null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          messageType = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          priority = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          createdAt = nullableDateAdapter.fromJson(reader)
        }
        4 -> {
          logo = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          logoColor = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          header1 = nullableAffirmCopyAdapter.fromJson(reader)
        }
        7 -> {
          body1 = nullableAffirmCopyAdapter.fromJson(reader)
        }
        8 -> {
          action = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        9 -> {
          actionSecondary = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        10 -> {
          theme = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          dismissable = nullableBooleanAdapter.fromJson(reader)
        }
        12 -> {
          view = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          disclosure = nullableAffirmCopyAdapter.fromJson(reader)
        }
        14 -> {
          trackingEvent = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipName above is needed because an unmatched selectName leaves the name unread;
          // this call then drops the value, including whole nested arrays or objects.
          reader.skipValue()
        }
      }
    }
    // endObject requires the reader to be at the closing brace, which holds once hasNext returns
    // false.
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
        actionSecondary = actionSecondary,
        theme = theme,
        dismissable = dismissable,
        view = view,
        disclosure = disclosure,
        trackingEvent = trackingEvent,
    )
  }

  /**
   * Unlike the property adapters, this one does not accept a null top-level value, so the check
   * throws before any output is written.
   */
  override fun toJson(writer: JsonWriter, value_: InAppNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether the writer keeps or drops those
    // null entries depends on its serializeNulls setting.
    writer.beginObject()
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
    nullableAffirmCopyAdapter.toJson(writer, value_.header1)

    writer.name("body1")
    nullableAffirmCopyAdapter.toJson(writer, value_.body1)

    writer.name("action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.action)

    writer.name("action_secondary")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.actionSecondary)

    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)

    writer.name("dismissable")
    nullableBooleanAdapter.toJson(writer, value_.dismissable)

    writer.name("view")
    nullableStringAdapter.toJson(writer, value_.view)

    writer.name("disclosure")
    nullableAffirmCopyAdapter.toJson(writer, value_.disclosure)

    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)

    writer.endObject()
  }
}
