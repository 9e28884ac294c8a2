/*
 * Reads and writes the five-field referral banner object as JSON through Moshi, mapping the
 * snake_case key subtext_color to the subtextColorHex property. fromJson walks the object key by
 * key and stores each recognized value in a local nullable slot. It builds ReferralBannerData only
 * after the object is closed and every slot is filled. toJson writes the same keys back in a fixed
 * order. The four string fields share one delegate adapter, while action goes to whatever adapter
 * Moshi resolves for ReferralAction.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReferralBannerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralBannerData>() {
  /**
   * The order of these names fixes the indices selectName returns, from type at 0 to action at 4,
   * so any reordering must be matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "subtext",
      "subtext_color", "action")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")
  private val referralActionAdapter: JsonAdapter<ReferralAction> =
      moshi.adapter(ReferralAction::class.java, emptySet(), "action")

  /**
   * The capacity matches the label length: 21 characters for the prefix, 18 for ReferralBannerData
   * and 1 for the closing parenthesis give 40.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("ReferralBannerData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ReferralBannerData {
    reader.beginObject()
    var type: String? = null
    var text: String? = null
    var subtext: String? = null
    var subtextColorHex: String? = null
    var action: ReferralAction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, whereas an absent key is only caught after
        // endObject; a repeated key simply overwrites the earlier value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        2 -> subtext = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("subtext", "subtext", reader)
        3 -> subtextColorHex = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("subtextColorHex", "subtext_color", reader)
        4 -> action = referralActionAdapter.fromJson(reader) ?:
            throw unexpectedNull("action", "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (type == null) throw missingProperty("type", "type", reader)
    if (text == null) throw missingProperty("text", "text", reader)
    if (subtext == null) throw missingProperty("subtext", "subtext", reader)
    if (subtextColorHex == null) throw missingProperty("subtextColorHex", "subtext_color",
        reader)
    if (action == null) throw missingProperty("action", "action", reader)
    return ReferralBannerData(
        type = type,
        text = text,
        subtext = subtext,
        subtextColorHex = subtextColorHex,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralBannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("subtext")
    stringAdapter.toJson(writer, value_.subtext)
    writer.name("subtext_color")
    stringAdapter.toJson(writer, value_.subtextColorHex)
    writer.name("action")
    referralActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
