/*
 * Converts a JSON object with three required string fields into VCN.Details and back. fromJson
 * matches each key against the options table and stores the value by index. An explicit null is
 * rejected at once, while an absent field is rejected only after the whole object has been read.
 * toJson writes the same three keys in a fixed order, and one shared string adapter serves every
 * field.
 */
package com.eldarix.virtualcard.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class VCN_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VCN.Details>() {
  /**
   * The order of these names sets the indices 0 to 2 that selectName returns in fromJson, so
   * reordering them means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "cvv", "expiration")

  /**
   * This single adapter handles all three fields; the "number" argument is only a label for error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "number")

  public override fun toString(): String
      = buildString(33) {
      append("GeneratedJsonAdapter(").append("VCN.Details").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): VCN.Details {
    var number: String? = null
    var cvv: String? = null
    var expiration: String? = null
reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, since each branch simply
      // reassigns its local.
      when (reader.selectName(this.options)) {
        0 -> number = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        1 -> cvv = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv",
            reader)
        2 -> expiration = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
            "expiration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws here, after
    // endObject has already consumed the object.
    return VCN.Details(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: VCN.Details?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    this.stringAdapter.toJson(writer, value.number)
    writer.name("cvv")
    this.stringAdapter.toJson(writer, value.cvv)
    writer.name("expiration")
    this.stringAdapter.toJson(writer, value.expiration)
    writer.endObject()
  }
}
