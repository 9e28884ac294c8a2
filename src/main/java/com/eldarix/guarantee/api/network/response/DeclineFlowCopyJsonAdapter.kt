/*
 * Converts the JSON form of DeclineFlowCopy, which has seven required keys, to the object and
 * back. Two Moshi adapters are fetched once at construction: one for the plain-text type, used by
 * the banner, header and button, and one for the general copy type, used by the four paragraphs.
 * fromJson accepts the keys in any order, fills a nullable local for each, skips unknown keys and
 * constructs the object only after endObject. toJson emits the keys in the fixed order of the
 * options list.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeclineFlowCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeclineFlowCopy>() {

  /**
   * selectName returns the position in this list, so "paragraph_1" is 2 and "button_text" is 6;
   * reordering this list requires reordering the when branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of("modal_banner", "header",
      "paragraph_1", "paragraph_2", "paragraph_3",
      "paragraph_4", "button_text")

  /**
   * The name argument only labels the adapter; the same instance also reads header and
   * button_text.
   */
  val plainTextAdapter: JsonAdapter<AffirmCopy.AffirmPlainText> =
      moshi.adapter(AffirmCopy.AffirmPlainText::class.java, emptySet(), "modalBanner")

  /**
   * Shared by all four paragraph keys.
   */
  val copyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "firstParagraph")

  override fun fromJson(reader: JsonReader): DeclineFlowCopy {
    var modalBanner: AffirmCopy.AffirmPlainText? = null
    var header: AffirmCopy.AffirmPlainText? = null
    var firstParagraph: AffirmCopy? = null
    var secondParagraph: AffirmCopy? = null
    var thirdParagraph: AffirmCopy? = null
    var fourthParagraph: AffirmCopy? = null
    var buttonText: AffirmCopy.AffirmPlainText? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any name outside the list yields -1, and both the name and its value are skipped, so keys
      // the list does not know do not break parsing.
      when (reader.selectName(options)) {
        0 -> {
          val _v = plainTextAdapter.fromJson(reader)
          // A key present with a null value fails here with an unexpected-null error naming both
          // the property and the JSON key.
          if (_v == null) {
            throw Util.unexpectedNull("modalBanner", "modal_banner", reader)
          } else {
            modalBanner = _v
          }
        }
        1 -> {
          val _v = plainTextAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("header", "header", reader)
          } else {
            header = _v
          }
        }
        2 -> {
          // The paragraphs use the general copy type, whose adapter decides how each paragraph's
          // JSON is decoded.
          val _v = copyAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("firstParagraph", "paragraph_1", reader)
          } else {
            firstParagraph = _v
          }
        }
        3 -> {
          val _v = copyAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("secondParagraph", "paragraph_2", reader)
          } else {
            secondParagraph = _v
          }
        }
        4 -> {
          val _v = copyAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("thirdParagraph", "paragraph_3", reader)
          } else {
            thirdParagraph = _v
          }
        }
        5 -> {
          val _v = copyAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("fourthParagraph", "paragraph_4", reader)
          } else {
            fourthParagraph = _v
          }
        }
        6 -> {
          val _v = plainTextAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("buttonText", "button_text", reader)
          } else {
            buttonText = _v
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing keys are checked in declaration order. A payload lacking only button_text passes six
    // lets and throws missingProperty for buttonText.
    return modalBanner?.let { modalBanner->
          header?.let { header->
            firstParagraph?.let { firstParagraph->
              secondParagraph?.let { secondParagraph->
                thirdParagraph?.let { thirdParagraph->
                  fourthParagraph?.let { fourthParagraph->
                    buttonText?.let { buttonText->
                      DeclineFlowCopy(
                          modalBanner = modalBanner,
                          header = header,
                          firstParagraph = firstParagraph,
                          secondParagraph = secondParagraph,
                          thirdParagraph = thirdParagraph,
                          fourthParagraph = fourthParagraph,
                          buttonText = buttonText
                      )
                    } ?: throw Util.missingProperty("buttonText", "button_text", reader)
                  } ?: throw Util.missingProperty("fourthParagraph", "paragraph_4", reader)
                } ?: throw Util.missingProperty("thirdParagraph", "paragraph_3", reader)
              } ?: throw Util.missingProperty("secondParagraph", "paragraph_2", reader)
            } ?: throw Util.missingProperty("firstParagraph", "paragraph_1", reader)
          } ?: throw Util.missingProperty("header", "header", reader)
        } ?: throw Util.missingProperty("modalBanner", "modal_banner", reader)
  }

  override fun toJson(writer: JsonWriter, value_: DeclineFlowCopy?) {
    // Writing a null DeclineFlowCopy requires wrapping this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modal_banner")
    plainTextAdapter.toJson(writer, value_.modalBanner)
    writer.name("header")
    plainTextAdapter.toJson(writer, value_.header)
    writer.name("paragraph_1")
    copyAdapter.toJson(writer, value_.firstParagraph)
    writer.name("paragraph_2")
    copyAdapter.toJson(writer, value_.secondParagraph)
    writer.name("paragraph_3")
    copyAdapter.toJson(writer, value_.thirdParagraph)
    writer.name("paragraph_4")
    copyAdapter.toJson(writer, value_.fourthParagraph)
    writer.name("button_text")
    plainTextAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }

  /**
   * 37 is 21 prefix characters, plus 15 for "DeclineFlowCopy", plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("DeclineFlowCopy").append(')')
  }
}
