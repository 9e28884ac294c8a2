/*
 * Converts WelcomeBonusPopUpResponse to and from a JSON object with two required keys,
 * welcome_bonus_text and cta_button_text. fromJson reads each known key into a local, skips the
 * rest, then calls the constructor directly, since no parameter has a default. toJson writes both
 * keys in a fixed order.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class WelcomeBonusPopUpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelcomeBonusPopUpResponse>() {
  /**
   * The indexes 0 and 1 returned by selectName follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("welcome_bonus_text",
      "cta_button_text")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "welcomeBonusText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ctaButtonText")

  override fun fromJson(reader: JsonReader): WelcomeBonusPopUpResponse {
    var welcomeBonusText: AffirmCopy? = null
    var ctaButtonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null value fails at once.
          welcomeBonusText = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("welcomeBonusText", "welcome_bonus_text", reader)
        }
        1 -> {
          ctaButtonText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ctaButtonText", "cta_button_text", reader)
        }
      }
    }
    reader.endObject()
    // An absent key fails here; if a key repeats, the last value wins because the local is
    // overwritten.
    return WelcomeBonusPopUpResponse(
        welcomeBonusText = welcomeBonusText ?: throw Util.missingProperty("welcomeBonusText",
            "welcome_bonus_text", reader),
        ctaButtonText = ctaButtonText ?: throw Util.missingProperty("ctaButtonText",
            "cta_button_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WelcomeBonusPopUpResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("welcome_bonus_text")
    affirmCopyAdapter.toJson(writer, value_.welcomeBonusText)
    writer.name("cta_button_text")
    stringAdapter.toJson(writer, value_.ctaButtonText)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WelcomeBonusPopUpResponse").append(')') }
}
