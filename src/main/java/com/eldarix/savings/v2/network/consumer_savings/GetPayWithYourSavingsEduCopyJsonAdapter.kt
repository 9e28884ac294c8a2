/*
 * Converts GetPayWithYourSavingsEduCopy to and from a JSON object with the keys section_1,
 * section_2 and section_3. Each section's value goes to its own adapter, built once in the
 * constructor. Reading fills three local variables in whatever key order the payload uses and
 * builds the model only after the closing brace, so no key is required. Writing always emits all
 * three names in a fixed order. Between calls the adapter keeps no state beyond its section
 * adapters and name options.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPayWithYourSavingsEduCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPayWithYourSavingsEduCopy>() {
  /**
   * The option order fixes the indexes matched in fromJson: 0 is section_1, 1 is section_2 and 2
   * is section_3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("section_1", "section_2", "section_3")

  private val nullableGetPayWithYourSavingsEduCopySection1Adapter:
      JsonAdapter<GetPayWithYourSavingsEduCopySection1?> =
    MoshiAdapterLookup.adapterFor(moshi, GetPayWithYourSavingsEduCopySection1::class.java, "section_1",
        "adapter(...)")

  private val nullableGetPayWithYourSavingsEduCopySection2Adapter:
      JsonAdapter<GetPayWithYourSavingsEduCopySection2?> =
    MoshiAdapterLookup.adapterFor(moshi, GetPayWithYourSavingsEduCopySection2::class.java, "section_2",
        "adapter(...)")

  private val nullableGetPayWithYourSavingsEduCopySection3Adapter:
      JsonAdapter<GetPayWithYourSavingsEduCopySection3?> =
    MoshiAdapterLookup.adapterFor(moshi, GetPayWithYourSavingsEduCopySection3::class.java, "section_3",
        "adapter(...)")

  public override fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopy {
    var section_1: GetPayWithYourSavingsEduCopySection1? = null
    var section_2: GetPayWithYourSavingsEduCopySection2? = null
    var section_3: GetPayWithYourSavingsEduCopySection3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins, and a missing
        // key leaves the section null.
        0 -> section_1 = nullableGetPayWithYourSavingsEduCopySection1Adapter.fromJson(reader)
        1 -> section_2 = nullableGetPayWithYourSavingsEduCopySection2Adapter.fromJson(reader)
        2 -> section_3 = nullableGetPayWithYourSavingsEduCopySection3Adapter.fromJson(reader)
      }
    }
    reader.endObject()
    return GetPayWithYourSavingsEduCopy(
      section_1 = section_1,
      section_2 = section_2,
      section_3 = section_3
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPayWithYourSavingsEduCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section_1")
    nullableGetPayWithYourSavingsEduCopySection1Adapter.toJson(writer, value_.section_1)
    writer.name("section_2")
    nullableGetPayWithYourSavingsEduCopySection2Adapter.toJson(writer, value_.section_2)
    writer.name("section_3")
    nullableGetPayWithYourSavingsEduCopySection3Adapter.toJson(writer, value_.section_3)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(")
      append("GetPayWithYourSavingsEduCopy")
      append(')')
  }
}
