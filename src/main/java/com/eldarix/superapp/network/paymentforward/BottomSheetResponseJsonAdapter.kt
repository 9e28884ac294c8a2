/*
 * Converts BottomSheetResponse to and from JSON, keyed by snake_case names. fromJson walks the
 * object once and stores each recognised key in a local variable through a per-type delegate
 * adapter. It then builds the data class and fails if a required field never appeared. toJson
 * writes all nine keys in one fixed order through the same delegates, which are fetched from Moshi
 * once at construction.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BottomSheetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BottomSheetResponse>() {

    /**
     * selectName returns positions in this order, so the when branches in fromJson must follow it;
     * adding a key means adding a branch with the matching number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "top_section",
        "title",
        "lottie_animation",
        "body_section",
        "buttons",
        "state",
        "dismiss_logic",
        "text_alignment",
        "tracking",
    )
    private val nullableTopSectionAdapter: JsonAdapter<TopSection?> = moshi.adapter<TopSection?>(TopSection::class.java, emptySet(), "topSection")
    /**
     * Shared by title and state; the name passed only labels the lookup. A null result is turned
     * into an error for both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "lottieAnimation")
    private val nullableBodySectionAdapter: JsonAdapter<BodySection?> = moshi.adapter<BodySection?>(BodySection::class.java, emptySet(), "bodySection")
    /**
     * Built from a parameterized List<Button> type, so each element is decoded by the adapter
     * Moshi holds for Button.
     */
    private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> = moshi.adapter<List<Button>?>(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(), "buttons")
    private val dismissLogicAdapter: JsonAdapter<BottomSheetResponse.DismissLogic> = moshi.adapter<BottomSheetResponse.DismissLogic>(BottomSheetResponse.DismissLogic::class.java, emptySet(), "dismissLogic")
    private val textAlignmentAdapter: JsonAdapter<BottomSheetResponse.TextAlignment> = moshi.adapter<BottomSheetResponse.TextAlignment>(BottomSheetResponse.TextAlignment::class.java, emptySet(), "textAlignment")
    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")
    /**
     * An absent key leaves its local at null, and a key that appears twice overwrites the earlier
     * value. Example:
     * {"title":"Hi","state":"s","dismiss_logic":"repeat_7_days","text_alignment":"center","tracking":{…},"extra":1}
     * decodes with topSection, lottieAnimation, bodySection and buttons null, and extra skipped.
     */
    override fun fromJson(reader: JsonReader): BottomSheetResponse {
        var topSection: TopSection? = null
        var title: String? = null
        var lottieAnimation: String? = null
        var bodySection: BodySection? = null
        var buttons: List<Button>? = null
        var state: String? = null
        var dismissLogic: BottomSheetResponse.DismissLogic? = null
        var textAlignment: BottomSheetResponse.TextAlignment? = null
        var tracking: Tracking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topSection = nullableTopSectionAdapter.fromJson(reader)
                // A key that is present but holds null fails at once through unexpectedNull. This
                // is separate from the missingProperty error raised later when the key is absent.
                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> lottieAnimation = nullableStringAdapter.fromJson(reader)
                3 -> bodySection = nullableBodySectionAdapter.fromJson(reader)
                4 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
                5 -> state =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                6 -> dismissLogic = dismissLogicAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dismissLogic", "dismiss_logic", reader)
                7 -> textAlignment = textAlignmentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textAlignment", "text_alignment", reader)
                8 -> tracking =
                    trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking", "tracking", reader)
                -1 -> {
                    // Unknown keys give -1; both the name and the value must be skipped to leave
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the closing brace, so keys may arrive in any order.
        reader.endObject()
        // Each required local still null here never appeared in the JSON. It raises
        // missingProperty with both its Kotlin and JSON names.
        return BottomSheetResponse(topSection = topSection,  title = title ?: throw Util.missingProperty("title", "title", reader), lottieAnimation = lottieAnimation,  bodySection = bodySection,  buttons = buttons,  state = state ?: throw Util.missingProperty("state", "state", reader),  dismissLogic = dismissLogic ?: throw Util.missingProperty("dismissLogic", "dismiss_logic", reader),  textAlignment = textAlignment ?: throw Util.missingProperty("textAlignment", "text_alignment", reader),  tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader), )
    }

    /**
     * Nullable fields are still named and their null is handed to the nullable delegate.
     */
    override fun toJson(writer: JsonWriter, value_: BottomSheetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_section")
        nullableTopSectionAdapter.toJson(writer, value_.topSection)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("lottie_animation")
        nullableStringAdapter.toJson(writer, value_.lottieAnimation)
        writer.name("body_section")
        nullableBodySectionAdapter.toJson(writer, value_.bodySection)
        writer.name("buttons")
        nullableListOfButtonAdapter.toJson(writer, value_.buttons)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("dismiss_logic")
        dismissLogicAdapter.toJson(writer, value_.dismissLogic)
        writer.name("text_alignment")
        textAlignmentAdapter.toJson(writer, value_.textAlignment)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.endObject()
    }

    /**
     * The capacity only presizes the builder for the label text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("BottomSheetResponse").append(')') }
}
