/*
 * Wraps one RefundVirtualCardData under the single key "data" and hands the inner object to that
 * type's adapter in both directions. fromJson reads names until the object ends, keeps only "data"
 * and skips any other key. toJson writes the same one-key object, so its output has the shape
 * fromJson expects.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Converts between [RefundVirtualCard] and its serialized JSON form. */
class RefundVirtualCardJsonAdapter(moshi: Moshi) : JsonAdapter<RefundVirtualCard>() {
  private val options = JsonReader.Options.of("data")
  private val refundVirtualCardDataAdapter: JsonAdapter<RefundVirtualCardData> =
    MoshiAdapterLookup.adapterFor(moshi, RefundVirtualCardData::class.java, "data", "adapter(...)")
  @Volatile
  private var constructorRef: Constructor<RefundVirtualCard>? = null

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(
      39,
      "GeneratedJsonAdapter(RefundVirtualCard)",
      "toString(...)"
    )

  /** Parses a JSON object into a [RefundVirtualCard] instance. */
  override fun fromJson(reader: JsonReader): RefundVirtualCard {
    // The value stays null until "data" is read. A missing key throws missingProperty after the
    // loop, and a JSON null throws unexpectedNull inside it, so the constructor never receives
    // null.
    var data_: RefundVirtualCardData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = refundVirtualCardDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields beside "data" do
          // not affect the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefundVirtualCard(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /** Serializes a [RefundVirtualCard] instance into its JSON form. */
  override fun toJson(writer: JsonWriter, value_: RefundVirtualCard?) {
    // A null wrapper has no object to write, so this adapter throws, and nullable output has to
    // come through a nullSafe() wrapper around it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    refundVirtualCardDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
