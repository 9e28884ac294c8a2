/*
 * Converts RefundTransferMatch to and from a two-key JSON object with Moshi. Both keys go through
 * one AffirmarkCopyItem adapter, so nested parsing is delegated to it. fromJson skips unknown keys
 * and requires both keys with non-null values; toJson writes header then description.
 */
package com.eldarix.pelvofen.network.transactions

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundTransferMatchJsonAdapter(moshi: Moshi) : JsonAdapter<RefundTransferMatch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description")

  /**
   * One adapter handles both header and description because they share the AffirmarkCopyItem type.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "header", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(RefundTransferMatch)", "toString(...)")

  override fun fromJson(reader: JsonReader): RefundTransferMatch {
    reader.beginObject()
    var header: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    while (reader.hasNext()) {
      // Index 0 is header and 1 is description, matching the options order; -1 marks an
      // unrecognised key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors for this key name the property as "header_" alongside the JSON key "header".
        0 -> header = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        1 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
      }
    }
    reader.endObject()
    // Both fields must have been read by now; a missing header is reported before a missing
    // description.
    return RefundTransferMatch(
    header =  header ?: throw Util.missingProperty("header_", "header", reader),
        description =  description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  /**
   * A null value throws; wrap with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RefundTransferMatch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
