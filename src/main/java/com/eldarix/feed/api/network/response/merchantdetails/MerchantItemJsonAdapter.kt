/*
 * Converts MerchantItem to and from JSON with Moshi for its nine required properties. fromJson
 * reads keys in any order into nullable locals, using one adapter for the action object and one
 * shared adapter for all eight strings. It builds the item only once every property was found.
 * Unlike the response adapter it needs no mask or reflection, since no MerchantItem parameter has
 * a default. toJson writes all nine keys in a fixed order.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.internal.Util

public class MerchantItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantItem>() {
  /**
   * Index in this list is the branch number selectName returns in fromJson; title is read from
   * title_text, not title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "hero_url", "icon_url",
      "title_text", "new_price", "original_price", "offer_message", "offer_icon_url", "ala_message")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  /**
   * One String adapter serves all eight text fields; the heroUrl argument only names the field for
   * lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heroUrl")

  /**
   * Capacity 34 matches the output: 21 characters of prefix, 12 of MerchantItem and the closing
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(34)
      .append("GeneratedJsonAdapter(").append("MerchantItem").append(')').toString()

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
      // Returns -1 for names not listed, which are skipped whole; a key given twice keeps its last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A literal null for any key fails immediately with an unexpected-null error rather than
          // reaching the missing-property check.
          action = actionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("action", "action", reader)
        }
        1 -> {
          heroUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("heroUrl", "hero_url", reader)
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iconUrl", "icon_url", reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title_text", reader)
        }
        4 -> {
          newPrice = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("newPrice", "new_price", reader)
        }
        5 -> {
          originalPrice = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("originalPrice", "original_price",
              reader)
        }
        6 -> {
          offerMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("offerMessage", "offer_message",
              reader)
        }
        7 -> {
          offerIconUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("offerIconUrl", "offer_icon_url",
              reader)
        }
        8 -> {
          alaMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("alaMessage", "ala_message", reader)
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty naming both the Kotlin and JSON names; checks run in
    // parameter order, so with action and title_text both absent the error reports action.
    return MerchantItem(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        heroUrl = heroUrl ?: throw Util.missingProperty("heroUrl", "hero_url", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title = title ?: throw Util.missingProperty("title", "title_text", reader),
        newPrice = newPrice ?: throw Util.missingProperty("newPrice", "new_price", reader),
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
        offerMessage = offerMessage ?: throw Util.missingProperty("offerMessage", "offer_message", reader),
        offerIconUrl = offerIconUrl ?: throw Util.missingProperty("offerIconUrl", "offer_icon_url", reader),
        alaMessage = alaMessage ?: throw Util.missingProperty("alaMessage", "ala_message", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantItem?) {
    // Null input throws instead of producing JSON null; wrapping the adapter with nullSafe is the
    // way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in declaration order, matching the options order, though fromJson accepts
    // any order.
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
}
