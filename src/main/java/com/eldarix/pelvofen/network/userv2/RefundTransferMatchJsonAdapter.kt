/*
 * Converts RefundTransferMatch to and from a JSON object with the keys header and description.
 * Both keys are read and written through one shared AffirmarkCopyItem adapter. fromJson collects
 * each field into a local and builds the object only after the closing brace, so the key order in
 * the input does not matter. If either key is missing, or is present as null, parsing throws an
 * exception instead of returning a partial object.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundTransferMatchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefundTransferMatch>() {
  /**
   * The index order here is what selectName returns: 0 is header and 1 is description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(RefundTransferMatch)", "toString(...)")

  override fun fromJson(reader: JsonReader): RefundTransferMatch {
    var header_: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    // Throws if the next token does not start an object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            header_ = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                "header", reader)
        }
        1 -> {
            description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps only its last value, and unknown keys were already skipped in the loop.
    return RefundTransferMatch(
        header_ ?: throw Util.missingProperty("header_", "header", reader),
        description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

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
