/*
 * Reads and writes CalvafenPopupCopy as a JSON object with five keys. fromJson accepts the keys in
 * any order, uses each key's options index to fill a local variable and skips unknown keys. It
 * builds the popup only after endObject, and throws if any of the five values is null or missing.
 * toJson writes all five keys in a fixed order. Three delegate adapters are shared: AffirmCopy for
 * title and subtitle, String for the image URL and impression event, and PelvoFenSymeDor for
 * action.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class CalvafenPopupCopyJsonAdapter(moshi: Moshi) : JsonAdapter<CalvafenPopupCopy>() {

    /**
     * Each name's position is the index matched in fromJson's when, so this order and those
     * branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "popup_image_url",
            "subtitle",
            "action",
            "impression_event")
    /**
     * Serves both title and subtitle, so a change here affects both fields.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java,
            "title", "adapter(...)")
    /**
     * Shared by popup_image_url and impression_event.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "popupImageUrl", "adapter(...)")
    private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
        MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java,
            "action", "adapter(...)")


    override fun toString(): String = SentryMessageHelper.buildWithCapacity(38,
            "GeneratedJsonAdapter(CalvafenPopupCopy)", "toString(...)")


    /**
     * For example, "popup_image_url": null throws unexpectedNull naming popupImageUrl as soon as
     * it is read. An object without "subtitle" is read to the end and then throws missingProperty.
     * If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): CalvafenPopupCopy {
        reader.beginObject()
        var title: AffirmCopy? = null
        var popupImageUrl: String? = null
        var subtitle: AffirmCopy? = null
        var `action`: PelvoFenSymeDor? = null
        var impressionEvent: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.affirmCopyAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> popupImageUrl = this.stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("popupImageUrl", "popup_image_url", reader)

                2 -> subtitle = this.affirmCopyAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                3 -> `action` = this.pelvoFenSymeDorAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("action", "action", reader)

                4 -> impressionEvent = this.stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("impressionEvent", "impression_event", reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several keys are missing the
        // error reports title first.
        return CalvafenPopupCopy(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                popupImageUrl = popupImageUrl ?: throw Util.missingProperty("popupImageUrl", "popup_image_url", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                action = `action` ?: throw Util.missingProperty("action", "action", reader),
                impressionEvent = impressionEvent ?: throw Util.missingProperty("impressionEvent", "impression_event", reader))
    }


    /**
     * Throws on a null item instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CalvafenPopupCopy?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.affirmCopyAdapter.toJson(writer, value_.title)
        writer.name("popup_image_url")
        this.stringAdapter.toJson(writer, value_.popupImageUrl)
        writer.name("subtitle")
        this.affirmCopyAdapter.toJson(writer, value_.subtitle)
        writer.name("action")
        this.pelvoFenSymeDorAdapter.toJson(writer, value_.action)
        writer.name("impression_event")
        this.stringAdapter.toJson(writer, value_.impressionEvent)
        writer.endObject()
    }
}
