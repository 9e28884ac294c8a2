/*
 * Reads and writes UpsellSubtitles as a JSON object with the keys title and logo, and skips
 * unknown keys. title is optional, but logo must be present and non-null. Parsing fails in two
 * different ways when logo breaks that rule.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpsellSubtitlesJsonAdapter(moshi: Moshi) : JsonAdapter<UpsellSubtitles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "logo")

  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi,
      NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "logo", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(UpsellSubtitles)", "toString(...)")

  public override fun fromJson(reader: JsonReader): UpsellSubtitles {
    reader.beginObject()
    var title: NonNullableAffirmarkCopyItem? = null
    var logo: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        // An explicit null for logo fails here at once through Util.unexpectedNull, before the
        // object ends.
        1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A logo key that never appeared leaves logo null, so this throws through Util.missingProperty
    // after the object closes. For example, {"title":null} fails here, while {"logo":null} has
    // already failed above.
    return UpsellSubtitles(title, logo ?: throw Util.missingProperty("logo", "logo", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: UpsellSubtitles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("logo")
    // logo is non-nullable, so a string value is always written here.
    stringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
