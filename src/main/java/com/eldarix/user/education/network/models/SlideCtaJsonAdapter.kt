/*
 * Reads and writes SlideCta as a JSON object, using one adapter per field, each obtained from the
 * supplied Moshi at construction. fromJson collects fields in any order into local nullables and
 * skips unknown names. It then requires cta_text, tracker_v3 and button_color, while slide_action
 * and terms may be absent or null. toJson writes all five names in a fixed order and hands a null
 * slide_action or terms to their nullable adapters.
 */
package com.eldarix.user.education.network.models

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlideCtaJsonAdapter(moshi: Moshi) : JsonAdapter<SlideCta>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches 0 to 4
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_text", "tracker_v3",
      "slide_action", "button_color", "terms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ctaText")

  private val ctaTrackerDataAdapter: JsonAdapter<CtaTrackerData> = moshi.adapter(
      CtaTrackerData::class.java, emptySet(), "trackerV3")

  /**
   * Resolved from the supplied Moshi, so decoding the sealed SlideAction relies on whatever
   * adapter that instance provides for it.
   */
  private val nullableSlideActionAdapter: JsonAdapter<SlideAction?> = moshi.adapter(
      SlideAction::class.java, emptySet(), "slideAction")

  private val buttonColorAdapter: JsonAdapter<ButtonColor> = moshi.adapter(ButtonColor::class.java,
      emptySet(), "buttonColor")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(
      AffirmCopy::class.java, emptySet(), "terms")

  override fun toString(): String = "GeneratedJsonAdapter(SlideCta)"

  override fun fromJson(reader: JsonReader): SlideCta {
    var ctaText: String? = null
    var trackerV3: CtaTrackerData? = null
    var slideAction: SlideAction? = null
    var buttonColor: ButtonColor? = null
    var terms: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "ctaText", "cta_text", reader)
        1 -> trackerV3 = ctaTrackerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "trackerV3", "tracker_v3", reader)
        // There is no null check here, so a missing or null slide_action leaves slideAction null,
        // which the constructor accepts.
        2 -> slideAction = nullableSlideActionAdapter.fromJson(reader)
        3 -> buttonColor = buttonColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buttonColor", "button_color", reader)
        4 -> terms = nullableAffirmCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields fail here only when their key never appeared, because an explicit null
    // already threw inside the loop through unexpectedNull.
    return SlideCta(
        ctaText = ctaText ?: throw Util.missingProperty("ctaText", "cta_text", reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        slideAction = slideAction,
        buttonColor = buttonColor ?: throw Util.missingProperty("buttonColor", "button_color",
            reader),
        terms = terms
    )
  }

  override fun toJson(writer: JsonWriter, value_: SlideCta?) {
    // A null SlideCta is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta_text")
    stringAdapter.toJson(writer, value_.ctaText)
    writer.name("tracker_v3")
    ctaTrackerDataAdapter.toJson(writer, value_.trackerV3)
    writer.name("slide_action")
    nullableSlideActionAdapter.toJson(writer, value_.slideAction)
    writer.name("button_color")
    buttonColorAdapter.toJson(writer, value_.buttonColor)
    writer.name("terms")
    nullableAffirmCopyAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }
}
