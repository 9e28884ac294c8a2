/*
 * Reads and writes AffirmCardIssuerCopy as a JSON object whose six string fields are all required
 * and non-null. fromJson collects each matched value into a nullable local and throws at once on
 * an explicit null. After the object closes, it throws for any key it never saw, so the object is
 * built only when all six are present. toJson writes the six names in a fixed order through one
 * shared String adapter.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AffirmCardIssuerCopyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffirmCardIssuerCopy>() {
    /**
     * Positions 0 to 5 index the when branches in fromJson, so this order must stay in step with
     * them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "issuer", "issuer_name", "fdic_link", "help_center_link")

    /**
     * One non-null String adapter is reused for all six properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AffirmCardIssuerCopy)"

    override fun fromJson(reader: JsonReader): AffirmCardIssuerCopy {
        reader.beginObject()
        // A null local means the key has not been seen yet. The constructor call below turns any
        // local that is still null into a missing-property error.
        var title: String? = null
        var description: String? = null
        var issuer: String? = null
        var issuerName: String? = null
        var fdicLink: String? = null
        var helpCenterLink: String? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values. A repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "title": null fails here, reporting both the Kotlin and JSON
                    // names. This is a separate error from the missing-key check after the loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer", "issuer", reader)
                }
                3 -> {
                    issuerName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuerName", "issuer_name", reader)
                }
                4 -> {
                    fdicLink =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fdicLink", "fdic_link", reader)
                }
                5 -> {
                    helpCenterLink =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("helpCenterLink", "help_center_link", reader)
                }
            }
        }
        // The whole object is consumed before the missing checks run. For example, {"title":"a"}
        // is read without error, then throws for description, the first absent property checked.
        reader.endObject()
        return AffirmCardIssuerCopy(
            title =
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            description =
                description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader,
                ),
            issuer =
                issuer ?: throw Util.missingProperty(
                    "issuer",
                    "issuer",
                    reader,
                ),
            issuerName =
                issuerName ?: throw Util.missingProperty(
                    "issuerName",
                    "issuer_name",
                    reader,
                ),
            fdicLink =
                fdicLink ?: throw Util.missingProperty(
                    "fdicLink",
                    "fdic_link",
                    reader,
                ),
            helpCenterLink =
                helpCenterLink ?: throw Util.missingProperty(
                    "helpCenterLink",
                    "help_center_link",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AffirmCardIssuerCopy?,
    ) {
        // Null is refused instead of being written, so nullable use needs a null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("issuer")
        stringAdapter.toJson(writer, value_.issuer)
        writer.name("issuer_name")
        stringAdapter.toJson(writer, value_.issuerName)
        writer.name("fdic_link")
        stringAdapter.toJson(writer, value_.fdicLink)
        writer.name("help_center_link")
        stringAdapter.toJson(writer, value_.helpCenterLink)
        writer.endObject()
    }
}
