/*
 * Reads and writes InfoBullet as a JSON object with keys copy and logo, each through a nullable
 * delegate adapter from the shared Moshi instance.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InfoBulletJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InfoBullet>() {

  private val options: JsonReader.Options = JsonReader.Options.of("copy", "logo")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(
      AffirmCopy::class.java,
      emptySet(),
      "copy",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "logo",
  )

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InfoBullet").append(')')
  }

  /**
   * Both properties are nullable, so a missing or null key gives null and never fails. Unknown
   * keys are skipped, and a repeated key keeps its last value. Example: {"logo":"x","size":2}
   * yields copy null and logo "x".
   */
  override fun fromJson(reader: JsonReader): InfoBullet {
    reader.beginObject()
    var copy: AffirmCopy? = null
    var logo: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> copy = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> logo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoBullet(
        copy = copy,
        logo = logo,
    )
  }

  /**
   * A null root value is rejected. Both names are always written, and a null property is emitted
   * as a JSON null or dropped by a writer that does not serialize nulls.
   */
  override fun toJson(writer: JsonWriter, value_: InfoBullet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableAffirmCopyAdapter.toJson(writer, value_.copy)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
