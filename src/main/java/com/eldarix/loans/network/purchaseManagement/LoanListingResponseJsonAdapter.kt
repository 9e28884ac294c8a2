/*
 * Converts LoanListingResponse to and from a JSON object with a modules object and a pagination
 * object, each handed to the adapter Moshi returns for its type. fromJson reads keys in any order,
 * keeps the last value of a repeated key, skips unknown keys, and only then builds the response,
 * throwing if either value is missing or explicitly null. toJson writes modules then pagination.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanListingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanListingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modules", "pagination")

  private val listingModulesAdapter: JsonAdapter<ListingModules> =
      moshi.adapter(ListingModules::class.java, emptySet(), "modules")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  /**
   * Capacity 41 is 21 characters for the prefix with its parenthesis, 19 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoanListingResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoanListingResponse {
    var modules: ListingModules? = null
    var pagination: Pagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modules = listingModulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
            "modules", reader)
        1 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pagination", "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanListingResponse(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
    )
  }

  /**
   * A null response throws here rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LoanListingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listingModulesAdapter.toJson(writer, value_.modules)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
