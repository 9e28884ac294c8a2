/*
 * Converts DeclineFlowCopy to and from JSON, delegating each field to a plain-text or copy adapter
 * obtained from Moshi. Five fields are required. fromJson throws when one of them is explicitly
 * null while reading, and again when one is absent at the end. The two optional fields,
 * modal_banner and paragraph_4, are tracked in a bitmask that chooses between the direct
 * constructor and a cached reflective one that applies their defaults.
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

class DeclineFlowCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeclineFlowCopy>() {

  /**
   * Indices 0 to 6 follow constructor parameter order, so a key's index equals the bit position
   * the mask uses for it (paragraph_4 is index 5, hence 0x0020).
   */
  private val options = JsonReader.Options.of(
    "modal_banner",
    "header",
    "paragraph_1",
    "paragraph_2",
    "paragraph_3",
    "paragraph_4",
    "button_text",
  )

  /**
   * Separate nullable and non-null adapters for the same type let optional fields accept JSON
   * null, while required fields are checked for null after each call.
   */
  private val nullableAffirmPlainTextAdapter =
    moshi.adapter<AffirmPlainText?>(
      AffirmPlainText::class.java,
      emptySet(),
      "modalBanner",
    )

  private val affirmPlainTextAdapter =
    moshi.adapter<AffirmPlainText>(
      AffirmPlainText::class.java,
      emptySet(),
      "header",
    )

  private val affirmCopyAdapter =
    moshi.adapter<AffirmCopy>(
      AffirmCopy::class.java,
      emptySet(),
      "firstParagraph",
    )

  private val nullableAffirmCopyAdapter =
    moshi.adapter<AffirmCopy?>(
      AffirmCopy::class.java,
      emptySet(),
      "fourthParagraph",
    )

  @Volatile
  private var constructorRef: Constructor<DeclineFlowCopy>? = null

  override fun fromJson(reader: JsonReader): DeclineFlowCopy {
    var modalBanner: AffirmPlainText? = null
    var header: AffirmPlainText? = null
    var firstParagraph: AffirmCopy? = null
    var secondParagraph: AffirmCopy? = null
    var thirdParagraph: AffirmCopy? = null
    var fourthParagraph: AffirmCopy? = null
    var buttonText: AffirmPlainText? = null
    // Only optional fields clear bits; required fields have no defaults, so their bits stay set
    // and do not affect which constructor is chosen.
    var mask = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          modalBanner = nullableAffirmPlainTextAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          // A JSON null for a required field fails at once with unexpectedNull, which differs from
          // the missingProperty error raised later for an absent key.
          header = affirmPlainTextAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("header_", "header", reader)
        }
        2 -> {
          firstParagraph = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstParagraph", "paragraph_1", reader)
        }
        3 -> {
          secondParagraph = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("secondParagraph", "paragraph_2", reader)
        }
        4 -> {
          thirdParagraph = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("thirdParagraph", "paragraph_3", reader)
        }
        5 -> {
          fourthParagraph = nullableAffirmCopyAdapter.fromJson(reader)
          mask = mask and 0x0020.inv()
        }
        6 -> {
          buttonText = affirmPlainTextAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("buttonText", "button_text", reader)
        }
      }
    }
    reader.endObject()

    // Both optional keys present clears bits 0 and 5: 0xFFFFFFFF minus 0x21 gives 0xFFFFFFDE, the
    // only value that takes this branch.
    if (mask == 0xFFFFFFDE.toInt()) {
      return DeclineFlowCopy(
        modalBanner = modalBanner,
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        firstParagraph = firstParagraph ?: throw Util.missingProperty("firstParagraph", "paragraph_1", reader),
        secondParagraph = secondParagraph ?: throw Util.missingProperty("secondParagraph", "paragraph_2", reader),
        thirdParagraph = thirdParagraph ?: throw Util.missingProperty("thirdParagraph", "paragraph_3", reader),
        fourthParagraph = fourthParagraph,
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader),
      )
    } else {
      // Example: JSON without modal_banner leaves bit 0 set (mask 0xFFFFFFDF), so this path runs
      // and modalBanner gets its default. Required fields are still null-checked before the call,
      // so an absent one throws missingProperty here as well.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = DeclineFlowCopy::class.java.getDeclaredConstructor(
          AffirmPlainText::class.java,
          AffirmPlainText::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmPlainText::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
        constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter requested in the lookup above.
      return localConstructor.newInstance(
        modalBanner,
        header ?: throw Util.missingProperty("header_", "header", reader),
        firstParagraph ?: throw Util.missingProperty("firstParagraph", "paragraph_1", reader),
        secondParagraph ?: throw Util.missingProperty("secondParagraph", "paragraph_2", reader),
        thirdParagraph ?: throw Util.missingProperty("thirdParagraph", "paragraph_3", reader),
        fourthParagraph,
        buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader),
        mask,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeclineFlowCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All seven keys are written in options order, and the optional ones are written even when
    // null.
    writer.beginObject()
    writer.name("modal_banner")
    nullableAffirmPlainTextAdapter.toJson(writer, value_.modalBanner)
    writer.name("header")
    affirmPlainTextAdapter.toJson(writer, value_.header)
    writer.name("paragraph_1")
    affirmCopyAdapter.toJson(writer, value_.firstParagraph)
    writer.name("paragraph_2")
    affirmCopyAdapter.toJson(writer, value_.secondParagraph)
    writer.name("paragraph_3")
    affirmCopyAdapter.toJson(writer, value_.thirdParagraph)
    writer.name("paragraph_4")
    nullableAffirmCopyAdapter.toJson(writer, value_.fourthParagraph)
    writer.name("button_text")
    affirmPlainTextAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"DeclineFlowCopy"})"
}
