/*
 * Converts MerchantDataV2.BodyTextData to and from a JSON object with the keys text, text_color
 * and affirm_mark_text, using String and AffirmCopy adapters that are built once when the adapter
 * is created. fromJson collects the three values and records in a bit mask which optional keys
 * appeared. It then builds the object either directly or through a cached reflective constructor
 * that applies Kotlin defaults for absent keys. toJson writes all three keys in a fixed order.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.merchantdetails.MerchantDataV2.BodyTextData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantDataV2_BodyTextDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodyTextData>() {
  /**
   * selectName returns an index in this order, so cases 0, 1 and 2 in fromJson must stay aligned
   * with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "text_color", "affirm_mark_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "textColor")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter<AffirmCopy?>(AffirmCopy::class.java, emptySet(), "affirmMarkText")

  // Cached reflective constructor taking the defaults mask, used when optional fields are absent
  @Volatile
  private var constructorRef: Constructor<BodyTextData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MerchantDataV2.BodyTextData)"

  override fun fromJson(reader: JsonReader): BodyTextData {
    var text: String? = null
    var textColor: String? = null
    var affirmMarkText: AffirmCopy? = null
    reader.beginObject()
    // Every bit starts set: bit 1 stands for text_color and bit 2 for affirm_mark_text. Each bit
    // is cleared when its key is read, even if the value is JSON null, so an explicit null is
    // passed on as null rather than replaced by a default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here fails at once, while an absent text key is only caught after the loop.
        0 -> text = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)

        1 -> {
          textColor = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }

        2 -> {
          affirmMarkText = this.nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }

        -1 -> {
          // Keys that are not in options are skipped along with their values, and a repeated key
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared, meaning both optional keys were present and no defaults
    // are needed. For example, if only text_color was present, mask0 stays at -3, the else branch
    // passes -3, and affirmMarkText takes its declared default.
    if (mask0 == -7) {
      return BodyTextData(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        textColor = textColor,
        affirmMarkText = affirmMarkText
      )
    } else {
      val localConstructor: Constructor<BodyTextData> = this.constructorRef ?:
          BodyTextData::class.java.getDeclaredConstructor(String::class.java, String::class.java, AffirmCopy::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(text
        ?: throw Util.missingProperty("text", "text", reader), textColor, affirmMarkText, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BodyTextData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.name("text_color")
    this.nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("affirm_mark_text")
    this.nullableAffirmCopyAdapter.toJson(writer, value_.affirmMarkText)
    writer.endObject()
  }
}
