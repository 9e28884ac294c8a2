/*
 * Converts between a JSON object and MerchantItem, reading nine keys in one pass and writing them
 * back in a fixed order. Reading collects each value into a nullable local and builds MerchantItem
 * only after the object closes, so every key must appear and none may be JSON null. One adapter
 * for Action handles "action" and one shared String adapter handles the eight text keys; both are
 * looked up once from the Moshi instance when the adapter is built. Writing is the mirror path and
 * emits the same snake_case names that reading matches.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantItem>() {
  /**
   * Names are matched by position: selectName returns the index in this list, so the order here
   * must match cases 0 to 8 in fromJson. For example, "title_text" is index 3 and fills title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "action",
      "hero_url",
      "icon_url",
      "title_text",
      "new_price",
      "original_price",
      "offer_message",
      "offer_icon_url",
      "ala_message")

  private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java,
      "action", "moshi.adapter(Action::cl\u2026ptySet(),\n      \"action\")")

  /**
   * A single String adapter, looked up under the "heroUrl" label, serves all eight text fields in
   * both directions.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "heroUrl", "moshi.adapter(String::cl\u2026tySet(),\n      \"heroUrl\")")

  public override fun fromJson(reader: JsonReader): MerchantItem {
    var action: Action? = null
    var heroUrl: String? = null
    var iconUrl: String? = null
    var title: String? = null
    var newPrice: String? = null
    var originalPrice: String? = null
    var offerMessage: String? = null
    var offerIconUrl: String? = null
    var alaMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here with unexpectedNull. A key that never appears is
        // a separate case, caught after the loop by missingProperty.
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        1 -> heroUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroUrl",
            "hero_url", reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title_text", reader)
        4 -> newPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPrice",
            "new_price", reader)
        5 -> originalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "originalPrice", "original_price", reader)
        6 -> offerMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "offerMessage", "offer_message", reader)
        7 -> offerIconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "offerIconUrl", "offer_icon_url", reader)
        8 -> alaMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alaMessage",
            "ala_message", reader)
      }
    }
    reader.endObject()
    // The nine values are checked in argument order, so an object lacking both "action" and
    // "title_text" reports "action" first.
    return MerchantItem(
        action ?: throw Util.missingProperty("action", "action", reader),
        heroUrl ?: throw Util.missingProperty("heroUrl", "hero_url", reader),
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title ?: throw Util.missingProperty("title", "title_text", reader),
        newPrice ?: throw Util.missingProperty("newPrice", "new_price", reader),
        originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
        offerMessage ?: throw Util.missingProperty("offerMessage", "offer_message", reader),
        offerIconUrl ?: throw Util.missingProperty("offerIconUrl", "offer_icon_url", reader),
        alaMessage ?: throw Util.missingProperty("alaMessage", "ala_message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantItem?) {
    // A null item cannot be written; callers that need a JSON null must use the nullSafe wrapper
    // the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are always written, in the same order as the options list.
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("hero_url")
    stringAdapter.toJson(writer, value_.heroUrl)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title_text")
    stringAdapter.toJson(writer, value_.title)
    writer.name("new_price")
    stringAdapter.toJson(writer, value_.newPrice)
    writer.name("original_price")
    stringAdapter.toJson(writer, value_.originalPrice)
    writer.name("offer_message")
    stringAdapter.toJson(writer, value_.offerMessage)
    writer.name("offer_icon_url")
    stringAdapter.toJson(writer, value_.offerIconUrl)
    writer.name("ala_message")
    stringAdapter.toJson(writer, value_.alaMessage)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("MerchantItem").append(')')
    }
}
