/*
 * Reads and writes BranchReferingParams as a JSON object with two boolean keys. One primitive
 * boolean adapter serves both keys. fromJson collects values into nullable locals while walking
 * the object, skips unknown keys, and constructs the result only after endObject. toJson rejects a
 * null value and always writes both keys.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchReferingParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BranchReferingParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstSessionKey",
      "branchClickedLink")

  /**
   * javaPrimitiveType selects the primitive boolean class, which always exists for Boolean, so the
   * !! does not throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType!!,
      emptySet(), "firstSessionKey")

  override fun fromJson(reader: JsonReader): BranchReferingParams {
    reader.beginObject()

    // Kept as Boolean? so that an absent key can be told apart from false; an absent key is not
    // defaulted to false and throws below.
    var firstSessionKey: Boolean? = null
    var branchClickedLink: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> firstSessionKey = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstSessionKey", "firstSessionKey", reader)
        1 -> branchClickedLink = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("branchClickedLink", "branchClickedLink", reader)
      }
    }
    reader.endObject()
    // For the input {"firstSessionKey":true}, the loop ends with branchClickedLink still null, so
    // this throws for "branchClickedLink".
    return BranchReferingParams(
        firstSessionKey = firstSessionKey ?: throw Util.missingProperty("firstSessionKey", "firstSessionKey",
        reader),
        branchClickedLink = branchClickedLink ?: throw Util.missingProperty("branchClickedLink",
        "branchClickedLink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BranchReferingParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstSessionKey")
    booleanAdapter.toJson(writer, value_.firstSessionKey)
    writer.name("branchClickedLink")
    booleanAdapter.toJson(writer, value_.branchClickedLink)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BranchReferingParams)"
}
