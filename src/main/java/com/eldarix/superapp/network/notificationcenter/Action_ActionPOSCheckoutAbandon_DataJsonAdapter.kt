/*
 * Maps Action.ActionPOSCheckoutAbandon.Data to and from a JSON object of three required strings:
 * pos_link, merchant_name and merchant_ari. One String adapter serves all three fields, so only
 * the selectName index decides which local gets each value. An explicit JSON null fails while the
 * value is read, and an absent key fails once the object is fully read. toJson writes the keys in
 * the same order as the options list.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Action_ActionPOSCheckoutAbandon_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<Action.ActionPOSCheckoutAbandon.Data>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("pos_link", "merchant_name", "merchant_ari")

  /**
   * Only "posLink" is passed as the label at lookup, but this same instance also reads and writes
   * merchantName and merchantAri.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "posLink")

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("Action.ActionPOSCheckoutAbandon.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Action.ActionPOSCheckoutAbandon.Data {
    var posLink: String? = null
    var merchantName: String? = null
    var merchantAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> posLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posLink", "pos_link", reader)
        1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
            "merchant_name", reader)
        2 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
            "merchant_ari", reader)
      }
    }
    reader.endObject()
    // For {"pos_link":"p","merchant_name":"m"}, the loop succeeds, but merchantAri is still null
    // here, so missingProperty is thrown for merchant_ari.
    return Action.ActionPOSCheckoutAbandon.Data(
        posLink = posLink ?: throw Util.missingProperty("posLink", "pos_link", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Action.ActionPOSCheckoutAbandon.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pos_link")
    stringAdapter.toJson(writer, value_.posLink)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.endObject()
  }
}
