/*
 * Reads and writes a CardPinSuccessResponse as a JSON object whose two keys are both required.
 * fromJson matches each key against options and passes the value to the adapter built for its type
 * in the constructor. It builds the response only after endObject. toJson writes the same two keys
 * in a fixed order. The positions in options must match the branches of the when in fromJson.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardPinSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardPinSuccessResponse>() {

  /**
   * selectName returns 0 for success, 1 for copy, or -1 for any other key.
   */
  private val options = JsonReader.Options.of("success", "copy")

  private val booleanAdapter = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType!!, "success", "adapter(...)")

  private val genericSuccessOrFailureCopyAdapter = MoshiAdapterLookup.adapterFor(moshi, GenericSuccessOrFailureCopy::class.java, "copy", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(CardPinSuccessResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): CardPinSuccessResponse {
    var success: Boolean? = null
    var copy: GenericSuccessOrFailureCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val i = reader.selectName(options)
      when (i) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once rather than leaving success unset.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        }
        1 -> {
          copy = genericSuccessOrFailureCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null, so {"success":true} alone throws missingProperty
    // for copy; a repeated key keeps its last value.
    return CardPinSuccessResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        copy = copy ?: throw Util.missingProperty("copy", "copy", reader)
    )
  }

  override fun toJson(
      writer: JsonWriter,
      value_: CardPinSuccessResponse?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("copy")
    genericSuccessOrFailureCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
