/*
 * Converts VCN.WalletToken to and from a JSON object with the keys token_reference_id and state,
 * both optional strings. An absent or null key leaves its value null, unknown keys are skipped,
 * and toJson writes both keys back in the same order.
 */
package com.eldarix.network.models

import com.eldarix.virtualcard.network.api.models.VCN

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VCN_WalletTokenJsonAdapter(moshi: Moshi) : JsonAdapter<VCN.WalletToken>() {
  /**
   * Index 0 is token_reference_id and index 1 is state, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_reference_id", "state")

  /**
   * Shared by both fields; since neither is required, no null checks follow the reads.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tokenReferenceId")

  override fun fromJson(reader: JsonReader): VCN.WalletToken {
    var tokenReferenceId: String? = null
    var _state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> tokenReferenceId = nullableStringAdapter.fromJson(reader)
        1 -> _state = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An empty JSON object yields a WalletToken with both values null.
    return VCN.WalletToken(tokenReferenceId, _state)
  }

  /**
   * state is read from the _state property. Whether null values are written out follows the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VCN.WalletToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_reference_id")
    nullableStringAdapter.toJson(writer, value_.tokenReferenceId)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_._state)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VCN.WalletToken)"
}
