/*
 * Reads and writes OfferPushNotification as a JSON object with three required, non-null strings.
 * fromJson matches names against options by index, decodes with one shared String adapter, skips
 * unknown keys, and builds the object after endObject. toJson writes all three names in a fixed
 * order.
 */
package com.eldarix.network.models

class OfferPushNotificationJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<OfferPushNotification>() {
  /**
   * The positions here are the when branches 0 to 2 below, so the two must stay aligned.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("messageAri", "title", "body")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "messageAri")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OfferPushNotification").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): OfferPushNotification {
    var messageAri: String? = null
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws immediately. An absent key is caught later as a missing property.
        0 -> messageAri = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("messageAri", "messageAri", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys leave the last value seen, since each branch reassigns.
    return OfferPushNotification(
        messageAri = messageAri ?: throw
            com.squareup.moshi.internal.Util.missingProperty("messageAri", "messageAri", reader),
        title = title ?: throw
            com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
        body = body ?: throw
            com.squareup.moshi.internal.Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: OfferPushNotification?) {
    // Rejects null; wrap with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageAri")
    stringAdapter.toJson(writer, value_.messageAri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
