/*
 * Converts CtaTrackerMetadata to and from a JSON object with screen, category and cta. All three
 * fields are required: an explicit null fails while reading, and an absent key fails after
 * endObject. category and cta share one String adapter, and screen goes through an Int adapter.
 */
package com.eldarix.user.education.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CtaTrackerMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaTrackerMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "category", "cta")

  /**
   * fromJson on this adapter returns Int?, so the local screen can stay null to mean that the key
   * has not been seen yet.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "screen", "adapter(...)")

  /**
   * Although it is looked up under the name category, this adapter also decodes and encodes cta.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "category", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(40,
      "GeneratedJsonAdapter(CtaTrackerMetadata)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CtaTrackerMetadata {
    var screen: Int? = null
    var category: String? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"screen":2,"category":"x","cta":"y","v":0}, v gives -1 and is skipped, while the
      // other three fill their locals.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        screen = intAdapter.fromJson(reader)
        if (screen == null) {
          throw Util.unexpectedNull("screen", "screen", reader)
        }
      }
      1 -> {
        category = stringAdapter.fromJson(reader)
        if (category == null) {
          throw Util.unexpectedNull("category", "category", reader)
        }
      }
      2 -> {
        cta = stringAdapter.fromJson(reader)
        if (cta == null) {
          throw Util.unexpectedNull("cta", "cta", reader)
        }
      }
      }
    }
    reader.endObject()
    // These checks run only after the loop. For {"screen":2}, the category check throws first,
    // before cta is examined.
    if (screen == null) {
      throw Util.missingProperty("screen", "screen", reader)
    }
    if (category == null) {
      throw Util.missingProperty("category", "category", reader)
    }
    if (cta == null) {
      throw Util.missingProperty("cta", "cta", reader)
    }
    return CtaTrackerMetadata(
        screen = screen,
        category = category,
        cta = cta,
    )
  }

  /**
   * Writes screen, category and cta in that fixed order, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: CtaTrackerMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    intAdapter.toJson(writer, value_.screen)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
