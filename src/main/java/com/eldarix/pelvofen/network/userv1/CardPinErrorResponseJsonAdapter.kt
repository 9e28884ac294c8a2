/*
 * Reads and writes CardPinErrorResponse as a JSON object with keys message and copy, each
 * delegated to a field adapter obtained once from Moshi at construction. fromJson collects values
 * in any key order, skips unknown keys and builds the response only after both are seen. toJson
 * writes message before copy.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/** [GeneratedJsonAdapter] for [CardPinErrorResponse]. */
internal class CardPinErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<CardPinErrorResponse>() {
  /**
   * Index 0 is message and 1 is copy in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "copy")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  private val genericSuccessOrFailureCopyAdapter:
    JsonAdapter<GenericSuccessOrFailureCopy> =
    MoshiAdapterLookup.adapterFor(moshi, GenericSuccessOrFailureCopy::class.java, "copy", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(CardPinErrorResponse)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CardPinErrorResponse {
    var message: String? = null
    var copy: GenericSuccessOrFailureCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"message":"x","extra":1,"copy":{...}}, extra yields -1 and is skipped, leaving
      // both fields set.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) throw Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          copy = genericSuccessOrFailureCopyAdapter.fromJson(reader)
          if (copy == null) throw Util.unexpectedNull("copy", "copy", reader)
        }
      }
    }
    reader.endObject()
    // A missing key fails here with its name rather than producing a response with a null field.
    return CardPinErrorResponse(
      message ?: throw Util.missingProperty("message", "message", reader),
      copy ?: throw Util.missingProperty("copy", "copy", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CardPinErrorResponse?) {
    // A null response cannot be written directly; the error message points callers to nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("copy")
    genericSuccessOrFailureCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
