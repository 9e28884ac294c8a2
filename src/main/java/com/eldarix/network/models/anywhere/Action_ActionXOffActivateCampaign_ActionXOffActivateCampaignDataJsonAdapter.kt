/*
 * Converts ActionXOffActivateCampaignData to and from a JSON object whose only known key is
 * "campaign_id". Reading ignores any other key and notes in a bitmask whether campaign_id was
 * present. Presence selects the ordinary constructor. Absence selects a lazily cached synthetic
 * constructor that is told through the mask to apply the class's default for campaignId. Writing
 * always emits the campaign_id name followed by its string or null value.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionXOffActivateCampaign_ActionXOffActivateCampaignDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "campaign_id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "campaignId")

    /**
     * The volatile field lets a constructor looked up on one thread be reused by every later read.
     * It stays null until the first object that lacks campaign_id.
     */
    @Volatile
    private var constructorRef: Constructor<Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData>? = null

    override fun fromJson(reader: JsonReader):
        Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData {
        var campaignId: String? = null
        // -1 has all bits set, meaning every defaultable parameter is still unresolved. Reading
        // campaign_id clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value still counts as present. {"campaign_id":null} therefore yields
                // campaignId = null through the direct constructor rather than the default. A
                // repeated key keeps the last value.
                0 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For example, with the key present, mask0 becomes -1 and 0xfffffffe = 0xfffffffe, which
        // equals the constant, so the direct call is used. Without the key, mask0 stays -1 and the
        // reflective path runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData(
                campaignId = campaignId,
            )
        } else {
            // The lookup signature is String, the primitive int mask, and the default-constructor
            // marker. A set bit 0 in the passed mask makes campaignId take its default.
            val localConstructor: Constructor<Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData> = this.constructorRef ?:
                Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                campaignId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_id")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData)"
}
