/*
 * Converts a JSON object with optional token_reference_id and state strings into VCN.WalletToken
 * and back. Neither field is required: an absent key or an explicit null both reach the
 * constructor as null without an error. The JSON key "state" is stored in and read from the _state
 * property.
 */
package com.eldarix.virtualcard.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException

public class VCN_WalletTokenJsonAdapter(moshi: Moshi) : JsonAdapter<VCN.WalletToken>() {
  /**
   * The order of these names sets the indices 0 and 1 that the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_reference_id", "state")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "tokenReferenceId")

  public override fun toString(): String
      = buildString(37) {
      append("GeneratedJsonAdapter(").append("VCN.WalletToken").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): VCN.WalletToken {
    var tokenReferenceId: String? = null
    var state: String? = null
reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null gives the same null as a missing key, so a caller cannot tell the two cases
        // apart afterwards.
        0 -> tokenReferenceId = this.nullableStringAdapter.fromJson(reader)
        1 -> state = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VCN.WalletToken(
        tokenReferenceId = tokenReferenceId,
        _state = state
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: VCN.WalletToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_reference_id")
    // Null properties go through the nullable adapter, so whether their keys show up in the output
    // depends on the writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value.tokenReferenceId)
    writer.name("state")
    this.nullableStringAdapter.toJson(writer, value._state)
    writer.endObject()
  }
}
