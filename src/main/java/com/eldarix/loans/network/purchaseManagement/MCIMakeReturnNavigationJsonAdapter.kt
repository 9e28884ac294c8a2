/*
 * Converts MCIMakeReturnNavigation to and from a JSON object whose only key, data, holds a nested
 * object. Both directions hand that nested value to the adapter Moshi supplies for
 * MCIMakeReturnNavigationData, so its loanAri checks apply inside. Unknown keys are skipped, and
 * reading fails if data is missing or null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An adapter for [MCIMakeReturnNavigation].
 */
internal class MCIMakeReturnNavigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MCIMakeReturnNavigation>() {
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MCIMakeReturnNavigation").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Obtained once from the Moshi instance when this adapter is built, then reused for every read
   * and write.
   */
  private val mCIMakeReturnNavigationDataAdapter: JsonAdapter<MCIMakeReturnNavigationData> =
      moshi.adapter(MCIMakeReturnNavigationData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MCIMakeReturnNavigation>? = null

  override fun fromJson(reader: JsonReader): MCIMakeReturnNavigation {
    reader.beginObject()
    var data_: MCIMakeReturnNavigationData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears twice, the later object overwrites the earlier one, so the last one
        // wins.
        0 -> data_ =
            mCIMakeReturnNavigationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MCIMakeReturnNavigation(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MCIMakeReturnNavigation?) {
    // A null value is rejected rather than written as JSON null, so a null input to this adapter
    // throws unless it is wrapped in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    mCIMakeReturnNavigationDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
