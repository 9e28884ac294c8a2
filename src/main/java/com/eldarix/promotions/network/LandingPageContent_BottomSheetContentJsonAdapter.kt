/*
 * Converts LandingPageContent.BottomSheetContent to and from a JSON object with title,
 * disclosure_text, image_url and cta_text. Only image_url may be absent or null. The other three
 * must be present and non-null, or fromJson throws. Values sit in local nullables during the key
 * loop and are checked after endObject. toJson writes the four keys in the same fixed order.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.promotions.network.LandingPageContent.BottomSheetContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LandingPageContent_BottomSheetContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingPageContent.BottomSheetContent>() {
  /**
   * Indices 0 to 3 follow this list and select the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "disclosure_text",
      "image_url", "cta_text")

  /**
   * One adapter serves both title and disclosure_text, since both are AffirmarkSection values.
   */
  private val affirmarkSectionAdapter: JsonAdapter<AffirmarkSection> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkSection::class.java, "title",
      "adapter(...)")

  /**
   * Both string adapters come from String::class.java. A non-null ctaText is enforced by the throw
   * in fromJson rather than by the adapter type alone.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "imageUrl", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ctaText", "adapter(...)")

  /**
   * 59 is the length of the label string, nested class name included.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(59, "GeneratedJsonAdapter(LandingPageContent.BottomSheetContent)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): BottomSheetContent {
    reader.beginObject()

    var title: AffirmarkSection? = null
    var disclosureText: AffirmarkSection? = null
    var imageUrl: String? = null
    var ctaText: String? = null
    while (reader.hasNext()) {
      // Unknown keys return -1 and have both name and value skipped, so extra fields in the input
      // are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> title = this.affirmarkSectionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)

        1 -> disclosureText = this.affirmarkSectionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("disclosureText", "disclosure_text", reader)

        // An image_url that is null or left out gives a null imageUrl.
        2 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
        3 -> ctaText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText",
            "cta_text", reader)

        else -> {}
      }
    }
    reader.endObject()
    return BottomSheetContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        disclosureText = disclosureText ?: throw Util.missingProperty("disclosureText", "disclosure_text",
            reader),
        imageUrl = imageUrl,
        ctaText = ctaText ?: throw Util.missingProperty("ctaText", "cta_text", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottomSheetContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.affirmarkSectionAdapter.toJson(writer, value_.title)

    writer.name("disclosure_text")
    this.affirmarkSectionAdapter.toJson(writer, value_.disclosureText)

    writer.name("image_url")
    this.nullableStringAdapter.toJson(writer, value_.imageUrl)

    writer.name("cta_text")
    this.stringAdapter.toJson(writer, value_.ctaText)

    writer.endObject()
  }
}
