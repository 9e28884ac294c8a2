/*
 * Reads and writes GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA as a JSON object
 * with a string message and a boolean hidden flag. The response adapter asks Moshi for an adapter
 * of this type for its link_new_account_cta property. fromJson keeps both fields in nullable
 * locals while walking the object and builds the value once the object closes. toJson emits
 * message before hidden.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTAJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA>() {
  /**
   * Index 0 is message and 1 is hidden, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "hidden")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hidden")

  /**
   * 81 is the exact output length: 21 prefix characters, 59 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA {
    var message: String? = null
    var hidden: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null in either field stops the read with an exception instead of storing a default,
      // and a duplicate key replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        1 -> hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
            "hidden", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"message":"Add"} with no hidden key throws here for hidden even though message
    // was read.
    return GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value_.hidden)
    writer.endObject()
  }
}
