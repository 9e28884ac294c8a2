/*
 * Reads and writes LoanCTABannersData as a JSON object with one required items array. Each element
 * is delegated to the LoanCTABanner adapter that Moshi resolves for the list type. fromJson
 * collects items while skipping unknown names and then builds the data object; toJson writes the
 * single key back.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi-generated adapter for [LoanCTABannersData]. */
@Suppress("DEPRECATION", "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
class LoanCTABannersDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoanCTABannersData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Built from a parameterized List type so that Moshi supplies a collection adapter applying the
   * banner adapter to every element.
   */
  private val listOfLoanCTABannerAdapter: JsonAdapter<List<LoanCTABanner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoanCTABanner::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LoanCTABannersData").append(')') }

  override fun fromJson(reader: JsonReader): LoanCTABannersData {
    var items: List<LoanCTABanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null items value throws here, while an empty array yields an empty list and is
        // accepted.
        0 -> items = listOfLoanCTABannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If items never appeared, missingProperty throws, so an empty object {} fails even though
    // {"items":[]} succeeds.
    return LoanCTABannersData(
        items = items ?: throw Util.missingProperty("items", "items", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanCTABannersData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfLoanCTABannerAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
