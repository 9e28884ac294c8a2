package com.eldarix.guestmode.network.models

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant
import feed.FeedModule
import l20.q_2
import l20.s_2

/**
 * Only trackerV3, subtitle and viewAll have defaults. creditClarityDataUrl is nullable but has no
 * default, so when it is absent it is filled with null rather than defaulted.
 */
@s_2(generateAdapter = true)
data class Editorial(
    @q_2(name = "credit_clarity_data_url") val creditClarityDataUrl: String?,
    override val items: List<ShopTabLogoHeroJaldelinMerchant>,
    val layout: String,
    @q_2(name = "logging_data") val loggingData: String,
    @q_2(name = "tracker_v3") val trackerV3: TrackerV3? = null,
    @q_2(name = "module_id") override val moduleId: String,
    @q_2(name = "module_name") val moduleName: String,
    override val title: String,
    override val subtitle: String? = null,
    @q_2(name = "view_all") override val viewAll: Action? = null

    ) : FeedModule
