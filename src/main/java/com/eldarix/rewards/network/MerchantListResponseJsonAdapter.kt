/*
 * Reads and writes MerchantListResponse as a JSON object with exactly the keys "title" and
 * "merchants". Each value is handed to a nested adapter that is obtained from the given Moshi when
 * the adapter is built. Parsing matches names by their index in options and skips unknown keys. It
 * throws when a value is null or a key is missing.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.squareup.moshi.internal.Util

class MerchantListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantListResponse>() {
    
    /**
     * The index order here must match the branches in fromJson, where 0 is title and 1 is
     * merchants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "merchants")
    
    private val rewardsHubCopyWithStrikeAdapter: JsonAdapter<RewardsHubCopyWithStrike> =
        MoshiAdapterLookup.adapterFor(moshi, RewardsHubCopyWithStrike::class.java, "title", "adapter(...)")
    
    /**
     * The type is built as List<RewardsMerchant> so that the lookup yields an adapter for the
     * whole list rather than for one merchant.
     */
    private val listOfRewardsMerchantAdapter: JsonAdapter<List<RewardsMerchant>> =
        MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, RewardsMerchant::class.java), "merchants", "adapter(...)")
    
    public override fun fromJson(reader: JsonReader): MerchantListResponse {
        reader.beginObject()
        // These stay null until their key is read, which is how absence is detected later. If a
        // key repeats, the later value wins.
        var title: RewardsHubCopyWithStrike? = null
        var merchants: List<RewardsMerchant>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once instead of counting as an absent key.
                0 -> title = this.rewardsHubCopyWithStrikeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> merchants = this.listOfRewardsMerchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchants", "merchants", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Once the object is closed, any key that was never seen throws. For example,
        // {"title":{...}} alone fails on merchants.
        return MerchantListResponse(title = title ?: throw Util.missingProperty("title", "title", reader),
                merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader))
    }
    
    public override fun toJson(writer: JsonWriter, value_: MerchantListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in a fixed order.
        writer.beginObject()
        writer.name("title")
        this.rewardsHubCopyWithStrikeAdapter.toJson(writer, value_.title)
        writer.name("merchants")
        this.listOfRewardsMerchantAdapter.toJson(writer, value_.merchants)
        writer.endObject()
    }
    
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MerchantListResponse").append(')')
    }
}
