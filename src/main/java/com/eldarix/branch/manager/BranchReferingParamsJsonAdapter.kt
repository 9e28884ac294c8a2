/*
 * Maps BranchReferingParams to and from a JSON object with two required boolean keys. fromJson
 * walks the object's names, selects each one through options and decodes its value with a single
 * shared boolean adapter. Only after the whole object is consumed does it check that both fields
 * were present. toJson writes both keys in a fixed order.
 */
package com.eldarix.branch.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BranchReferingParamsJsonAdapter(moshi: Moshi) : JsonAdapter<BranchReferingParams>() {

  /**
   * The order here sets selectName's result: "firstSessionKey" gives 0, "branchClickedLink" gives
   * 1, and anything else gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstSessionKey",
      "branchClickedLink")

  /**
   * Both fields are Boolean, so one adapter serves both. The "firstSessionKey" name is only the
   * one passed at lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet<Annotation>(), "firstSessionKey")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(")
    append("BranchReferingParams")
    append(')')
  }

  override fun fromJson(reader: JsonReader): BranchReferingParams {
    reader.beginObject()

    // These stay null until their key is read, so null after the loop means the key was missing.
    var firstSessionKey_: Boolean? = null

    var branchClickedLink_: Boolean? = null

    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
            // firstSessionKey_
            firstSessionKey_ = booleanAdapter.fromJson(reader)
            // An explicit JSON null for a flag is rejected at once rather than being treated as
            // missing.
            if (firstSessionKey_ == null) {
              throw Util.unexpectedNull(
                "firstSessionKey",
                "firstSessionKey",
                reader
              )
            }
        }

        1 -> {
            // branchClickedLink_
            branchClickedLink_ = booleanAdapter.fromJson(reader)
            if (branchClickedLink_ == null) {
              throw Util.unexpectedNull(
                "branchClickedLink",
                "branchClickedLink",
                reader
              )
            }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so that the reader stays positioned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"firstSessionKey": true} with no branchClickedLink throws missingProperty for
    // branchClickedLink. A repeated key keeps its last value.
    return BranchReferingParams(
        firstSessionKey = firstSessionKey_ ?: throw Util.missingProperty("firstSessionKey",
            "firstSessionKey", reader),
        branchClickedLink = branchClickedLink_ ?: throw
            Util.missingProperty("branchClickedLink", "branchClickedLink", reader)
      )
  }

  /**
   * Null input throws, so wrap the adapter with nullSafe() to write nullable values.
   */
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
}
