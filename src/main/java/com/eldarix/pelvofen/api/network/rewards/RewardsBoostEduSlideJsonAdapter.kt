/*
 * Converts RewardsBoostEduSlide to and from a JSON object with six keys. fromJson matches each key
 * by its index in options and decodes the value with a per-type adapter. It then builds the slide
 * after the whole object is read. Four properties are required and throw on a JSON null or a
 * missing key. disclaimer and cta accept both a JSON null and an absent key and end up null.
 * toJson writes all six keys in options order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsBoostEduSlideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsBoostEduSlide>() {
  /**
   * The order here fixes the branch indices 0 to 5 in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", 
      "lottie_json_string", 
      "tracking_event", 
      "exit_tracking_event", 
      "disclaimer", 
      "cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * Shared by lottie_json_string, tracking_event and exit_tracking_event.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "lottieJsonString")

  /**
   * Typed as nullable so a JSON null decodes to null without throwing, unlike
   * affirmarkCopyItemAdapter above.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "disclaimer")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  /**
   * 42 is 21 characters for "GeneratedJsonAdapter(", 20 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RewardsBoostEduSlide").append(')')
  }

  public override fun fromJson(reader: JsonReader): RewardsBoostEduSlide {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var lottieJsonString: String? = null
    var trackingEvent: String? = null
    var exitTrackingEvent: String? = null
    var disclaimer: AffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> lottieJsonString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lottieJsonString",
            "lottie_json_string", reader)
        2 -> trackingEvent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingEvent",
            "tracking_event", reader)
        3 -> exitTrackingEvent = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("exitTrackingEvent", "exit_tracking_event", reader)
        // No ?: throw here, so both a JSON null and a missing key leave disclaimer null. Likewise
        // for cta below.
        4 -> disclaimer = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the value of an unrecognised key, including any nested content.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the four required slots are checked; the first one missing, in argument order, is the
    // one reported.
    return RewardsBoostEduSlide(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        lottieJsonString = lottieJsonString ?: throw Util.missingProperty("lottieJsonString", "lottie_json_string", reader),
        trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent", "tracking_event", reader),
        exitTrackingEvent = exitTrackingEvent ?: throw Util.missingProperty("exitTrackingEvent", "exit_tracking_event", reader),
        disclaimer = disclaimer,
        cta = cta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsBoostEduSlide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("lottie_json_string")
    stringAdapter.toJson(writer, value_.lottieJsonString)
    writer.name("tracking_event")
    stringAdapter.toJson(writer, value_.trackingEvent)
    writer.name("exit_tracking_event")
    stringAdapter.toJson(writer, value_.exitTrackingEvent)
    writer.name("disclaimer")
    // A null disclaimer or cta is passed through as a null value. Whether the key then appears
    // depends on the writer's serializeNulls setting.
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclaimer)
    writer.name("cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
