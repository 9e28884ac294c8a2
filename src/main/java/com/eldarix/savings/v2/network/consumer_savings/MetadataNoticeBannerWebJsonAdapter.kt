/*
 * Reads and writes MetadataNoticeBannerWeb as a JSON object whose keys match the property names,
 * so no renaming takes place. Unlike the mobile banner, description here is a plain string, so one
 * String adapter handles both title and description while cta goes through its own adapter.
 * fromJson accepts keys in any order, skips unknown ones, and throws when a required key is null
 * or absent. toJson emits title, description and cta in that order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MetadataNoticeBannerWebJsonAdapter(moshi: Moshi) :
  JsonAdapter<MetadataNoticeBannerWeb>() {
  /**
   * Positions 0, 1 and 2 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val callToActionAdapter: JsonAdapter<CallToAction> =
    MoshiAdapterLookup.adapterFor(moshi, CallToAction::class.java, "cta", "adapter(...)")

  /**
   * 45 is the label's length: 21 for GeneratedJsonAdapter(, 23 for MetadataNoticeBannerWeb and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
    "GeneratedJsonAdapter(MetadataNoticeBannerWeb)", "toString(...)")

  override fun fromJson(reader: JsonReader): MetadataNoticeBannerWeb {
    var title: String? = null
    var description: String? = null
    var cta: CallToAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        2 -> {
          cta = callToActionAdapter.fromJson(reader)
          if (cta == null) {
            throw Util.unexpectedNull("cta", "cta", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run after the loop so that keys may arrive in any order; an object with only
    // title and cta passes the loop and fails here, naming description.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (cta == null) {
      throw Util.missingProperty("cta", "cta", reader)
    }
    return MetadataNoticeBannerWeb(
      title = title,
      description = description,
      cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetadataNoticeBannerWeb?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta")
    callToActionAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
