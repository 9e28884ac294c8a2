/*
 * Translates SavingsAccountDisclosure to and from a JSON object with three required string keys
 * whose JSON names equal the property names. fromJson gathers each key into a nullable local by
 * its options index and skips unknown keys. It constructs the object only after endObject, so
 * every field can be checked, and toJson writes id, url and title in that fixed order.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsAccountDisclosureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavingsAccountDisclosure>() {

    /**
     * The entry order fixes the indexes 0, 1 and 2 that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "title",
    )

    /**
     * A single adapter decodes and encodes all three fields, though only the name id is passed.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "id",
        "adapter(...)",
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        46,
        "GeneratedJsonAdapter(SavingsAccountDisclosure)",
        "toString(...)",
    )

    override fun fromJson(reader: JsonReader): SavingsAccountDisclosure {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // Example: {"title":"T","id":"1","url":"u","lang":"en"} sets title, id and url through
            // indexes 2, 0 and 1, while lang returns -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader,
                )

                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )
            }
        }
        reader.endObject()
        // The checks run in property order, so an object missing both url and title reports url.
        return SavingsAccountDisclosure(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavingsAccountDisclosure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
