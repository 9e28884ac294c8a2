/*
 * Reads and writes ProgressionLevel as a JSON object with the keys "action" and "amount_change",
 * and both keys are required. fromJson reads each name once, maps it through options to a field
 * slot, and skips unrecognized keys with their values. When a key repeats, the last value wins. A
 * null value fails inside the loop with unexpectedNull, and a key that never appears fails after
 * endObject with missingProperty. toJson writes both keys in a fixed order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ProgressionLevel response adapter */
class ProgressionLevelJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressionLevel>() {
  /**
   * The indexes 0 and 1 that selectName returns follow this order and must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "amount_change")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * Int::class.java is the primitive int type, so a non-integral number such as 2.5 makes this
   * adapter throw instead of truncating the value.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "_additionalAmount")

  override fun fromJson(reader: JsonReader): ProgressionLevel {
    reader.beginObject()

    var action: String? = null
    var _additionalAmount: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          action = stringAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        1 -> {
          _additionalAmount = intAdapter.fromJson(reader)
          if (_additionalAmount == null) {
            throw Util.unexpectedNull("_additionalAmount", "amount_change", reader)
          }
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, once the whole object has been read. For example,
    // {"action":"payment"} passes this check and then fails below on amount_change.
    if (action == null) {
      throw Util.missingProperty("action", "action", reader)
    }

    if (_additionalAmount == null) {
      throw Util.missingProperty("_additionalAmount", "amount_change", reader)
    }

    return ProgressionLevel(
        action = action,
        _additionalAmount = _additionalAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProgressionLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("amount_change")
    intAdapter.toJson(writer, value_._additionalAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProgressionLevel").append(')')
  }
}
