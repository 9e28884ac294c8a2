/*
 * Reads and writes AutopayReplacementRequest with Moshi, mapping replacement_instrument_ari to a
 * string and replacement_charges to a list of strings. Parsing takes the keys in any order and
 * skips unknown ones. It fails on a null value or a missing key. Writing emits both keys in a
 * fixed order and refuses a null request.
 */
package com.eldarix.settings.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AutopayReplacementRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutopayReplacementRequest>() {
  /**
   * selectName returns 0 and 1 in this name order, and fromJson branches on those numbers, so
   * reordering here means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("replacement_instrument_ari",
      "replacement_charges")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "replacementInstrument")

  /**
   * A parameterized List<String> type lets Moshi pick an adapter that converts each element as a
   * string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "replacementCharges")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AutopayReplacementRequest").append(')') }

  public override fun fromJson(reader: JsonReader): AutopayReplacementRequest {
    var replacementInstrument: String? = null
    var replacementCharges: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present throws here, separately from the missing-key check
        // further down.
        0 -> replacementInstrument = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("replacementInstrument", "replacement_instrument_ari", reader)
        1 -> replacementCharges = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("replacementCharges", "replacement_charges", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including nested objects or arrays, must be
          // consumed so the reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch just overwrites the local
    // variable.
    return AutopayReplacementRequest(
        replacementInstrument = replacementInstrument ?: throw
            Util.missingProperty("replacementInstrument", "replacement_instrument_ari", reader),
        replacementCharges = replacementCharges ?: throw
            Util.missingProperty("replacementCharges", "replacement_charges", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutopayReplacementRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("replacement_instrument_ari")
    stringAdapter.toJson(writer, value_.replacementInstrument)
    writer.name("replacement_charges")
    listOfStringAdapter.toJson(writer, value_.replacementCharges)
    writer.endObject()
  }
}
