/*
 * Converts GetPayWithYourSavingsEduCopySection2 to and from a JSON object with an optional
 * "header" string and an optional "checklist" array. Two adapters are prepared once per instance,
 * one for String and one for List<BenefitsChecklist>. fromJson fills locals from matched names,
 * skips unknown ones and constructs the model after the loop; toJson emits both names in that
 * order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver

public class GetPayWithYourSavingsEduCopySection2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduCopySection2>() {
  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(58,
      "GeneratedJsonAdapter(GetPayWithYourSavingsEduCopySection2)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("header", "checklist")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

  /**
   * Types.newParameterizedType builds List<BenefitsChecklist>, so the lookup sees the element type
   * and not just the raw List.
   */
  private val nullableListOfBenefitsChecklistAdapter: JsonAdapter<List<BenefitsChecklist>?> =
      AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, BenefitsChecklist::class.java), "checklist",
      "adapter(...)")

  public override fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopySection2 {
    var header: String? = null
    var checklist: List<BenefitsChecklist>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = nullableStringAdapter.fromJson(reader)

        1 -> checklist = nullableListOfBenefitsChecklistAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPayWithYourSavingsEduCopySection2(
        header = header,
        checklist = checklist
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetPayWithYourSavingsEduCopySection2?) {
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
