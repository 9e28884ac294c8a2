/*
 * Maps the second education section between a JSON object and
 * GetPayWithYourSavingsEduCopySection2. It reads header as a string and checklist as a JSON array
 * of BenefitsChecklist. The list adapter is built from a parameterized List<BenefitsChecklist>
 * type so that Moshi knows the element type, which a raw List class would lose at runtime. Unknown
 * keys are skipped, and missing keys stay null.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GetPayWithYourSavingsEduCopySection2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduCopySection2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "checklist")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * Each array element is converted by whatever adapter Moshi supplies for BenefitsChecklist.
   */
  private val nullableListOfBenefitsChecklistAdapter: JsonAdapter<List<BenefitsChecklist>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsChecklist::class.java),
      emptySet(), "checklist")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetPayWithYourSavingsEduCopySection2").append(')')
      }

  public override
      fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopySection2 {
      var header: String? = null
      var checklist: List<BenefitsChecklist>? = null

      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> header = nullableStringAdapter.fromJson(reader)
      // A JSON null for checklist yields a null list, which is distinct from an empty array
      // yielding an empty list.
      1 -> checklist = nullableListOfBenefitsChecklistAdapter.fromJson(reader)
      }
      }
      reader.endObject()
      return GetPayWithYourSavingsEduCopySection2(
        header = header,
        checklist = checklist,
          )
      }

  public override
      fun toJson(writer: JsonWriter, value_: GetPayWithYourSavingsEduCopySection2?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("header")
      nullableStringAdapter.toJson(writer, value_.header)
      writer.name("checklist")
      nullableListOfBenefitsChecklistAdapter.toJson(writer, value_.checklist)
      writer.endObject()
      }
}
