/*
 * Converts MerchantDataV2.BodyTextWithBackgroundData to and from a JSON object with the keys text,
 * background_color and text_color. text and background_color must be present and non-null strings;
 * only text_color may be null or missing. fromJson tracks text_color in bit 2 of mask0. When that
 * key is absent, it falls back to the reflective defaults constructor cached in constructorRef.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.BodyTextWithBackgroundData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantDataV2_BodyTextWithBackgroundDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyTextWithBackgroundData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "background_color",
      "text_color")

  /**
   * Reused for both required strings, text and background_color.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "text", "adapter(...)")

  /**
   * Used only for text_color; it is looked up separately from stringAdapter even though both are
   * for String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "textColor", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<BodyTextWithBackgroundData>? = null

  override fun toJson(writer: JsonWriter,
      value_: BodyTextWithBackgroundData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BodyTextWithBackgroundData
      {
    var text: String? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    // A cleared bit marks a defaultable property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // Unlike text_color, an explicit JSON null here fails at once with unexpectedNull, while
        // an absent key fails later with missingProperty.
        1 -> backgroundColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColor", "background_color", reader)
        2 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 means bit 2 was cleared by reading text_color, so every value is known and the primary
    // constructor is called directly.
    if (mask0 == (1 shl 2).inv()) {
      return BodyTextWithBackgroundData(text ?: throw Util.missingProperty("text", "text", reader),
          backgroundColor ?: throw Util.missingProperty("backgroundColor", "background_color",
          reader), textColor)
    }
    // Some defaults are needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<BodyTextWithBackgroundData> = this.constructorRef
        ?: BodyTextWithBackgroundData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached when text_color was absent, which leaves mask0 at -1. The set bit 2 makes the
    // constructor use the declared default for textColor, and the required fields are still
    // checked first.
    return localConstructor.newInstance(
        text ?: throw Util.missingProperty("text", "text", reader),
        backgroundColor ?: throw Util.missingProperty("backgroundColor", "background_color", reader),
        textColor,
        mask0,
        null,
    )
  }

  /**
   * 63 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.BodyTextWithBackgroundData"
      ).append(')') }
}
