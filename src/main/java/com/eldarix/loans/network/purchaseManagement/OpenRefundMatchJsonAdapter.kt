/*
 * Converts OpenRefundMatch to and from a JSON object holding one required "data" key, whose value
 * goes through the adapter looked up for OpenRefundMatchData. The transient name property is
 * neither read nor written, so decoded instances always carry its default, OPEN_REFUND_MATCH.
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

class OpenRefundMatchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenRefundMatch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val openRefundMatchDataAdapter: JsonAdapter<OpenRefundMatchData> =
      MoshiAdapterLookup.adapterFor(moshi, OpenRefundMatchData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<OpenRefundMatch>? = null

  /**
   * 37 matches the literal: 21 prefix characters, 15 for OpenRefundMatch and one closing
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(37,
      "GeneratedJsonAdapter(OpenRefundMatch)", "toString(...)")

  override fun fromJson(reader: JsonReader): OpenRefundMatch {
    var data_: OpenRefundMatchData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" is rejected at once, even though the fields inside it may be null.
        0 -> data_ = openRefundMatchDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key is detected only now, after the whole object has been consumed.
    return OpenRefundMatch(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenRefundMatch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    openRefundMatchDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
