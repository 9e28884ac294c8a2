/*
 * Converts MetadataNoticeBannerMobile to and from JSON with Moshi, mapping the snake_case keys
 * title_icon, title_icon_color and banner_color onto the camelCase properties. fromJson scans the
 * object in any key order and stores each recognised value in a nullable local. After the closing
 * brace it checks that all six values were seen, then builds the data class. toJson writes the
 * same six keys in a fixed order. The three delegate adapters are built once at construction from
 * the given Moshi and reused on every call.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MetadataNoticeBannerMobileJsonAdapter(moshi: Moshi) :
  JsonAdapter<MetadataNoticeBannerMobile>() {
  /**
   * The index order here is what the when branches in fromJson rely on: selectName returns 0 for
   * title_icon through 5 for cta. Reordering this list without renumbering those branches would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_icon", "title_icon_color",
    "title", "banner_color", "description", "cta")

  /**
   * One String adapter serves titleIcon, titleIconColor, title and bannerColor alike.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "titleIcon", "adapter(...)")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "description", "adapter(...)")

  private val callToActionAdapter: JsonAdapter<CallToAction> =
    MoshiAdapterLookup.adapterFor(moshi, CallToAction::class.java, "cta", "adapter(...)")

  /**
   * 48 equals the length of the label text: 21 characters for GeneratedJsonAdapter( plus 26 for
   * the class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(48,
    "GeneratedJsonAdapter(MetadataNoticeBannerMobile)", "toString(...)")

  override fun fromJson(reader: JsonReader): MetadataNoticeBannerMobile {
    var titleIcon: String? = null
    var titleIconColor: String? = null
    var title: String? = null
    var bannerColor: String? = null
    var description: AffirmarkCopyItem? = null
    var cta: CallToAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for any key not in options, and both the name and its whole value,
          // nested objects included, are skipped so that extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          titleIcon = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected right at the key where it appears, which is a
          // separate error from the key being absent; a repeated key simply overwrites the earlier
          // value.
          if (titleIcon == null) {
            throw Util.unexpectedNull("titleIcon", "title_icon", reader)
          }
        }
        1 -> {
          titleIconColor = stringAdapter.fromJson(reader)
          if (titleIconColor == null) {
            throw Util.unexpectedNull("titleIconColor", "title_icon_color", reader)
          }
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        3 -> {
          bannerColor = stringAdapter.fromJson(reader)
          if (bannerColor == null) {
            throw Util.unexpectedNull("bannerColor", "banner_color", reader)
          }
        }
        4 -> {
          description = affirmarkCopyItemAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        5 -> {
          cta = callToActionAdapter.fromJson(reader)
          if (cta == null) {
            throw Util.unexpectedNull("cta", "cta", reader)
          }
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only after endObject, and the error names the first missing
    // property in this check order, so an object lacking both title and cta reports title.
    if (titleIcon == null) {
      throw Util.missingProperty("titleIcon", "title_icon", reader)
    }
    if (titleIconColor == null) {
      throw Util.missingProperty("titleIconColor", "title_icon_color", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (bannerColor == null) {
      throw Util.missingProperty("bannerColor", "banner_color", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (cta == null) {
      throw Util.missingProperty("cta", "cta", reader)
    }
    return MetadataNoticeBannerMobile(
      titleIcon = titleIcon,
      titleIconColor = titleIconColor,
      title = title,
      bannerColor = bannerColor,
      description = description,
      cta = cta
    )
  }

  /**
   * A null value throws instead of writing a JSON null; callers that need null output must wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MetadataNoticeBannerMobile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_icon")
    stringAdapter.toJson(writer, value_.titleIcon)
    writer.name("title_icon_color")
    stringAdapter.toJson(writer, value_.titleIconColor)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("banner_color")
    stringAdapter.toJson(writer, value_.bannerColor)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    callToActionAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
