/*
 * Reads and writes MibeRaEduResponseStep1 as a flat JSON object whose five keys must all be
 * present and non-null. fromJson collects values into nullable locals in the order they arrive and
 * builds the data class after endObject. toJson writes the keys back in a fixed order. The four
 * string fields share one String adapter, while next_cta goes through the PelvoFenSymeDor adapter.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("EqualsOrHashCode")
@OptIn(ExperimentalStdlibApi::class)
class MibeRaEduResponseStep1JsonAdapter(moshi: Moshi) :
    JsonAdapter<MibeRaEduResponseStep1>() {
  /**
   * List positions are the indices the when branches use: step_header_text is 0 and next_cta is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("step_header_text", "title",
      "description", "disclaimer", "next_cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stepHeaderText")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "nextCta"
      )

  /**
   * 49 is only the builder's starting capacity; the text comes entirely from the append calls.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PayOverTimeEduResponseStep1").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): MibeRaEduResponseStep1 {
    reader.beginObject()
    var stepHeaderText: String? = null
    var title: String? = null
    var description: String? = null
    var disclaimer: String? = null
    var nextCta: PelvoFenSymeDor? = null
    // A repeated key overwrites the earlier value, and a value of any JSON type under an unknown
    // key is skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping the name and then its value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A present but null key fails immediately, naming the Kotlin property and the JSON key.
        0 -> stepHeaderText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stepHeaderText", "step_header_text", reader)
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> disclaimer = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
        4 -> nextCta = pelvoFenSymeDorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nextCta", "next_cta", reader)
      }
    }
    reader.endObject()
    // Absent keys are reported only here, after endObject, and the first missing one in argument
    // order is named.
    return MibeRaEduResponseStep1(
        stepHeaderText = stepHeaderText ?: throw Util.missingProperty("stepHeaderText", "step_header_text", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
        nextCta = nextCta ?: throw Util.missingProperty("nextCta", "next_cta", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: MibeRaEduResponseStep1?) {
    // Null values must go through nullSafe, which writes JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed and is also the order the fields are declared.
    writer.beginObject()
    writer.name("step_header_text")
    stringAdapter.toJson(writer, value_.stepHeaderText)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("disclaimer")
    stringAdapter.toJson(writer, value_.disclaimer)
    writer.name("next_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.nextCta)
    writer.endObject()
  }
}
