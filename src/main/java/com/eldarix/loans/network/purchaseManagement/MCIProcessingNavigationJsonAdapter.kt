/*
 * Converts MCIProcessingNavigation to and from a JSON object holding one key, data. The nested
 * object goes to Moshi's adapter for MCIProcessingNavigationData, which enforces its own required
 * fields. Unknown keys are skipped, a null or missing data throws when reading, and a null value
 * throws when writing.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An adapter for [MCIProcessingNavigation].
 */
internal class MCIProcessingNavigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MCIProcessingNavigation>() {
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MCIProcessingNavigation").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once when this adapter is built and reused for each call.
   */
  private val mCIProcessingNavigationDataAdapter: JsonAdapter<MCIProcessingNavigationData> =
      moshi.adapter(MCIProcessingNavigationData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MCIProcessingNavigation>? = null

  override fun fromJson(reader: JsonReader): MCIProcessingNavigation {
    reader.beginObject()
    var data_: MCIProcessingNavigationData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears twice, the later object replaces the earlier one.
        0 -> data_ =
            mCIProcessingNavigationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is never read here, so every decoded instance keeps the MCI_PROCESSING_NAVIGATION
    // default.
    return MCIProcessingNavigation(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MCIProcessingNavigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    mCIProcessingNavigationDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
