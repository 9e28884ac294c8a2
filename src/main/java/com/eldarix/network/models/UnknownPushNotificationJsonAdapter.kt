/*
 * Converts UnknownPushNotification to and from JSON with four required, non-null keys. fromJson
 * matches keys by their index in options and skips unknown keys. It rejects an explicit null as
 * soon as it is read, but rejects an absent key only after the object closes. toJson writes the
 * same four keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnknownPushNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnknownPushNotification>() {

  private val options: JsonReader.Options = JsonReader.Options.of("messageAri", "title", "body", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageAri")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

  override fun toString(): String = buildString(capacity = 45) {
    append("GeneratedJsonAdapter(").append("UnknownPushNotification").append(')')
  }

  override fun fromJson(reader: JsonReader): UnknownPushNotification {
    reader.beginObject()
    var messageAri: String? = null
    var title: String? = null
    var body: String? = null
    var type: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull, naming the key, rather than being
        // stored.
        0 -> messageAri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("messageAri", "messageAri", reader)
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("body", "body", reader)
        3 -> type = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // A key that never appeared leaves its local null and fails via missingProperty; for example,
    // an object with messageAri, title and body but no type fails at the type argument. A repeated
    // key keeps its last value.
    return UnknownPushNotification(
        messageAri = messageAri ?: throw Util.missingProperty("messageAri", "messageAri", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader))
  }

  /**
   * Writes the same names fromJson reads, so this adapter can read its own output back.
   */
  override fun toJson(writer: JsonWriter, value_: UnknownPushNotification?) {
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()

    writer.name("messageAri")
    stringAdapter.toJson(writer, value_.messageAri)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("body")
    stringAdapter.toJson(writer, value_.body)

    writer.name("type")
    intAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
