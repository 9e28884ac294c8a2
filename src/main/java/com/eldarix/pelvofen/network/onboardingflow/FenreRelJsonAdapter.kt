/*
 * Reads and writes FenreRel JSON for Moshi by passing the nested objects to the Data and Actions
 * adapters it looks up from the Moshi instance at construction. fromJson walks the object keys
 * once and keeps the last value seen for each key, while toJson writes both keys in a fixed order.
 * Both fields are required in each direction.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unnecessary_safe_call")
class FenreRelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRel>() {
  /**
   * The index of each name drives the when branches in fromJson, so reordering these names changes
   * which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "actions")

  private val dataAdapter: JsonAdapter<FenreRel.Data> = moshi.adapter(
      FenreRel.Data::class.java, setOf(), "data")

  private val actionsAdapter: JsonAdapter<FenreRel.Actions> = moshi.adapter(
      FenreRel.Actions::class.java, setOf(), "actions")

  override fun toString(): String {
    return buildString(31) {
      append("GeneratedJsonAdapter(").append("FenreRel").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): FenreRel {
    var data_: FenreRel.Data? = null
    var actions: FenreRel.Actions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key outside options, so in {"data":…,"extra":1,"actions":…}
      // the key "extra" and its whole value are skipped.
      when (reader.selectName(options)) {
          0 -> {
              // 'data_' is not null-safe.
              @Suppress("USELESS_CAST")
              data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          }
          1 -> {
              // 'actions' is not null-safe.
              @Suppress("USELESS_CAST")
              actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions",
                  reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property error
    // instead of building a partial object.
    return FenreRel(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
