/*
 * Reads and writes MatchRefundSuccessCopy as a JSON object keyed header, description and cta,
 * using one AffirmarkCopyItem adapter for all three. fromJson accepts the keys in any order and
 * holds them in nullable locals until endObject, then checks that each one was seen. toJson emits
 * them in the fixed order header, description, cta.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchRefundSuccessCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchRefundSuccessCopy>() {
  /**
   * selectName returns positions in this list, so the when branches 0, 1 and 2 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MatchRefundSuccessCopy").append(')') }

  override fun fromJson(reader: JsonReader): MatchRefundSuccessCopy {
    var header_: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that is present but null throws at once, and if a key repeats, the last value
        // wins.
        0 -> header_ = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("header_", "header", reader)
        1 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Index -1 marks a key not in options, so both its name and its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here never appeared, so missingProperty throws.
    return MatchRefundSuccessCopy(
        header_ ?: throw Util.missingProperty("header_", "header", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchRefundSuccessCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
