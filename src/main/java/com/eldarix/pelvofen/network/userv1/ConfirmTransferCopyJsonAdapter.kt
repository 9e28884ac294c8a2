/*
 * Converts ConfirmTransferCopy to and from a JSON object with five keys, all required and all
 * holding an AffirmarkCopyItem. A single adapter from Moshi serves all five fields because they
 * share one type. fromJson fills one nullable local per key, skipping unknown keys, then builds
 * the object only if every local was set, throwing for the first missing one in constructor order.
 * toJson writes the keys back in the order header, linked_account_title, linked_account_option,
 * description, cta.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmTransferCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfirmTransferCopy>() {
  /**
   * Positions 0 to 4 in this list are the branch numbers in fromJson; the JSON keys here use
   * snake_case while the Kotlin properties use camelCase.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "linked_account_title", "linked_account_option", "description", "cta")

  /**
   * Looked up once and reused for every field; the header argument only labels the lookup and does
   * not restrict which field uses the adapter.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header")

  /**
   * 41 is 21 prefix characters, 19 for the type name and one for the closing parenthesis.
   */
  override fun toString() = buildString(41) {
    append("GeneratedJsonAdapter(")
        .append("ConfirmTransferCopy")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): ConfirmTransferCopy {
    reader.beginObject()
    var header: AffirmarkCopyItem? = null
    var linkedAccountTitle: AffirmarkCopyItem? = null
    var linkedAccountOption: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    while (reader.hasNext()) {
      // An object with cta before header is accepted, since each key is matched by name rather
      // than by position.
      when (reader.selectName(options)) {
          0 -> {
            header = affirmarkCopyItemAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("header_", "header", reader)
          }
          1 -> {
            linkedAccountTitle = affirmarkCopyItemAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("linkedAccountTitle", "linked_account_title", reader)
          }
          2 -> {
            linkedAccountOption = affirmarkCopyItemAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("linkedAccountOption", "linked_account_option", reader)
          }
          3 -> {
            description = affirmarkCopyItemAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("description", "description", reader)
          }
          4 -> {
            cta = affirmarkCopyItemAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("cta", "cta", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return ConfirmTransferCopy(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        linkedAccountTitle = linkedAccountTitle ?: throw Util.missingProperty("linkedAccountTitle",
            "linked_account_title", reader),
        linkedAccountOption = linkedAccountOption ?: throw Util.missingProperty("linkedAccountOption",
            "linked_account_option", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmTransferCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("linked_account_title")
    affirmarkCopyItemAdapter.toJson(writer, value_.linkedAccountTitle)
    writer.name("linked_account_option")
    affirmarkCopyItemAdapter.toJson(writer, value_.linkedAccountOption)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
