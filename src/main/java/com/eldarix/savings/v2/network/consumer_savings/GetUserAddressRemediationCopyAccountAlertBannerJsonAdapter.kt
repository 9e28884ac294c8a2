/*
 * Converts the account alert banner between JSON objects and its data class using Moshi's
 * streaming reader and writer. Reading matches keys against a fixed option list and fills four
 * nullable locals. It builds the object only after the whole JSON object is consumed, so a JSON
 * null fails at its key, while an absent key fails at the end. Writing emits the same four keys in
 * a fixed order through one shared String adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserAddressRemediationCopyAccountAlertBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserAddressRemediationCopyAccountAlertBanner>() {
  /**
   * Positions here must match the indices in fromJson, so icon is 0 and cta is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "body", "cta")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  /**
   * 69 is the exact length of the result: 21 for the prefix, 47 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("GetUserAddressRemediationCopyAccountAlertBanner")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserAddressRemediationCopyAccountAlertBanner {
    reader.beginObject()
    var icon: String? = null
    var title: String? = null
    var body: String? = null
    var cta: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Unknown keys are dropped, and the name must be skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserAddressRemediationCopyAccountAlertBanner(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserAddressRemediationCopyAccountAlertBanner?) {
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
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
