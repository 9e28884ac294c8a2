/*
 * Converts MibeRaEduResponseIntroScreen to and from a JSON object. fromJson reads keys in any
 * order into nullable locals. It builds the data class only after the object is closed, so every
 * field must appear and be non-null. toJson writes the five keys back in a fixed order through the
 * same shared child adapters.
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
class MibeRaEduResponseIntroScreenJsonAdapter(moshi: Moshi) :
    JsonAdapter<MibeRaEduResponseIntroScreen>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches in fromJson: header_image_url is 0 and show_me_cta is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_image_url", "title",
      "description", "disclaimer", "show_me_cta")

  /**
   * One String adapter serves all four string fields; the headerImageUrl label only tags lookup
   * errors and does not change parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headerImageUrl")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "showMeCta")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MibeRaEduResponseIntroScreen").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): MibeRaEduResponseIntroScreen {
    // Fails if the next token does not start an object, for example a bare string or an array.
    reader.beginObject()
    var headerImageUrl: String? = null
    var title: String? = null
    var description: String? = null
    var disclaimer: String? = null
    var showMeCta: PelvoFenSymeDor? = null
    // A repeated key overwrites the earlier value, so {"title":"A","title":"B"} gives title B.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys give -1. Both the name and its value must be skipped, or the next pass
          // would read a value where a name is expected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected at once, and the error names both the Kotlin property
        // and the JSON key.
        0 -> headerImageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("headerImageUrl", "header_image_url", reader)
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> disclaimer = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
        4 -> showMeCta = pelvoFenSymeDorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("showMeCta", "show_me_cta", reader)
      }
    }
    reader.endObject()
    // Missing-key checks run only after endObject, in argument order, so {"title":"x"} fails on
    // header_image_url first.
    return MibeRaEduResponseIntroScreen(
        headerImageUrl = headerImageUrl ?: throw Util.missingProperty("headerImageUrl", "header_image_url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
        showMeCta = showMeCta ?: throw Util.missingProperty("showMeCta", "show_me_cta", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: MibeRaEduResponseIntroScreen?) {
    // Writing null needs the nullSafe wrapper, which emits JSON null and never calls this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("header_image_url")
    stringAdapter.toJson(writer, value_.headerImageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("disclaimer")
    stringAdapter.toJson(writer, value_.disclaimer)
    writer.name("show_me_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.showMeCta)
    writer.endObject()
  }
}
