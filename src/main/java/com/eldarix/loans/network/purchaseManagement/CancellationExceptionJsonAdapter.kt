/*
 * Converts CancellationException to and from JSON using only a data key, whose value is a
 * CancellationExceptionData read and written by the adapter Moshi supplies. The name property is
 * never read or written here, so a parsed instance takes the constructor default.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancellationExceptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancellationException>() {
  @Volatile
  private var constructorRef: Constructor<CancellationException>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val cancellationExceptionDataAdapter: JsonAdapter<CancellationExceptionData> =
      moshi.adapter(CancellationExceptionData::class.java, setOf(), "data")

  /**
   * The capacity of 43 equals the length of the text produced.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CancellationException").append(')')
  }

  public override fun fromJson(reader: JsonReader): CancellationException {
    var data_: CancellationExceptionData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null data value throws at once; an absent one throws missingProperty only after
        // endObject.
        0 -> data_ = cancellationExceptionDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancellationException(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CancellationException?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is {"data":{...}}, with the nested object produced by the CancellationExceptionData
    // adapter.
    writer.beginObject()
    writer.name("data")
    cancellationExceptionDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
