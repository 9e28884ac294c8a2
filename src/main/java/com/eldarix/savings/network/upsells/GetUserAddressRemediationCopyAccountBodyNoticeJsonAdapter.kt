/*
 * Converts the body notice to and from JSON with Moshi, and its three strings (icon, title and
 * body) are all required. fromJson gathers values into nullable locals while scanning the keys. It
 * then checks for missing ones once the object is closed. toJson writes the three keys in a fixed
 * order, with no null handling for the value itself.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetUserAddressRemediationCopyAccountBodyNoticeJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserAddressRemediationCopyAccountBodyNotice>() {

  /**
   * The order sets the indexes used by fromJson: icon 0, title 1, body 2.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("icon", "title", "body")

  /**
   * A single String adapter handles every field of the notice.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "icon", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(68, "GeneratedJsonAdapter(GetUserAddressRemediationCopyAccountBodyNotice)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): GetUserAddressRemediationCopyAccountBodyNotice {
    var icon: String? = null
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        // A JSON null fails immediately through unexpectedNull, even when a later duplicate key
        // would have supplied a string.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are skipped by name and then by value, so the reader stays aligned with
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every required key must have been seen. For example, {"title":"t","body":"b"} throws
    // missingProperty for icon.
    return GetUserAddressRemediationCopyAccountBodyNotice(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: GetUserAddressRemediationCopyAccountBodyNotice?) {
    // A null notice cannot be written by this adapter directly.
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
