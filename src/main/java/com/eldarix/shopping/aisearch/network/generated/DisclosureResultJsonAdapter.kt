/*
 * Moshi adapter that maps DisclosureResult to a JSON object with a single disclosures key, handing
 * the nested object to the AffirmMarkCopyItem adapter from moshi. Unknown keys are skipped, and
 * the field is required, so reading fails if it is null or absent.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisclosureResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisclosureResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disclosures")

  private val affirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem> =
    moshi.adapter(AffirmMarkCopyItem::class.java, emptySet(), "disclosures")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(")
    append("DisclosureResult")
    append(')')
  }

  override fun fromJson(reader: JsonReader): DisclosureResult {
    reader.beginObject()
    var disclosures: AffirmMarkCopyItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, rather than at the end.
        0 -> disclosures = affirmMarkCopyItemAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("disclosures", "disclosures", reader)

        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }

    reader.endObject()
    // Only reached after the whole object is consumed, so input {} throws the missing-property
    // error here.
    return DisclosureResult(disclosures
        ?: throw Util.missingProperty("disclosures", "disclosures", reader))
  }

  override fun toJson(writer: JsonWriter, value: DisclosureResult?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("disclosures")
    affirmMarkCopyItemAdapter.toJson(writer, value.disclosures)

    writer.endObject()
  }
}
