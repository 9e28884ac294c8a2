/*
 * Decodes and encodes WebActivitiesListPage, mapping the Kotlin property paginationMetadata to the
 * JSON key pagination_metadata. A list adapter built from a parameterized type handles the
 * transactions array, and a second adapter handles the metadata object. Both fields must be
 * present and non-null. Each error names both the Kotlin property and the JSON key, so it can be
 * traced on either side.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WebActivitiesListPageJsonAdapter(moshi: Moshi) : JsonAdapter<WebActivitiesListPage>() {
  /**
   * Index 0 is transactions and index 1 is pagination_metadata, and these must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactions",
      "pagination_metadata")

  /**
   * The element type is built into the requested type so that Moshi resolves an adapter for
   * WebActivityTransaction items, not a raw List.
   */
  private val listOfWebActivityTransactionAdapter:
      JsonAdapter<List<WebActivityTransaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WebActivityTransaction::class.java), emptySet(), "transactions")

  private val paginationMetadataAdapter: JsonAdapter<PaginationMetadata> =
      moshi.adapter(PaginationMetadata::class.java, emptySet(), "paginationMetadata")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WebActivitiesListPage").append(')') }

  override fun fromJson(reader: JsonReader): WebActivitiesListPage {
    var transactions: List<WebActivityTransaction>? = null
    var paginationMetadata: PaginationMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted, and only a JSON null fails here.
        0 -> transactions = listOfWebActivityTransactionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactions", "transactions", reader)
        // The first argument is the Kotlin name and the second the JSON key, so a null
        // pagination_metadata is reported under both.
        1 -> paginationMetadata = paginationMetadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paginationMetadata", "pagination_metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebActivitiesListPage(
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions",
            reader),
        paginationMetadata = paginationMetadata ?: throw
            Util.missingProperty("paginationMetadata", "pagination_metadata", reader)
    )
  }

  /**
   * Writes the JSON key names, so the output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: WebActivitiesListPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactions")
    listOfWebActivityTransactionAdapter.toJson(writer, value_.transactions)
    writer.name("pagination_metadata")
    paginationMetadataAdapter.toJson(writer, value_.paginationMetadata)
    writer.endObject()
  }
}
