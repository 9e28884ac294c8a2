/*
 * Reads and writes PromoModuleMetadata as a JSON object with a single promoCategory key, through a
 * String adapter from Moshi. Unknown keys are skipped, and a null or absent promoCategory fails
 * the read.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PromoModuleMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PromoModuleMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoCategory")

  private val promoCategoryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "promoCategory")

  override fun toString(): String =
      "GeneratedJsonAdapter(${PromoModuleMetadata::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): PromoModuleMetadata {
    var promoCategory: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When selectName returns -1 it has not consumed the unknown name, so both the name and its
      // value must be skipped to move on.
      when (reader.selectName(options)) {
        0 -> {
          // A key present with value null is reported as unexpectedNull, which is a different
          // error from missingProperty for an absent key.
          promoCategory = promoCategoryAdapter.fromJson(reader)
          if (promoCategory == null) {
            throw Util.unexpectedNull("promoCategory", "promoCategory", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after the loop because a missing key is only known once the whole object has
    // been read.
    return PromoModuleMetadata(
        promoCategory = promoCategory ?: throw Util.missingProperty("promoCategory", "promoCategory", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromoModuleMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoCategory")
    promoCategoryAdapter.toJson(writer, value_.promoCategory)
    writer.endObject()
  }
}
