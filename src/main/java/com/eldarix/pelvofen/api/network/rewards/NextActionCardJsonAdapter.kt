/*
 * Reads and writes NextActionCard as a JSON object keyed description, icon and cta. Each value
 * goes through a delegate adapter fetched from Moshi once, at construction. fromJson fills
 * nullable locals while it scans keys and builds the card only after the object closes. Explicit
 * nulls and absent keys throw, and unknown keys are skipped.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NextActionCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextActionCard>() {

  /**
   * The index order here fixes the when branches below: 0 is description, 1 is icon and 2 is cta.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("description", "icon", "cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(),
      "description")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(),
      "cta")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NextActionCard").append(')')
  }

  override fun fromJson(reader: JsonReader): NextActionCard {
    reader.beginObject()
    var description: AffirmarkCopyItem? = null
    var icon: String? = null
    var cta: PelvoFenSymeDor? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, while an explicit JSON null throws at once
      // instead of waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> description =
            affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
                reader)
        1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        2 -> cta = pelvoFenSymeDorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only after the loop, so an object lacking cta fails only once every
    // key has been read.
    return NextActionCard(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextActionCard?) {
    // A null card cannot be written directly; wrapping this adapter with nullSafe makes it emit
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
