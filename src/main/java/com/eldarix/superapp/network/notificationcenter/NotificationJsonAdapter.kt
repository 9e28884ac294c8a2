/*
 * Reads and writes Notification JSON with Moshi. Delegate adapters for String, Action, nullable
 * String, Date and TemplateType are resolved once in the constructor and shared by both
 * directions. fromJson collects keys into nullable locals and checks the required ones after the
 * object ends. toJson writes all nine keys in a fixed order.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class NotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Notification>() {
  /**
   * A key's position in this list is the value selectName yields, so the when branches 0 to 8 must
   * follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "body",
      "action",
      "logo_url",
      "logo_name",
      "status",
      "created",
      "template_type")

  /**
   * One String adapter serves the four required text fields: id, title, body and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logoUrl")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "created")

  private val templateTypeAdapter: JsonAdapter<TemplateType> =
      moshi.adapter(TemplateType::class.java, emptySet(), "templateType")

  /**
   * 34 is 21 characters of prefix, plus 12 for Notification, plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("Notification").append(')') }

  override fun fromJson(reader: JsonReader): Notification {
    var id: String? = null
    var title: String? = null
    var body: String? = null
    var action: Action? = null
    var logoUrl: String? = null
    var logoName: String? = null
    var status: String? = null
    var created: Date? = null
    var templateType: TemplateType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull with both the Kotlin and JSON names; a repeated
        // key keeps the last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        3 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        // There is no null check here, so a JSON null or a missing key leaves logoUrl null, which
        // matches the nullable constructor parameter.
        4 -> logoUrl = nullableStringAdapter.fromJson(reader)
        5 -> logoName = nullableStringAdapter.fromJson(reader)
        6 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        7 -> created = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        8 -> templateType = templateTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("templateType", "template_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after endObject, so an absent key is reported through
    // missingProperty rather than unexpectedNull.
    reader.endObject()
    return Notification(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        logoUrl = logoUrl,
        logoName = logoName,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        templateType = templateType ?: throw Util.missingProperty("templateType", "template_type",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("action")
    // The JSON shape of action comes from whatever adapter Moshi resolved for Action, not from
    // this class.
    actionAdapter.toJson(writer, value_.action)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("logo_name")
    nullableStringAdapter.toJson(writer, value_.logoName)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("created")
    dateAdapter.toJson(writer, value_.created)
    writer.name("template_type")
    templateTypeAdapter.toJson(writer, value_.templateType)
    writer.endObject()
  }
}
