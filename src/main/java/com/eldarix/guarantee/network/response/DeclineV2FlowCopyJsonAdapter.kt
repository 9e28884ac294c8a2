/*
 * Converts between JSON objects and DeclineV2FlowCopy values with Moshi, mapping five snake_case
 * keys to the five constructor properties. fromJson reads keys in any order through the options
 * table, hands each value to an AffirmCopy or AffirmPlainText adapter, and records in an Int bit
 * mask which of the two nullable keys appeared. When both appeared it calls the constructor
 * directly. Otherwise it goes through a default-argument constructor that it looks up by
 * reflection and caches in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [DeclineV2FlowCopy].
 */
class DeclineV2FlowCopyJsonAdapter(moshi: Moshi) : JsonAdapter<DeclineV2FlowCopy>() {

  /**
   * The order of these keys fixes the indices that selectName returns, so the when branches 0 to 4
   * in fromJson must change along with any reordering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "header",
      "paragraph_1",
      "paragraph_2",
      "button_primary_text",
      "button_secondary_text")

  private val affirmPlainTextAdapter: JsonAdapter<AffirmCopy.AffirmPlainText> =
      moshi.adapter(AffirmPlainText::class.java, emptySet(), "header")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "paragraph1")

  /**
   * These nullable adapters let paragraph_2 and button_secondary_text hold JSON null without
   * throwing, unlike the required keys.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "paragraph2")

  private val nullableAffirmPlainTextAdapter: JsonAdapter<AffirmPlainText?> =
      moshi.adapter(AffirmPlainText::class.java, emptySet(), "buttonSecondaryText")

  /**
   * The volatile field lets a constructor stored by one thread be seen by other threads; a race at
   * worst repeats the same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeclineV2FlowCopy>? = null

  override fun fromJson(reader: JsonReader): DeclineV2FlowCopy {
    var header: AffirmPlainText? = null
    var paragraph1: AffirmCopy? = null
    var paragraph2: AffirmCopy? = null
    var buttonPrimaryText: AffirmPlainText? = null
    var buttonSecondaryText: AffirmPlainText? = null
    // Every bit starts set; reading paragraph_2 clears bit 2 and reading button_secondary_text
    // clears bit 4, matching their parameter positions.
    var mask0 = -1
    return run {
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> header = affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
              "header",
              reader)
          1 -> paragraph1 = affirmCopyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paragraph1", "paragraph_1", reader)
          2 -> {
            paragraph2 = nullableAffirmCopyAdapter.fromJson(reader)
            // The bit is cleared even when the value is JSON null, so an explicit null is passed
            // through rather than replaced by the property's default.
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> buttonPrimaryText = affirmPlainTextAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonPrimaryText", "button_primary_text", reader)
          4 -> {
            buttonSecondaryText =
                nullableAffirmPlainTextAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffffeb is -1 with bits 2 and 4 cleared (-1 and ~4 and ~16), meaning both optional keys
      // were seen. If only paragraph_2 came, the mask is 0xfffffffb and the else branch runs.
      if (mask0 == 0xffffffeb.toInt()) {
        return@run DeclineV2FlowCopy(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            paragraph1 = paragraph1 ?: throw Util.missingProperty("paragraph1", "paragraph_1", reader),
            paragraph2 = paragraph2,
            buttonPrimaryText = buttonPrimaryText ?: throw Util.missingProperty("buttonPrimaryText",
                "button_primary_text", reader),
            buttonSecondaryText = buttonSecondaryText)
      } else {
        // The lookup asks for the five property types, then an Int mask and the marker type, which
        // is the shape of Kotlin's default-argument constructor.
        var localConstructorRef = constructorRef
        val resolvedConstructor = localConstructorRef ?: DeclineV2FlowCopy::class.java.getDeclaredConstructor(
      AffirmPlainText::class.java,
      AffirmCopy::class.java,
            AffirmCopy::class.java,
      AffirmPlainText::class.java,
      AffirmPlainText::class.java,
      Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructorRef = resolvedConstructor

        // Bits still set in mask0 make this constructor use the declared defaults for the absent
        // optional properties; the required ones are still checked here.
        return@run localConstructorRef.newInstance(
      header ?: throw Util.missingProperty("header_", "header", reader),
      paragraph1 ?: throw Util.missingProperty("paragraph1", "paragraph_1", reader),
      paragraph2,
      buttonPrimaryText ?: throw Util.missingProperty("buttonPrimaryText", "button_primary_text",
            reader),
      buttonSecondaryText,
      mask0,
            /* DefaultConstructorMarker */ null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeclineV2FlowCopy?): Unit = run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmPlainTextAdapter.toJson(writer, value_.header)
    writer.name("paragraph_1")
    affirmCopyAdapter.toJson(writer, value_.paragraph1)
    writer.name("paragraph_2")
    nullableAffirmCopyAdapter.toJson(writer, value_.paragraph2)
    writer.name("button_primary_text")
    affirmPlainTextAdapter.toJson(writer, value_.buttonPrimaryText)
    writer.name("button_secondary_text")
    nullableAffirmPlainTextAdapter.toJson(writer, value_.buttonSecondaryText)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of "GeneratedJsonAdapter(DeclineV2FlowCopy)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39)
  {
    append("GeneratedJsonAdapter(").append("DeclineV2FlowCopy").append(')')
  }
}
