/*
 * Converts the education copy object between JSON and GetPayWithYourSavingsEduCopy by handing the
 * section_1, section_2 and section_3 values to the Moshi adapter for each section's type. The
 * constructor looks these adapters up once from the Moshi instance, and every call reuses them.
 * fromJson walks the object a single time, keeps the last value seen for each known key and leaves
 * absent keys null. toJson always writes the three keys in the same fixed order.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPayWithYourSavingsEduCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduCopy>() {
  /**
   * Indexes 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names changes
   * which section each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("section_1", "section_2",
      "section_3")

  private val nullableGetPayWithYourSavingsEduCopySection1Adapter:
      JsonAdapter<GetPayWithYourSavingsEduCopySection1?> =
      moshi.adapter(GetPayWithYourSavingsEduCopySection1::class.java, emptySet(), "section_1")

  private val nullableGetPayWithYourSavingsEduCopySection2Adapter:
      JsonAdapter<GetPayWithYourSavingsEduCopySection2?> =
      moshi.adapter(GetPayWithYourSavingsEduCopySection2::class.java, emptySet(), "section_2")

  private val nullableGetPayWithYourSavingsEduCopySection3Adapter:
      JsonAdapter<GetPayWithYourSavingsEduCopySection3?> =
      moshi.adapter(GetPayWithYourSavingsEduCopySection3::class.java, emptySet(), "section_3")

  /**
   * Capacity 50 is the exact length: 21 characters for the prefix, 28 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetPayWithYourSavingsEduCopy").append(')') }

  public override fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopy {
      var section_1: GetPayWithYourSavingsEduCopySection1? = null
      var section_2: GetPayWithYourSavingsEduCopySection2? = null
      var section_3: GetPayWithYourSavingsEduCopySection3? = null

      reader.beginObject()
      while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and a key that never appears leaves
      // its section null.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> section_1 = nullableGetPayWithYourSavingsEduCopySection1Adapter.fromJson(reader)
      1 -> section_2 = nullableGetPayWithYourSavingsEduCopySection2Adapter.fromJson(reader)
      2 -> section_3 = nullableGetPayWithYourSavingsEduCopySection3Adapter.fromJson(reader)
      }
      }
      reader.endObject()
      return GetPayWithYourSavingsEduCopy(
        section_1 = section_1,
        section_2 = section_2,
        section_3 = section_3,
          )
      }

  public override fun toJson(writer: JsonWriter, value_: GetPayWithYourSavingsEduCopy?): Unit {
      // Only a null root is rejected here; null sections inside a non-null value are still passed
      // to their section adapters.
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
}
