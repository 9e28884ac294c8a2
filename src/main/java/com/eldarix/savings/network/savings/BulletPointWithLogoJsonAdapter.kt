/*
 * Converts BulletPointWithLogo to and from a JSON object with the keys logo and copy, handing each
 * value to an adapter taken from the Moshi instance. Reading leaves a field null when its key is
 * absent or holds JSON null. Writing always emits both keys, even when their values are null.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BulletPointWithLogoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulletPointWithLogo>() {
  /**
   * The order here must match the when branches in fromJson: index 0 is logo and index 1 is copy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "copy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "logo")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "copy")

  override fun fromJson(reader: JsonReader): BulletPointWithLogo {
    var logo: String? = null
    var copy: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options, so extra fields are skipped
      // instead of failing the read.
      when (reader.selectName(options)) {
        0 -> logo = nullableStringAdapter.fromJson(reader)
        1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BulletPointWithLogo(
      logo = logo,
      copy = copy
    )
  }

  /**
   * A null top-level value is rejected here; wrapping this adapter with nullSafe() lets a JSON
   * null be written instead.
   */
  override fun toJson(writer: JsonWriter, value_: BulletPointWithLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("copy")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BulletPointWithLogo").append(')') }
}
