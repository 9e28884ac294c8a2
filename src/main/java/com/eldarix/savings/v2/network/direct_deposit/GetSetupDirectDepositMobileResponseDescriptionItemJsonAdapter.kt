/*
 * Converts a GetSetupDirectDepositMobileResponseDescriptionItem to and from a JSON object with two
 * required string keys, icon and description. fromJson collects each key into a local and skips
 * unknown keys. It builds the item only after the object closes and both keys are present. toJson
 * writes both keys in a fixed order through the same string adapter.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class GetSetupDirectDepositMobileResponseDescriptionItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetSetupDirectDepositMobileResponseDescriptionItem>() {
  /**
   * selectName returns 0 for icon and 1 for description, which are the indexes the when branches
   * in fromJson test for.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "description")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "icon",
      "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(72, "GeneratedJsonAdapter(GetSetupDirectDepositMobileResponseDescriptionItem)",
          "toString(...)")

  public override fun fromJson(reader: JsonReader): GetSetupDirectDepositMobileResponseDescriptionItem {
    var icon: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, it is read again and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an empty object {} fails on icon before description is
    // looked at.
    return GetSetupDirectDepositMobileResponseDescriptionItem(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSetupDirectDepositMobileResponseDescriptionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
