/*
 * Module kinds; the shown element classes default their feedElementType to these.
 */
package com.eldarix.superapp.network.personalization

enum class FeedElementType {
    ACCOUNTS_MODULE,

    JALDELIN_MODULE,

    PROMO_SLOT_MODULE,

    SHOP_MODULE,

    RECENT_VISITS_MODULE,

    EDUCATION_MODULE,
}
