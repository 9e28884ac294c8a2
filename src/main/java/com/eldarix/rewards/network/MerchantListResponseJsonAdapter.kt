package com.eldarix.rewards.network

import Ps.A_2
import Ps.E_2
import Ps.I_2
import Ps.r
import Ps.u_2

import adapters.MoshiAdapterFactory

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

class MerchantListResponseJsonAdapter(moshi: E_2) : r<MerchantListResponse>() {
    
    /**
     * Option indices match the when branches in fromJson: 0 is title, 1 is merchants.
     */
    private val options: u_2.b_2 = u_2.b_2.a("title", "merchants")
    
    private val rewardsHubCopyWithStrikeAdapter: r<RewardsHubCopyWithStrike> =
        MoshiAdapterLookup.adapter(moshi, RewardsHubCopyWithStrike::class.java, "title", "adapter(...)")
    
    private val listOfRewardsMerchantAdapter: r<List<RewardsMerchant>> =
        MoshiAdapterFactory.adapter(moshi, I_2.d(List::class.java, RewardsMerchant::class.java), "merchants", "adapter(...)")
    
    public override fun fromJson(reader: u_2): MerchantListResponse {
        reader.d()
        var title: RewardsHubCopyWithStrike? = null
        var merchants: List<RewardsMerchant>? = null
        while (reader.j()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.e0(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.p0()
                    reader.D0()
                }
                // An explicit JSON null throws here instead of leaving the field unset.
                0 -> title = this.rewardsHubCopyWithStrikeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> merchants = this.listOfRewardsMerchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchants", "merchants", reader)
                else -> {
                }
            }
        }
        reader.h()
        // A key that never appeared is reported as missing, unlike an explicit null above.
        return MerchantListResponse(title = title ?: throw Util.missingProperty("title", "title", reader),
                merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader))
    }
    
    public override fun toJson(writer: A_2, value_: MerchantListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in fixed order: title, then merchants.
        writer.g()
        writer.o("title")
        this.rewardsHubCopyWithStrikeAdapter.toJson(writer, value_.title)
        writer.o("merchants")
        this.listOfRewardsMerchantAdapter.toJson(writer, value_.merchants)
        writer.j()
    }
    
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MerchantListResponse").append(')')
    }
}
