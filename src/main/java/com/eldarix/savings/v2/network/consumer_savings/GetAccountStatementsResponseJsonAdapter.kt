/*
 * Maps GetAccountStatementsResponse to and from JSON as a title string, a statements array and a
 * pagination_metadata object. Each field has its own delegate adapter, obtained once at
 * construction and reused on every call. Parsing of list elements and of the metadata is therefore
 * handed off to those adapters rather than done here. Decoding accepts keys in any order and skips
 * unknown ones. Encoding writes title, statements and pagination_metadata in that order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

/**
 * An [JsonAdapter] for [GetAccountStatementsResponse] objects.
 */
class GetAccountStatementsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountStatementsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "statements",
            "pagination_metadata")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "title", "adapter(...)")
    /**
     * The adapter is requested with the full parameterized List type, so the returned adapter
     * handles both the array and its statement elements.
     */
    private val listOfGetAccountStatementsResponseStatementAdapter:
            JsonAdapter<List<GetAccountStatementsResponseStatement>> =
            AdapterResolver.resolveAdapter(moshi,
            Types.newParameterizedType(List::class.java, GetAccountStatementsResponseStatement::class.java),
            "statements", "adapter(...)")
    /**
     * Nested pagination_metadata objects are parsed and written entirely through this adapter;
     * this class never looks inside them.
     */
    private val paginationMetadataAdapter: JsonAdapter<PaginationMetadata> = MoshiAdapterLookup.adapterFor(
            moshi, PaginationMetadata::class.java, "paginationMetadata", "adapter(...)")
    /**
     * 29 + 21 = 50, the length of the label: 21 prefix characters, the 28-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
            (29 + 21),
            "GeneratedJsonAdapter(GetAccountStatementsResponse)",
            "toString(...)")

    override fun fromJson(reader: JsonReader): GetAccountStatementsResponse {
        var title: String? = null
        var statements: List<GetAccountStatementsResponseStatement>? = null
        var paginationMetadata: PaginationMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Only a null result is rejected here; whatever list the delegate returns, empty
                // or not, is stored as is.
                1 -> statements = listOfGetAccountStatementsResponseStatementAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("statements", "statements", reader)
                2 -> paginationMetadata = paginationMetadataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paginationMetadata", "pagination_metadata", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object has been read; for example,
        // {"title":"T","statements":[]} gets through the loop but throws here for
        // pagination_metadata.
        return GetAccountStatementsResponse(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                statements = statements ?: throw Util.missingProperty("statements", "statements", reader),
                paginationMetadata = paginationMetadata ?: throw Util.missingProperty("paginationMetadata",
                        "pagination_metadata", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountStatementsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("statements")
        // Serialization of the list, including each statement, is fully delegated; the key has to
        // be written first so that the delegate's array lands under statements.
        listOfGetAccountStatementsResponseStatementAdapter.toJson(writer, value_.statements)
        writer.name("pagination_metadata")
        paginationMetadataAdapter.toJson(writer, value_.paginationMetadata)
        writer.endObject()
    }
}
