/*
 * Converts the message block of the ATM locator metadata between JSON and AtmLocatorMessage, and
 * title, action and layout are all required. Each field goes through a delegate adapter resolved
 * from the Moshi instance in the constructor. Reading collects values in any key order and checks
 * them once the object ends. Writing emits the three names in a fixed order.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtmLocatorMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AtmLocatorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "layout")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val actionItemAdapter: JsonAdapter<ActionItem> = MoshiAdapterLookup.adapterFor(moshi,
      ActionItem::class.java, "action", "adapter(...)")

  /**
   * Layout strings are turned into enum constants by this delegate, so any handling of an unknown
   * string happens there; fromJson itself only rejects null.
   */
  private val layoutAdapter: JsonAdapter<AtmLocatorMessage.Layout> =
      MoshiAdapterLookup.adapterFor(moshi, AtmLocatorMessage.Layout::class.java, "layout",
          "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(AtmLocatorMessage)", "toString(...)")

  override fun fromJson(reader: JsonReader): AtmLocatorMessage {
    var title: AffirmarkCopyItem? = null
    var action: ActionItem? = null
    var layout: AtmLocatorMessage.Layout? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch index is the name's position in options: 0 is title, 1 is action, 2 is layout
      // and -1 is anything else.
      when (reader.selectName(options)) {
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> action = actionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        2 -> layout = layoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields fail here in the order title, action, layout, so a payload missing both action
    // and layout reports action.
    return AtmLocatorMessage(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtmLocatorMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionItemAdapter.toJson(writer, value_.action)
    writer.name("layout")
    layoutAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }
}
