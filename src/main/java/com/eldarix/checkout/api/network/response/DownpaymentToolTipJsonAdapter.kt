/*
 * Moshi adapter for DownpaymentToolTip that maps title_text and button_text to its two AffirmCopy
 * fields. fromJson collects each value into a nullable local while looping over keys and skips
 * unknown keys. It builds the object after endObject and throws if a value is null or a key is
 * absent. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DownpaymentToolTipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DownpaymentToolTip>() {
  /**
   * Position 0 is title_text and 1 is button_text, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title_text",
      "button_text")

  /**
   * Both fields share this single AffirmCopy adapter.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "title", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(40,
      "GeneratedJsonAdapter(DownpaymentToolTip)", "toString(...)")

  public override fun fromJson(reader: JsonReader): DownpaymentToolTip {
    var titleValue: AffirmCopy? = null
    var buttonTextValue: AffirmCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, keys button_text, extra, title_text yield 1, -1, 0: extra is skipped and both
      // fields are filled regardless of order.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          titleValue = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title_text", reader)
        }

        1 -> {
          buttonTextValue = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
              "button_text", reader)
        }
      }
    }
    reader.endObject()

    return DownpaymentToolTip(
        title = titleValue ?: throw Util.missingProperty("title", "title_text", reader),
        buttonText = buttonTextValue ?: throw Util.missingProperty("buttonText", "button_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DownpaymentToolTip?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("button_text")
    affirmCopyAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }
}
