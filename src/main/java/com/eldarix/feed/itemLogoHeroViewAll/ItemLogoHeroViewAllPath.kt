package com.eldarix.feed.itemLogoHeroViewAll

import com.eldarix.guarantee.api.models.InstallmentInfo
import app.resources3.LayoutIds
import app.feed.action.ShopOriginInfo
import paths.PageOptions

/**
 * Data to be supplied to the item logo hero view all page.
 */
class ItemLogoHeroViewAllPath(
    /**
     * Identifier of the item logo hero block.
     */
    val moduleId: String,
    /**
     * Data for shop origin info.
     */
    val shopOriginInfo: ShopOriginInfo,
    val creditInfo: InstallmentInfo
) : PageOptions(pageId = LayoutIds.item_logo_hero_view_all) {

    /**
     * Uses the same three fields as equals, so equal paths hash alike. Keep both in step when
     * fields change.
     */
    override fun hashCode(): Int {
        var result = moduleId.hashCode()
        result = 31 * result + shopOriginInfo.hashCode()
        result = 31 * result + creditInfo.hashCode()
        return result
    }

    /**
     * Paths are equal when moduleId, shopOriginInfo and creditInfo all match, regardless of
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemLogoHeroViewAllPath) return false

        if (moduleId != other.moduleId) return false
        if (shopOriginInfo != other.shopOriginInfo) return false
        if (creditInfo != other.creditInfo) return false
        return true
    }

    override fun toString(): String {
        return "ItemLogoHeroViewAllPath(moduleId=$moduleId, shopOriginInfo=$shopOriginInfo, creditInfo=$creditInfo)"
    }
}
