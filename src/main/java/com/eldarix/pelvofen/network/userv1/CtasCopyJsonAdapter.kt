/*
 * Converts CtasCopy to and from a JSON object with the keys continue_cta and edit_cta, reading and
 * writing both through one shared adapter for nullable AffirmarkCopyItem values. fromJson walks
 * the object key by key, keeps the last value seen for a repeated key and skips unknown keys, so a
 * key that is not present leaves its field null. toJson rejects a null CtasCopy and writes both
 * names in a fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CtasCopyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CtasCopy>() {
    /**
     * selectName returns the position of a key in this list, so the branches 0 and 1 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("continue_cta", "edit_cta")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            AffirmarkCopyItem::class.java,
            "continueCta",
            "adapter(...)",
        )

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            30,
            "GeneratedJsonAdapter(CtasCopy)",
            "toString(...)",
        )

    override fun fromJson(reader: JsonReader): CtasCopy {
        var continueCta: AffirmarkCopyItem? = null

        var editCta: AffirmarkCopyItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and both its name and its value are skipped so the
                    // loop resumes at the next key; for example, {"foo":1,"edit_cta":{}} fills
                    // only editCta.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    continueCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                }

                1 -> {
                    editCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CtasCopy(
            continueCta = continueCta,
            editCta = editCta,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CtasCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("continue_cta")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.continueCta)
        writer.name("edit_cta")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.editCta)
        writer.endObject()
    }
}
