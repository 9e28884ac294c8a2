package feed.merchant.model

import com.eldarix.feed.network.response.valviro.MerchantCategory
import kotlinx.collections.immutable.ImmutableList

/** The categories of a merchant category section, as the section receives them. */
typealias MerchantCategories = ImmutableList<MerchantCategory>
