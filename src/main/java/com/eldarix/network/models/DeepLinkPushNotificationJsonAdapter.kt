/*
 * Reads and writes DeepLinkPushNotification as a JSON object with four string fields, all required
 * and non-null. fromJson walks the object's names, matches each against options by index, and
 * decodes every value with one shared String adapter. It skips unknown names and builds the object
 * only after endObject. toJson always writes all four names in a fixed order.
 */
package com.eldarix.network.models

class DeepLinkPushNotificationJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<DeepLinkPushNotification>() {
  /**
   * The positions here are the when branches 0 to 3 in fromJson, so reordering the names means
   * reordering the branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("messageAri", "title", "body", "deepLink")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "messageAri")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeepLinkPushNotification").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): DeepLinkPushNotification {
    var messageAri: String? = null
    var title: String? = null
    var body: String? = null
    var deepLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known field throws at once. A field that never appears stays null and
        // is reported as missing after the loop instead.
        0 -> messageAri = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("messageAri", "messageAri", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("body", "body", reader)
        3 -> deepLink = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("deepLink", "deepLink", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key occurs twice, the later value wins, because each branch simply reassigns its local.
    return DeepLinkPushNotification(
        messageAri = messageAri ?: throw
            com.squareup.moshi.internal.Util.missingProperty("messageAri", "messageAri", reader),
        title = title ?: throw
            com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
        body = body ?: throw
            com.squareup.moshi.internal.Util.missingProperty("body", "body", reader),
        deepLink = deepLink ?: throw
            com.squareup.moshi.internal.Util.missingProperty("deepLink", "deepLink", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: DeepLinkPushNotification?) {
    // Only non-null values are accepted here; callers that need to write null must wrap the
    // adapter with nullSafe().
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
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }
}
