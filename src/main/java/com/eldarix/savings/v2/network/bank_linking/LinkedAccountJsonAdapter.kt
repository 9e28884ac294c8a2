/*
 * Converts LinkedAccount to and from JSON through Moshi's streaming reader and writer. Delegate
 * adapters taken from the Moshi instance at construction decode each field. fromJson stores each
 * field in a local while scanning and checks the required ones after endObject. toJson writes all
 * five keys in a fixed order.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkedAccountJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedAccount>() {
  /**
   * selectName returns a key's position in this list, so the indices 0 to 4 in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "icon", "title", "subtitle",
      "plaid_item_id", "action"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "icon"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "plaidItemId"
  )

  private val nullableSymeDorCTAAdapter: JsonAdapter<SymeDorCTA?> =
      moshi.adapter(
          SymeDorCTA::class.java,
          emptySet(), "action"
      )

  /**
   * Capacity 35 is the exact length of GeneratedJsonAdapter(LinkedAccount), which is 21 + 13 + 1
   * characters.
   */
  override fun toString(): String =
    buildString(35) {
      append("GeneratedJsonAdapter(").append("LinkedAccount").append(')')
    }

  override fun fromJson(reader: JsonReader): LinkedAccount {
    var icon: String? = null
    var title: String? = null
    var subtitle: String? = null
    var plaidItemId: String? = null
    var action: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their value, and a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      // An explicit JSON null for a required field throws here, while an absent field is only
      // caught after endObject.
      0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "icon", "icon", reader
      )
      1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title", "title", reader
      )
      2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "subtitle", "subtitle", reader
      )
      3 -> plaidItemId = nullableStringAdapter.fromJson(reader)
      4 -> action = nullableSymeDorCTAAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"icon":"i","title":"t"} arrives here with subtitle still null, so
    // missingProperty throws for subtitle.
    return LinkedAccount(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        plaidItemId = plaidItemId, action = action
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: LinkedAccount?
  ) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("plaid_item_id")
    // A null plaidItemId goes out as JSON null, and the writer's serializeNulls setting decides
    // whether the key is kept.
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.name("action")
    nullableSymeDorCTAAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
