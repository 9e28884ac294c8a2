/*
 * Converts InAppNotification to and from a JSON object, passing each value to a per-type Moshi
 * adapter fetched once at construction. fromJson matches each key against a fixed name table by
 * position, collects the values in locals and builds the object at the end. toJson writes the same
 * ten keys in table order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class InAppNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotification>() {
  /**
   * selectName returns the matched key's index, and fromJson's when maps 0 to uuid through 9 to
   * view, so reordering or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "uuid",
    "message_type",
    "created_at",
    "logo",
    "logo_color",
    "header1",
    "body1",
    "theme",
    "dismissable",
    "view"
  )

  /**
   * One string adapter serves all six string fields; the "uuid" label only names the lookup in
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "uuid"
  )

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header1")

  /**
   * javaObjectType asks for boxed Boolean rather than primitive boolean, so a JSON null can be
   * read as Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dismissable")

  /**
   * Capacity 39 is the exact result length: 21 for the prefix, 17 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(")
    append("InAppNotification")
    append(')')
  }

  override fun fromJson(reader: JsonReader): InAppNotification {
    // Every field starts null, so a missing key leaves its property null; a key seen twice keeps
    // the last value.
    var uuid: String? = null
    var messageType: String? = null
    var createdAt: Date? = null
    var logo: String? = null
    var logoColor: String? = null
    var header1: AffirmarkCopyItem? = null
    var body1: AffirmarkCopyItem? = null
    var theme: String? = null
    var dismissable: Boolean? = null
    var view: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> messageType = nullableStringAdapter.fromJson(reader)
        2 -> createdAt = nullableDateAdapter.fromJson(reader)
        3 -> logo = nullableStringAdapter.fromJson(reader)
        4 -> logoColor = nullableStringAdapter.fromJson(reader)
        5 -> header1 = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> body1 = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        7 -> theme = nullableStringAdapter.fromJson(reader)
        8 -> dismissable = nullableBooleanAdapter.fromJson(reader)
        9 -> view = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown key gives -1; both its name and its value must be skipped to leave the
          // reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppNotification(uuid, messageType, createdAt, logo, logoColor, header1, body1, theme,
        dismissable, view)
  }

  override fun toJson(writer: JsonWriter, value_: InAppNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null properties appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("message_type")
    nullableStringAdapter.toJson(writer, value_.messageType)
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
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("dismissable")
    nullableBooleanAdapter.toJson(writer, value_.dismissable)
    writer.name("view")
    nullableStringAdapter.toJson(writer, value_.view)
    writer.endObject()
  }
}
