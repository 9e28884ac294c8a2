/*
 * Reads and writes the account body notice as a JSON object with icon, title and body keys, all
 * strings handled by one shared adapter. A key given as JSON null throws at once. A key that never
 * appears throws only after endObject, when the constructor arguments are checked. If a key
 * repeats, the later value overwrites the earlier one.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserAddressRemediationCopyAccountBodyNoticeJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserAddressRemediationCopyAccountBodyNotice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "body")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  /**
   * 68 characters: 21 for the prefix, 46 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("GetUserAddressRemediationCopyAccountBodyNotice")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserAddressRemediationCopyAccountBodyNotice {
    reader.beginObject()
    var icon: String? = null
    var title: String? = null
    var body: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required keys are checked, so missing-key errors are raised
    // only after the whole object is read.
    reader.endObject()
    return GetUserAddressRemediationCopyAccountBodyNotice(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null go through
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetUserAddressRemediationCopyAccountBodyNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
