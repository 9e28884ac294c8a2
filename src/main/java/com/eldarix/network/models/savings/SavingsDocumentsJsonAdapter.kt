/*
 * Converts SavingsDocuments to and from a JSON object whose only recognised key, "documents",
 * holds an array. The array is handled by a List<SavingsDocument> adapter that Moshi builds from
 * the element type, and that adapter hands each element to the SavingsDocument adapter. An absent
 * or null array throws JsonDataException, while an empty array yields an empty list.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavingsDocumentsJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsDocuments>() {
    private val options: Options = Options.of("documents")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java lookup
     * would lose to erasure.
     */
    private val listOfSavingsDocumentAdapter: JsonAdapter<List<SavingsDocument>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SavingsDocument::class.java), emptySet(),
            "documents")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("SavingsDocuments")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SavingsDocuments {
        var documents: List<SavingsDocument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documents = listOfSavingsDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents",
                            "documents", reader)
                }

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

    override fun toJson(writer: JsonWriter, value: SavingsDocuments?) {
        // Null is rejected here rather than written as JSON null; callers that want null written
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        listOfSavingsDocumentAdapter.toJson(writer, value.documents)
        writer.endObject()
    }
}
