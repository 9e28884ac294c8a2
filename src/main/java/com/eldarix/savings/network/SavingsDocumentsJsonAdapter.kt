/*
 * Reads and writes a wrapper object of the form {"documents": [...]} as SavingsDocuments. The
 * array is passed to a List adapter from Moshi, which reads each element with the adapter Moshi
 * resolves for SavingsDocument.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class SavingsDocumentsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsDocuments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documents")

  /**
   * The type is built as List<SavingsDocument> because List::class.java on its own would lose the
   * element type.
   */
  private val documentsAdapter: JsonAdapter<List<SavingsDocument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavingsDocument::class.java),
      emptySet(), "documents")

  /**
   * An empty array gives an empty list, but a null or missing documents value throws, so a
   * returned SavingsDocuments always holds a list.
   */
  override fun fromJson(reader: JsonReader): SavingsDocuments {
    var documents: List<SavingsDocument>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> documents = documentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents",
            "documents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsDocuments(
        documents = documents ?: throw Util.missingProperty("documents", "documents", reader)
    )
  }

  /**
   * A null wrapper throws here, and only the nullSafe wrapper lets null be written.
   */
  override fun toJson(writer: JsonWriter, value: SavingsDocuments?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documents")
    documentsAdapter.toJson(writer, value.documents)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavingsDocuments)"
}
