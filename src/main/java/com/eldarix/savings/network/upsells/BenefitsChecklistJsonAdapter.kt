/*
 * Converts BenefitsChecklist to and from JSON. It reads icon directly and hands the nested body
 * object to the AffirmarkCopyItem adapter that Moshi supplies. fromJson accepts missing, null or
 * unknown keys and leaves absent fields null. toJson writes icon and then body, with null for
 * either one when it is unset.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitsChecklistJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsChecklist>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "icon",
      "body",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "icon")

  /**
   * This adapter is fetched from Moshi at construction, so the nested body object is parsed and
   * written by whatever adapter Moshi provides for AffirmarkCopyItem.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "body")

  public override fun fromJson(reader: JsonReader): BenefitsChecklist {
    var icon: String? = null
    var body: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> body = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BenefitsChecklist(
        icon = icon,
        body = body
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BenefitsChecklist?) {
    // A null top-level value throws, so wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("body")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(BenefitsChecklist)")
    }
}
