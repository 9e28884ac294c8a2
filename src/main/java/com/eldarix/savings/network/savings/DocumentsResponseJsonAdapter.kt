/*
 * Parses and writes DocumentsResponse, a JSON object whose single required documents key holds an
 * array of Document objects. The list adapter is looked up once for List<Document>, and reading
 * and writing of the elements are delegated to it. Unknown keys around documents are skipped, a
 * null array raises an exception at the key, and a missing key fails after the object closes.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [DocumentsResponse].
 */
class DocumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("documents")

    /**
     * Built for the parameterized type List<Document>, so each array element is read and written
     * through whatever adapter the Moshi resolves for Document.
     */
    private val listOfDocumentAdapter: JsonAdapter<List<Document>> = AdapterResolver.resolveAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, Document::class.java),
        "documents",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
        "GeneratedJsonAdapter(DocumentsResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): DocumentsResponse {
        reader.beginObject()
        var documents: List<Document>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // rejected.
                    documents = listOfDocumentAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("documents", "documents", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // A body such as {} reaches here with documents still null and fails through
        // Util.missingProperty.
        return DocumentsResponse(
            documents = documents ?: throw Util.missingProperty("documents", "documents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentsResponse?): Unit = with(writer) {
        // A null response is rejected; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        beginObject()
        name("documents")
        listOfDocumentAdapter.toJson(writer, value_.documents)
        endObject()
    }
}
