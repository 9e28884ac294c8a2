/*
 * Reads and writes NotEnabledPopup as a JSON object with title, body, default_cta and settings_cta
 * keys. Two delegate adapters cover all four values: one is shared by the two copy fields and one
 * by the two call-to-action fields. fromJson scans keys into nullable locals and builds the popup
 * after the object closes. It rejects explicit nulls and absent keys and skips unknown ones.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotEnabledPopupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotEnabledPopup>() {

  /**
   * Positions map to the when branches: 0 is title, 1 is body, 2 is default_cta and 3 is
   * settings_cta.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "body", "default_cta", "settings_cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * This single adapter serves both defaultCta and settingsCta, since the two share a type.
   */
  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "defaultCta")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotEnabledPopup").append(')')
  }

  override fun fromJson(reader: JsonReader): NotEnabledPopup {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var body: AffirmarkCopyItem? = null
    var defaultCta: PelvoFenSymeDor? = null
    var settingsCta: PelvoFenSymeDor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        // The error names both the Kotlin property and its JSON key, for example defaultCta and
        // default_cta.
        2 -> defaultCta = pelvoFenSymeDorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defaultCta", "default_cta", reader)
        3 -> settingsCta = pelvoFenSymeDorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("settingsCta", "settings_cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, whether nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws here, after the loop. If both title and body are absent, only title
    // is reported, because it is checked first.
    return NotEnabledPopup(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        defaultCta = defaultCta ?: throw Util.missingProperty("defaultCta", "default_cta", reader),
        settingsCta = settingsCta ?: throw Util.missingProperty("settingsCta", "settings_cta", reader)
    )
  }

  /**
   * Keys are written in a fixed order with the same snake_case names the options read, so the
   * output parses back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: NotEnabledPopup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body")
    affirmarkCopyItemAdapter.toJson(writer, value_.body)
    writer.name("default_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.defaultCta)
    writer.name("settings_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.settingsCta)
    writer.endObject()
  }
}
