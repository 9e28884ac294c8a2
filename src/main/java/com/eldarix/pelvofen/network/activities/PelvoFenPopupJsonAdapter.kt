/*
 * Reads and writes PelvoFenPopup as a JSON object through Moshi. The three copy fields share one
 * AffirmarkCopyItem adapter and action uses a String adapter, both looked up once from the Moshi
 * instance. fromJson collects values by key before it constructs the popup, and toJson emits
 * title, body_text, cta and action in that order.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelvoFenPopupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PelvoFenPopup>() {
    /**
     * Order matters here: index 1 maps body_text to bodyText, and likewise for each when branch
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "body_text", "cta", "action")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "action", "adapter(...)")

    public override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(PelvoFenPopup)", "toString(...)")

    /**
     * Keys may come in any order and a missing key leaves its field null, so {"action": "open"}
     * alone gives a popup with only action set.
     */
    public override fun fromJson(reader: JsonReader): PelvoFenPopup {
        var title: AffirmarkCopyItem? = null
        var bodyText: AffirmarkCopyItem? = null
        var cta: AffirmarkCopyItem? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> bodyText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                3 -> action = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name first, then value, so an unexpected field
                    // does not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PelvoFenPopup(
            title = title,
            bodyText = bodyText,
            cta = cta,
            action = action
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PelvoFenPopup?) {
        // Writing a null popup throws, so nullable use needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("body_text")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
        writer.name("cta")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
