/*
 * Converts CancelVirtualCard to and from a JSON object with a single key, data. Its value is a
 * CancelVirtualCardData, read and written by the adapter Moshi supplies for that type. Any other
 * key is skipped, and the wrapper is built only after the whole object has been read.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelVirtualCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelVirtualCard>() {
  @Volatile
  private var constructorRef: Constructor<CancelVirtualCard>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val cancelVirtualCardDataAdapter: JsonAdapter<CancelVirtualCardData> =
      moshi.adapter(CancelVirtualCardData::class.java, setOf(), "data")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CancelVirtualCard").append(')')
  }

  public override fun fromJson(reader: JsonReader): CancelVirtualCard {
    var data_: CancelVirtualCardData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null under data throws at once through unexpectedNull, while an absent data key
      // throws missingProperty after endObject.
      when (reader.selectName(options)) {
        0 -> data_ = cancelVirtualCardDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancelVirtualCard(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writing a null value throws; callers that need nullable output wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CancelVirtualCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    cancelVirtualCardDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
