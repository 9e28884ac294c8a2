package com.eldarix.shopping.network.response

/**
 * ShopTab merchant that carries a Credit Clarity id
 */
public interface CreditClarityShopTabMerchant : ShopTabMerchant {
    /**
     * Nullable, so an implementer need not have a Credit Clarity id.
     */
    public val creditClarityID: String?
}
