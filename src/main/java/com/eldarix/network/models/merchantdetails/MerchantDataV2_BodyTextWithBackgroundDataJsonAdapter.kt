/*
 * Reads and writes MerchantDataV2.BodyTextWithBackgroundData as a JSON object with the keys text,
 * background_color and text_color. The first two are required strings and only text_color is
 * optional. fromJson tracks in a bit mask whether text_color was seen, then chooses between the
 * primary constructor and a reflective defaults constructor cached in constructorRef. toJson emits
 * the keys in the same fixed order.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.merchantdetails.MerchantDataV2.BodyTextWithBackgroundData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantDataV2_BodyTextWithBackgroundDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodyTextWithBackgroundData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "background_color",
      "text_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "text")

  /**
   * Only text_color uses this adapter; the required background_color goes through stringAdapter,
   * so a JSON null there is rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "textColor")

  // Cached reflective constructor taking the defaults mask, used when optional fields are absent
  @Volatile
  private var constructorRef: Constructor<BodyTextWithBackgroundData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MerchantDataV2.BodyTextWithBackgroundData)"

  override fun fromJson(reader: JsonReader): BodyTextWithBackgroundData {
    var text: String? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    reader.beginObject()
    // Only bit 2, for text_color, is ever cleared, because a missing required field throws instead
    // of needing a bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> text = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)

        // This shares the non-null stringAdapter with text, so a null background_color throws
        // unexpectedNull naming both the property backgroundColor and the key.
        1 -> backgroundColor = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColor", "background_color", reader)

        2 -> {
          textColor = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with bit 2 cleared, meaning text_color was present, even if its value was null. If
    // text_color was absent, mask0 stays -1 and the defaults constructor fills textColor from its
    // declared default.
    if (mask0 == -5) {
      return BodyTextWithBackgroundData(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "background_color", reader),
        textColor = textColor
      )
    } else {
      // The lookup signature must match the three String parameters followed by the int mask and
      // the marker type, so any change to the class's constructor parameters has to be mirrored
      // here.
      val localConstructor: Constructor<BodyTextWithBackgroundData> =
          this.constructorRef ?:
          BodyTextWithBackgroundData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required keys are checked before the reflective call, so newInstance never receives a
      // null for text or backgroundColor.
      return localConstructor.newInstance(text
        ?: throw Util.missingProperty("text", "text", reader),
          backgroundColor ?: throw Util.missingProperty("backgroundColor", "background_color",
              reader), textColor, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BodyTextWithBackgroundData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.name("background_color")
    // Whether a null textColor keeps its key in the output depends on the writer's serializeNulls
    // setting.
    this.stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("text_color")
    this.nullableStringAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }
}
