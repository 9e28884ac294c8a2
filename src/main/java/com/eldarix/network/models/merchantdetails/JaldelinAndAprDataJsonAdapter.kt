/*
 * Converts JaldelinAndAprData to and from a JSON object with the keys jaldelin_label,
 * prequalified_amount and apr, using Moshi. fromJson reads the keys in any order into nullable
 * locals and skips unknown keys. It builds the data class only once the object closes, so each key
 * must appear with a non-null value. toJson writes all three keys in a fixed order through the
 * same delegate adapters.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JaldelinAndAprDataJsonAdapter(moshi: Moshi) : JsonAdapter<JaldelinAndAprData>() {
  /**
   * The order of these names sets the indices matched in fromJson: 0 is jaldelin_label, 1 is
   * prequalified_amount and 2 is apr. Reordering them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_label", "prequalified_amount", "apr")

  /**
   * This single String adapter reads and writes both string fields. The "jaldelinLabel" argument
   * only labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jaldelinLabel")

  /**
   * The nested apr object is delegated to whatever adapter the given Moshi instance supplies for
   * MerchantAprV3.
   */
  private val merchantAprV3Adapter: JsonAdapter<MerchantAprV3> = moshi.adapter(MerchantAprV3::class.java, emptySet(), "apr")

  public override fun fromJson(reader: JsonReader): JaldelinAndAprData {
    reader.beginObject()
    var jaldelinLabel: String? = null
    var prequalifiedAmount: String? = null
    var apr: MerchantAprV3? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once through unexpectedNull, naming both the Kotlin property
        // and the JSON key. A repeated key simply overwrites the earlier value.
        0 -> jaldelinLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldelinLabel", "jaldelin_label", reader)
        1 -> prequalifiedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prequalifiedAmount", "prequalified_amount", reader)
        2 -> apr = merchantAprV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("apr", "apr", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A missing key can only be detected after the object closes. For example, {"apr": {...}}
    // alone leaves jaldelinLabel null, so missingProperty is thrown for jaldelin_label.
    reader.endObject()
    return JaldelinAndAprData(
        jaldelinLabel = jaldelinLabel ?: throw Util.missingProperty("jaldelinLabel", "jaldelin_label", reader),
        prequalifiedAmount = prequalifiedAmount ?: throw Util.missingProperty("prequalifiedAmount", "prequalified_amount",
            reader),
        apr = apr ?: throw Util.missingProperty("apr", "apr", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JaldelinAndAprData?) {
    if (value_ == null) {
      // Null input is rejected rather than written as JSON null; wrapping this adapter with
      // nullSafe() handles null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jaldelin_label")
    stringAdapter.toJson(writer, value_.jaldelinLabel)
    writer.name("prequalified_amount")
    stringAdapter.toJson(writer, value_.prequalifiedAmount)
    writer.name("apr")
    merchantAprV3Adapter.toJson(writer, value_.apr)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(JaldelinAndAprData)"
}
