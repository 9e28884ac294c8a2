/*
 * Converts ActionRewardsHubDetailPageData to and from a JSON object whose only key is "promo_id".
 * fromJson skips unknown keys and requires promo_id to be a non-null string; otherwise it fails
 * with a Moshi exception. No parameter has a default here, so the code needs no bitmask or
 * reflective constructor and always calls the primary constructor. toJson writes the one key back.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ActionRewardsHubDetailPage_ActionRewardsHubDetailPageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "promo_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "promoId")

    override fun fromJson(reader: JsonReader):
        Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData {
        var promoId: String? = null
        reader.beginObject()
        // If promo_id appears twice, the later value wins, because each match reassigns promoId.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for promo_id throws right away. A missing key throws only after
                // endObject, through missingProperty.
                0 -> promoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoId", "promo_id", reader)
            }
        }
        reader.endObject()
        return Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData(
            promoId = promoId ?: throw Util.missingProperty("promoId", "promo_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promo_id")
        stringAdapter.toJson(writer, value_.promoId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData)"
}
