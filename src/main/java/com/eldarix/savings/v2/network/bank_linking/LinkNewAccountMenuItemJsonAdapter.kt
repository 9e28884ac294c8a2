/*
 * Reads and writes LinkNewAccountMenuItem as a JSON object through Moshi, giving each field to a
 * per-type adapter built once in the constructor. fromJson walks the object's names, gathers
 * values into nullable locals and checks required fields after the object closes. toJson writes
 * all four names in a fixed order. The options list and the when branches share one index order,
 * so they must change together.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkNewAccountMenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<LinkNewAccountMenuItem>() {
  /**
   * Indices 0 to 3 here are what selectName returns and what the when in fromJson branches on; -1
   * means the name matched none.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "action_type", "modal")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val oblaViaActionTypesAdapter: JsonAdapter<OblaViaActionTypes> =
      MoshiAdapterLookup.adapterFor(moshi, OblaViaActionTypes::class.java, "actionType", "adapter(...)")

  private val nullableMenuItemModalAdapter: JsonAdapter<MenuItemModal?> =
      MoshiAdapterLookup.adapterFor(moshi, MenuItemModal::class.java, "modal", "adapter(...)")

  override fun fromJson(reader: JsonReader): LinkNewAccountMenuItem {
    reader.beginObject()

    var title: String? = null
    var icon: String? = null
    var actionType: OblaViaActionTypes? = null
    var modal: MenuItemModal? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit null title throws at once,
        // naming the reader's current path.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        // A null action_type fails at once. Other action_type values are left to the
        // OblaViaActionTypes adapter.
        2 -> actionType = oblaViaActionTypesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("actionType", "action_type", reader)
        // An explicit null and an absent modal both leave modal null, so neither fails.
        3 -> modal = nullableMenuItemModalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Required fields are checked only here, so a missing title throws only after the whole object
    // has been read.
    return LinkNewAccountMenuItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader),
        modal = modal
    )
  }

  /**
   * Always writes the modal name and hands its value, null or not, to the nullable adapter; field
   * order follows the options list.
   */
  override fun toJson(writer: JsonWriter, value_: LinkNewAccountMenuItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("action_type")
    oblaViaActionTypesAdapter.toJson(writer, value_.actionType)
    writer.name("modal")
    nullableMenuItemModalAdapter.toJson(writer, value_.modal)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(LinkNewAccountMenuItem)", "toString(...)")
}
