/*
 * Converts TextWithCta to and from a JSON object with the keys "body_text" and "cta", and both
 * values go through one AffirmarkCopyItem adapter taken from moshi at construction. fromJson
 * collects the two fields while walking the object. toJson writes body_text and then cta.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class TextWithCtaJsonAdapter(moshi: Moshi) : JsonAdapter<TextWithCta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("body_text", "cta")

    /**
     * One adapter instance handles both properties, and "bodyText" is the only property name
     * passed to the lookup.
     */
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "bodyText", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(TextWithCta)", "toString(...)")

    override fun fromJson(reader: JsonReader): TextWithCta {
    reader.beginObject()
    // Unknown keys are skipped and missing keys leave these null, so an empty object {} yields
    // TextWithCta(null, null).
    var bodyText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bodyText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor runs only after endObject, so the whole object has been consumed before
        // the result exists.
        return TextWithCta(
            bodyText,
            cta,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextWithCta?) {
        // A null value fails at once with an exception, before beginObject, so nothing is written
        // to the writer.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

    writer.name("body_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.bodyText)

    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
