/*
 * Converts PendingInfoPopup to and from a JSON object with the keys heading, body and cta, passing
 * each value to a Moshi adapter looked up once when this adapter is built. fromJson matches each
 * name against a fixed options table, leaves any missing key null and skips unknown keys. toJson
 * always writes all three keys, even when a value is null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [PendingInfoPopup].
 */
class PendingInfoPopupJsonAdapter(moshi: Moshi) : JsonAdapter<PendingInfoPopup>() {
    /**
     * The order of names here sets the index that selectName returns, so branches 0, 1 and 2 in
     * fromJson must stay in line with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("heading", "body", "cta")

    /**
     * Used for both heading and body, since both have the same nullable type.
     */
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "heading")

    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
        moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PendingInfoPopup").append(')') }

    public override fun fromJson(reader: JsonReader): PendingInfoPopup {
        var heading: AffirmarkCopyItem? = null
        var body: AffirmarkCopyItem? = null
        var cta: PelvoFenSymeDor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; skipping both the name and its
            // value moves the reader to the next name.
            when (reader.selectName(options)) {
                0 -> heading = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> body = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PendingInfoPopup(
            heading = heading,
            body = body,
            cta = cta,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: PendingInfoPopup?) {
        // A null popup throws instead of writing JSON null, so callers that may pass null need a
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value.heading)
        writer.name("body")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value.body)
        writer.name("cta")
        nullablePelvoFenSymeDorAdapter.toJson(writer, value.cta)
        writer.endObject()
    }
}
