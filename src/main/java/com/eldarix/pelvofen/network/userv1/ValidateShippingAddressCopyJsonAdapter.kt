/*
 * Converts ValidateShippingAddressCopy to and from a JSON object with the keys description,
 * subheading_1, subheading_2 and cta. Reading matches each name by index against a fixed options
 * table and hands the value to the shared AffirmarkCopyItem adapter or to the CtasCopy adapter.
 * Unknown names are skipped. No key is required, so missing keys stay null. Writing always emits
 * all four keys in the same order and passes any null field to the nested adapter.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateShippingAddressCopyJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateShippingAddressCopy>() {
  /**
   * The order of these names sets the indices 0 to 3 that the when branches in fromJson use, so
   * reordering them alone would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "description",
    "subheading_1",
    "subheading_2",
    "cta",
  )

  /**
   * One adapter serves all three AffirmarkCopyItem fields.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "description")
  private val ctasCopyAdapter: JsonAdapter<CtasCopy?> =
    moshi.adapter(CtasCopy::class.java, emptySet(), "cta")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(")
    append("ValidateShippingAddressCopy")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ValidateShippingAddressCopy {
    var description: AffirmarkCopyItem? = null
    var subheading_1: AffirmarkCopyItem? = null
    var subheading_2: AffirmarkCopyItem? = null
    var cta: CtasCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> description = affirmarkCopyItemAdapter.fromJson(reader)
        1 -> subheading_1 = affirmarkCopyItemAdapter.fromJson(reader)
        2 -> subheading_2 = affirmarkCopyItemAdapter.fromJson(reader)
        3 -> cta = ctasCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateShippingAddressCopy(
      description = description,
      subheading_1 = subheading_1,
      subheading_2 = subheading_2,
      cta = cta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateShippingAddressCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("subheading_1")
    affirmarkCopyItemAdapter.toJson(writer, value_.subheading_1)
    writer.name("subheading_2")
    affirmarkCopyItemAdapter.toJson(writer, value_.subheading_2)
    writer.name("cta")
    ctasCopyAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
