/*
 * Converts SavingsDocuments to and from a JSON object whose "documents" key holds an array. Moshi
 * builds a List adapter from the element type, and that adapter handles each element with the
 * SavingsDocument adapter. This class handles only the wrapper key, unknown keys, and the null and
 * missing checks.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavingsDocumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavingsDocuments>() {

    private val options: JsonReader.Options = JsonReader.Options.of("documents")
    /**
     * MutableList and List both map to java.util.List on the JVM, so this asks Moshi for a
     * List<SavingsDocument> adapter.
     */
    private val listOfSavingsDocumentAdapter: JsonAdapter<List<SavingsDocument>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, SavingsDocument::class.java), emptySet(),
            "documents"
        )

    override fun toString() = "GeneratedJsonAdapter(SavingsDocuments)"
    override fun fromJson(reader: JsonReader): SavingsDocuments {
        reader.beginObject()
        var documents: List<SavingsDocument>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documents = listOfSavingsDocumentAdapter.fromJson(reader)
                    // An empty array [] is accepted as an empty list; only a JSON null is rejected
                    // here.
                    if (documents == null) {
                        throw Util.unexpectedNull("documents", "documents", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key ends here, for example {"other": 1} after its unknown key was skipped.
        if (documents == null) {
            throw Util.missingProperty("documents", "documents", reader)
        }
        return SavingsDocuments(documents)
    }

    override fun toJson(writer: JsonWriter, value_: SavingsDocuments?) {
        if (value_ ==  null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        listOfSavingsDocumentAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }
}
