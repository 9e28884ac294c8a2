/*
 * Converts WelcomeBonusPopUpResponse to and from a JSON object with the keys welcome_bonus_text
 * and cta_button_text. fromJson matches each key by index and hands its value to the AffirmCopy or
 * String adapter. It skips unknown keys and builds the response once the object closes. toJson
 * writes both keys in a fixed order.
 */
package com.eldarix.rewards.network.response

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WelcomeBonusPopUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeBonusPopUpResponse>() {
    /**
     * The order sets the indexes: selectName returns 0 for welcome_bonus_text and 1 for
     * cta_button_text, and the when branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("welcome_bonus_text", "cta_button_text")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java,
        "welcomeBonusText", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "ctaButtonText", "adapter(...)")

    override fun fromJson(reader: JsonReader): WelcomeBonusPopUpResponse {
        var welcomeBonusText: AffirmCopy? = null
        var ctaButtonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, unlike a missing key, which fails only
                // after endObject.
                0 -> welcomeBonusText = affirmCopyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("welcomeBonusText",
                                "welcome_bonus_text", reader)
                1 -> ctaButtonText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ctaButtonText", "cta_button_text",
                                reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and the value must be skipped so the
                    // reader stops at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys keep the last value read, so two cta_button_text entries "A" then "B"
        // give ctaButtonText "B".
        return WelcomeBonusPopUpResponse(
                welcomeBonusText = welcomeBonusText ?: throw Util.missingProperty("welcomeBonusText",
                        "welcome_bonus_text", reader),
                ctaButtonText = ctaButtonText ?: throw Util.missingProperty("ctaButtonText",
                        "cta_button_text", reader))
    }

    override fun toJson(writer: JsonWriter, value: WelcomeBonusPopUpResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("welcome_bonus_text")
        affirmCopyAdapter.toJson(writer, value.welcomeBonusText)
        writer.name("cta_button_text")
        stringAdapter.toJson(writer, value.ctaButtonText)
        writer.endObject()
    }

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(WelcomeBonusPopUpResponse)",
        "toString(...)")
}
