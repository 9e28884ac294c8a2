/*
 * Converts ImageEducationSlide to and from a JSON object with the keys title, tracker_v3,
 * slide_cta and image_url. The three field adapters are fetched from the Moshi instance once, at
 * construction. fromJson scans the object once and holds each value in a nullable local, so the
 * order of keys in the input does not matter. toJson writes the same four keys back in a fixed
 * order. title, tracker_v3 and image_url are required, while slide_cta may be absent.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ImageEducationSlideJsonAdapter(moshi: Moshi): JsonAdapter<ImageEducationSlide>() {

  /**
   * The index of each name here is its branch number in fromJson's when, so the two lists must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "tracker_v3",
      "slide_cta",
      "image_url")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val slideTrackerDataAdapter: JsonAdapter<SlideTrackerData> = MoshiAdapterLookup.adapterFor(moshi, SlideTrackerData::class.java, "trackerV3", "adapter(...)")

  private val nullableSlideCtaAdapter: JsonAdapter<SlideCta?> = MoshiAdapterLookup.adapterFor(moshi, SlideCta::class.java, "slideCta", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(ImageEducationSlide)", "toString(...)")

  override fun fromJson(reader: JsonReader): ImageEducationSlide {
    reader.beginObject()
    var title: kotlin.String? = null
    var trackerV3: SlideTrackerData? = null
    var slideCta: SlideCta? = null
    var imageUrl: kotlin.String? = null
    // If a key appears twice, the last value wins. A key not in options gives -1 and is skipped
    // with its value, so an extra "id": 5 leaves the result unchanged.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> trackerV3 = slideTrackerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
        // The value is stored without a null check, so a missing slide_cta leaves slideCta null.
        2 -> slideCta = nullableSlideCtaAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is still null here and raises missingProperty, which
    // differs from the unexpectedNull raised in the loop for an explicit JSON null.
    return ImageEducationSlide(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        slideCta = slideCta,
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageEducationSlide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tracker_v3")
    slideTrackerDataAdapter.toJson(writer, value_.trackerV3)
    // slide_cta is always written, and a null slideCta is handed to the adapter as null.
    writer.name("slide_cta")
    nullableSlideCtaAdapter.toJson(writer, value_.slideCta)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
