/*
 * Reads and writes BetterBNPLEduScreen as a flat JSON object of six keys. Strings go through one
 * shared nullable String adapter, while the title, terms_cta and cta objects go to the adapters
 * Moshi returns for their types. fromJson keeps a local per field, fills it when selectName
 * matches a key, skips unknown keys with their values, and builds the screen at the end. toJson
 * writes all six keys in declaration order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetterBNPLEduScreenJsonAdapter(moshi: Moshi) : JsonAdapter<BetterBNPLEduScreen>() {
    /**
     * Positions 0 to 5 here must match the branches in fromJson; reordering one without the other
     * assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lottie_animation_json_string",
        "title",
        "terms_cta",
        "cta",
        "tracking_event",
        "exit_tracking_event",
    )

    /**
     * Shared by the three String fields: lottieAnimationJsonString, trackingEvent and
     * exitTrackingEvent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lottieAnimationJsonString")

    private val nullableNonNullableAffirmarkCopyItemAdapter:
        JsonAdapter<NonNullableAffirmarkCopyItem?> =
        moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "title")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "termsCta")

    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
        moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

    override fun toString(): String = "GeneratedJsonAdapter(BetterBNPLEduScreen)"

    override fun fromJson(reader: JsonReader): BetterBNPLEduScreen {
        reader.beginObject()
        var lottieAnimationJsonString: String? = null
        var title: NonNullableAffirmarkCopyItem? = null
        var termsCta: AffirmarkCopyItem? = null
        var cta: PelvoFenSymeDor? = null
        var trackingEvent: String? = null
        var exitTrackingEvent: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The animation JSON stays an unparsed string here; only its outer string value is
                // read.
                0 -> lottieAnimationJsonString = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> termsCta = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
                3 -> cta = this.nullablePelvoFenSymeDorAdapter.fromJson(reader)
                4 -> trackingEvent = this.nullableStringAdapter.fromJson(reader)
                5 -> exitTrackingEvent = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen reaches the constructor as null, and none of these fields has a
        // default, so no mask or reflective constructor is needed.
        return BetterBNPLEduScreen(
            lottieAnimationJsonString = lottieAnimationJsonString,
            title = title,
            termsCta = termsCta,
            cta = cta,
            trackingEvent = trackingEvent,
            exitTrackingEvent = exitTrackingEvent
        )
    }

    override fun toJson(writer: JsonWriter, value_: BetterBNPLEduScreen?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in this fixed order regardless of the order they were read in, so a
        // round trip can reorder keys and drops any unknown ones.
        writer.name("lottie_animation_json_string")
        this.nullableStringAdapter.toJson(writer, value_.lottieAnimationJsonString)
        writer.name("title")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("terms_cta")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.termsCta)
        writer.name("cta")
        this.nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta)
        writer.name("tracking_event")
        this.nullableStringAdapter.toJson(writer, value_.trackingEvent)
        writer.name("exit_tracking_event")
        this.nullableStringAdapter.toJson(writer, value_.exitTrackingEvent)
        writer.endObject()
    }
}
