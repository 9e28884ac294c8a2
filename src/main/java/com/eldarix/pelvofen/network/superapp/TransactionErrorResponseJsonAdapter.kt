/*
 * Reads and writes TransactionErrorResponse, whose two properties are non-null. fromJson checks
 * each key as it is read and throws at once if its value decodes to null. After the object closes
 * it throws again for any key that never appeared. Unknown keys are skipped, and toJson writes
 * both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

internal class TransactionErrorResponseJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<TransactionErrorResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "header_state",
        "alternative_copy",
    )

    /**
     * Moshi enum adapter; since HeaderState has only the constant exception, that is the only
     * header_state string it can turn into a non-null value.
     */
    private val headerStateAdapter: com.squareup.moshi.JsonAdapter<TransactionErrorResponse.HeaderState> =
        moshi.adapter(
            TransactionErrorResponse.HeaderState::class.java,
            emptySet(),
            "headerState",
        )

    private val inAppStateCopyAdapter: com.squareup.moshi.JsonAdapter<InAppStateCopy> = moshi.adapter(
        InAppStateCopy::class.java,
        emptySet(),
        "alternativeCopy",
    )

    override fun fromJson(reader: com.squareup.moshi.JsonReader): TransactionErrorResponse {
        var headerState: TransactionErrorResponse.HeaderState? = null
        var alternativeCopy: InAppStateCopy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headerState = headerStateAdapter.fromJson(reader)
                    // A key that is present but decodes to null is rejected here, with an error
                    // naming both the Kotlin property and the JSON key, rather than left for the
                    // missing-property check.
                    if (headerState == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "headerState",
                            "header_state",
                            reader,
                        )
                    }
                }
                1 -> {
                    alternativeCopy = inAppStateCopyAdapter.fromJson(reader)
                    if (alternativeCopy == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "alternativeCopy",
                            "alternative_copy",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so the whole object is consumed first, and they catch
        // keys that never appeared, because an explicit null was already rejected in the loop.
        // Example: {"header_state":"exception"} reaches this point with alternativeCopy null and
        // throws for alternative_copy.
        if (headerState == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("headerState", "header_state", reader)
        }
        if (alternativeCopy == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("alternativeCopy", "alternative_copy", reader)
        }
        return TransactionErrorResponse(
            headerState = headerState,
            alternativeCopy = alternativeCopy,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: TransactionErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header_state")
        headerStateAdapter.toJson(writer, value_.headerState)
        writer.name("alternative_copy")
        inAppStateCopyAdapter.toJson(writer, value_.alternativeCopy)
        writer.endObject()
    }

    /**
     * 46 = 21 prefix characters + 24 for TransactionErrorResponse + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TransactionErrorResponse")
        append(')')
    }
}
