/*
 * Converts Disclosure to and from a JSON object whose id, url and title keys match the property
 * names one to one. A single String adapter, obtained at construction, handles all three fields.
 * Parsing gathers values into local nullables while walking the object's keys and constructs the
 * Disclosure only after endObject, so one missing or null key fails the whole object. Writing
 * emits the three keys in a fixed order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [Disclosure].
 */
class DisclosureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Disclosure>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title")

    /**
     * Although the lookup is labelled with "id", the adapter returned here is reused for url and
     * title as well.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "id",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
        "GeneratedJsonAdapter(Disclosure)", "toString(...)")

    override fun fromJson(reader: JsonReader): Disclosure {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // Branches 0, 1 and 2 follow the order of options; -1 marks an unknown key whose
            // value, even a nested object or array, is skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // With input {"id":"a","url":"b"} the loop ends with title still null, so construction
        // stops with the exception from Util.missingProperty for title.
        return Disclosure(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Disclosure?): Unit = with(writer) {
        // A null Disclosure is rejected; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        beginObject()
        name("id")
        stringAdapter.toJson(writer, value_.id)
        name("url")
        stringAdapter.toJson(writer, value_.url)
        name("title")
        stringAdapter.toJson(writer, value_.title)
        endObject()
    }
}
