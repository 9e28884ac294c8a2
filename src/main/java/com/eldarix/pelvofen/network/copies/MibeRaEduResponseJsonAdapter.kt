/*
 * Reads and writes the top-level MibeRaEduResponse, which bundles an intro screen and two step
 * objects. Each nested object goes to its own adapter obtained from Moshi. This class only routes
 * keys and requires all three objects to be present and non-null. It follows the same pattern as
 * the child adapters: key indices, skipping of unknown keys, and missing-field checks after
 * endObject.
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
class MibeRaEduResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MibeRaEduResponse>() {
  /**
   * Index 0 is intro_screen, 1 is step1 and 2 is step2, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("intro_screen", "step1", "step2")

  /**
   * Adapters are fetched from Moshi once, at construction, so a nested type with no available
   * adapter fails here and not during parsing.
   */
  private val mibeRaEduResponseIntroScreenAdapter:
      JsonAdapter<MibeRaEduResponseIntroScreen> = moshi.adapter(MibeRaEduResponseIntroScreen::class.java, emptySet(), "introScreen")

  private val mibeRaEduResponseStep1Adapter: JsonAdapter<MibeRaEduResponseStep1> =
      moshi.adapter(MibeRaEduResponseStep1::class.java, emptySet(), "step1")

  private val mibeRaEduResponseStep2Adapter: JsonAdapter<MibeRaEduResponseStep2> =
      moshi.adapter(MibeRaEduResponseStep2::class.java, emptySet(), "step2")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MibeRaEduResponse").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): MibeRaEduResponse {
    reader.beginObject()
    var introScreen: MibeRaEduResponseIntroScreen? = null
    var step1: MibeRaEduResponseStep1? = null
    var step2: MibeRaEduResponseStep2? = null
    while (reader.hasNext()) {
      // Each child adapter consumes its whole nested object, so the loop resumes at the next
      // top-level key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null value, such as "step1": null, fails here and is
        // not reported later as missing.
        0 -> introScreen = mibeRaEduResponseIntroScreenAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("introScreen", "intro_screen", reader)
        1 -> step1 = mibeRaEduResponseStep1Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("step1", "step1", reader)
        2 -> step2 = mibeRaEduResponseStep2Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("step2", "step2", reader)
      }
    }
    reader.endObject()
    // When several objects are absent, the error names intro_screen first, then step1, following
    // argument order.
    return MibeRaEduResponse(
        introScreen = introScreen ?: throw Util.missingProperty("introScreen", "intro_screen", reader),
        step1 = step1 ?: throw Util.missingProperty("step1", "step1", reader),
        step2 = step2 ?: throw Util.missingProperty("step2", "step2", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: MibeRaEduResponse?) {
    // Null is rejected here; the nullSafe wrapper handles nulls before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each nested value is written by its child adapter between the key name and the closing
    // brace.
    writer.beginObject()
    writer.name("intro_screen")
    mibeRaEduResponseIntroScreenAdapter.toJson(writer, value_.introScreen)
    writer.name("step1")
    mibeRaEduResponseStep1Adapter.toJson(writer, value_.step1)
    writer.name("step2")
    mibeRaEduResponseStep2Adapter.toJson(writer, value_.step2)
    writer.endObject()
  }
}
