/*
 * Converts UpsellSection to and from a JSON object with the keys title, body, icon, action_string
 * and theme_color. Parsing matches each key against a fixed options table and passes the value to
 * one of three delegate adapters. The results go into locals that start as null, so any field can
 * end up null. Writing emits the five keys in the same order and reuses the same delegates.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpsellSectionJsonAdapter(moshi: Moshi) : JsonAdapter<UpsellSection>() {
  /**
   * The order of these keys sets the indices that selectName returns, so the when branches in
   * fromJson must stay in step with it; for example, theme_color is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "icon",
      "action_string", "theme_color")

  /**
   * One adapter serves both title and body.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi,
      NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

  /**
   * Shared by icon and theme_color.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "icon", "adapter(...)")

  private val nullableActionStringAdapter: JsonAdapter<UpsellSection.ActionString?> =
      MoshiAdapterLookup.adapterFor(moshi,
      UpsellSection.ActionString::class.java, "actionString", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(UpsellSection)", "toString(...)")

  public override fun fromJson(reader: JsonReader): UpsellSection {
    reader.beginObject()
    var title: NonNullableAffirmarkCopyItem? = null
    var body: NonNullableAffirmarkCopyItem? = null
    var icon: String? = null
    var actionString: UpsellSection.ActionString? = null
    var themeColor: String? = null
    while (reader.hasNext()) {
      // -1 means the key is not in options; both the name and its value are skipped so the reader
      // stops at the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> body = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        3 -> actionString = nullableActionStringAdapter.fromJson(reader)
        4 -> themeColor = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null, and a repeated key keeps its last value.
    return UpsellSection(title, body, icon, actionString, themeColor)
  }

  public override fun toJson(writer: JsonWriter, value_: UpsellSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("action_string")
    nullableActionStringAdapter.toJson(writer, value_.actionString)
    writer.name("theme_color")
    nullableStringAdapter.toJson(writer, value_.themeColor)
    writer.endObject()
  }
}
