package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.BodyTextData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts MerchantDataV2.BodyTextData to and from a JSON object with the keys text, text_color
 * and affirm_mark_text, the last handled by an AffirmCopy adapter. Only text is required;
 * text_color and affirm_mark_text may be absent or null. fromJson records in mask0 which of the
 * two optional keys appeared. Unless both appeared, it builds the object through the reflective
 * defaults constructor cached in constructorRef.
 */
class MerchantDataV2_BodyTextDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyTextData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "text_color",
      "affirm_mark_text")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "text", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "textColor", "adapter(...)")

  /**
   * Reads the nested copy object under affirm_mark_text; fromJson stores its result as is, with no
   * null check.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "affirmMarkText", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<BodyTextData>? = null

  override fun toJson(writer: JsonWriter, value_: BodyTextData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("affirm_mark_text")
    nullableAffirmCopyAdapter.toJson(writer, value_.affirmMarkText)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BodyTextData {
    var text: String? = null
    var textColor: String? = null
    var affirmMarkText: AffirmCopy? = null
    // A cleared bit marks a defaultable property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the parameter position of textColor, so the constructor will not replace
          // it with a default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          affirmMarkText = nullableAffirmCopyAdapter.fromJson(reader)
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
    // -7 is the inverse of 6, with bits 1 and 2 both cleared, so both optional keys were read. If
    // only text_color is present, mask0 is -1 and ~2 = -3, and the code falls through to the
    // defaults path.
    if (mask0 == -7) {
      return BodyTextData(text ?: throw Util.missingProperty("text", "text", reader), textColor,
          affirmMarkText)
    }
    // Some defaults are needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<BodyTextData> = this.constructorRef
        ?: BodyTextData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            AffirmCopy::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // mask0 tells the defaults constructor which parameters to replace with their declared
    // defaults; the final null is the marker argument.
    return localConstructor.newInstance(
        text ?: throw Util.missingProperty("text", "text", reader),
        textColor,
        affirmMarkText,
        mask0,
        null,
    )
  }

  /**
   * 49 matches the length of GeneratedJsonAdapter(MerchantDataV2.BodyTextData).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.BodyTextData").append(')') }
}
