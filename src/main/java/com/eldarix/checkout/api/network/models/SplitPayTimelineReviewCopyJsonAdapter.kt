/*
 * Converts SplitPayTimelineReviewCopy to and from a JSON object using Moshi's streaming reader and
 * writer. The constructor asks Moshi once for a delegate adapter per property, and fromJson and
 * toJson pass each value through those delegates. fromJson gathers both values in any key order
 * and builds the object only after the closing brace, and toJson always writes both keys.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class SplitPayTimelineReviewCopyJsonAdapter(moshi: Moshi) :
  JsonAdapter<SplitPayTimelineReviewCopy>() {
  /**
   * Position in this list is what selectName returns: 0 for terms_section and 1 for
   * timeline_subtitle, so the branches in fromJson must follow the same order.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("terms_section", "timeline_subtitle")

  @JvmField
  public val termsSectionAdapter: JsonAdapter<SplitPayTermsSection> =
      moshi.adapter(SplitPayTermsSection::class.java, emptySet(), "termsSection")

  @JvmField
  public val timelineSubtitleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timelineSubtitle")

  public override fun fromJson(reader: JsonReader): SplitPayTimelineReviewCopy {
    var termsSection: SplitPayTermsSection? = null
    var timelineSubtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null that the delegate turns into null fails here with unexpectedNull.
        // A key that never appears is reported later, after the loop, by missingProperty.
        0 -> termsSection =
            termsSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsSection",
                "terms_section", reader)
        1 -> timelineSubtitle =
            timelineSubtitleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timelineSubtitle", "timeline_subtitle", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, termsSection is checked first, so the error names terms_section.
    return SplitPayTimelineReviewCopy(
        termsSection
            ?: throw Util.missingProperty("termsSection", "terms_section", reader),
        timelineSubtitle
            ?: throw Util.missingProperty("timelineSubtitle", "timeline_subtitle", reader))
  }

  public override fun toJson(writer: JsonWriter, value: SplitPayTimelineReviewCopy?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms_section")
    termsSectionAdapter.toJson(writer, value.termsSection)
    writer.name("timeline_subtitle")
    timelineSubtitleAdapter.toJson(writer, value.timelineSubtitle)
    writer.endObject()
  }

  /**
   * Capacity 48 is the exact length of the result: 21 for the prefix, 26 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SplitPayTimelineReviewCopy").append(')') }
}
