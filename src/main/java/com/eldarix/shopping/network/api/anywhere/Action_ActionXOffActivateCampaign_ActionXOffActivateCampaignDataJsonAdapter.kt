/*
 * Reads and writes the data object of an ActionXOffActivateCampaign, which holds campaign_id and
 * merchant_ari, both nullable strings sharing one adapter. Each field owns one mask bit, bit 0 and
 * bit 1, and the bit is cleared when the name appears, even with a null value. When both fields
 * appear the plain constructor is used; otherwise a cached constructor found by reflection fills
 * in defaults for the missing ones. toJson writes both names every time.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class Action_ActionXOffActivateCampaign_ActionXOffActivateCampaignDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaign_id",
        "merchant_ari"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "campaignId")

    @Volatile
    private var constructorRef: Constructor<Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData>? =
        null

    override fun toString(): String =
        buildString(86) {
            append("GeneratedJsonAdapter(")
            append("Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData")
            append(')')
        }

    override fun fromJson(
        reader: JsonReader
    ): Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData {
        var campaignId: String? = null
        var merchantAri: String? = null
        // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, so extra fields in the payload do not
            // fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    merchantAri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4. With only campaign_id present the mask is -2, so
        // the reflective path runs and merchantAri takes its default.
        return if (mask == -4) {
            Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData(
                campaignId = campaignId,
                merchantAri = merchantAri
            )
        } else {
            // This constructor takes one more Boolean parameter than the JSON has. false is passed
            // for it, but bit 2 of the mask is never cleared, so its declared default is used,
            // just as in the plain call above, which omits it.
            val localConstructor: Constructor<Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData> =
                this.constructorRef ?: Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                campaignId,
                merchantAri,
                false,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_id")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("merchant_ari")
        nullableStringAdapter.toJson(writer, value_.merchantAri)
        writer.endObject()
    }
}
