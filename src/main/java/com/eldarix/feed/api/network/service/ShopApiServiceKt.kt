/*
 * Holds the x-Method-Type header values that ShopApiService places in its @Headers annotations.
 * They are const val because annotation arguments must be compile-time constants. JvmName fixes
 * the generated Java class name as ShopApiServiceKt.
 */
@file:JvmName("ShopApiServiceKt")

package com.eldarix.feed.api.network.service

/**
 * Changing a value changes the header that every request through the matching method sends.
 */
const val GET_PERSONALIZATION_QUIZ = "Get-Personalization-Quiz"

const val GET_HOME_FEATURED_MERCHANTS = "Get-Home-Featured-Merchants"

const val GET_POPULAR_ITEM = "Get-Popular-Item"

const val GET_SHOP_V3_SECTIONS = "Get-Shop-V3-Sections"

const val GET_PROACTIVE_MERCHANT_JALDELIN = "Get-Proactive-Merchant-Jaldelin"

const val GET_PERSONALIZATION_QUIZ_DYNAMIC_URL = "Get-Personalization-Quiz-Dynamic-Url"

const val GET_MERCHANT_DETAILS_V2 = "Get-Merchant-Details-V2"

const val GET_TRUNCATED_ICON_DETAIL_DATA = "Get-Truncated-Icon-Detail-Data"

const val GET_BODY_TEXT_DATA = "Get-Body-Text-Data"

const val GET_BODY_TEXT_WITH_BACKGROUND_DATA = "Get-Body-Text-With-Background-Data"

const val GET_DETAIL_CARD_DATA_V3 = "Get-Detail-Card-Data-V3"

const val GET_GUEST_MERCHANT_DETAILS = "Get-Guest-Merchant-Details-V2"

const val GET_VCN_MERCHANT = "Get-Vcn-Merchant"

const val GET_ANYWHERE_UNIVERSAL_SEARCH_V2 = "Get-Anywhere-Universal-Search-V2"

const val GET_PERSONALIZATION_QUIZ_V2 = "Get-Personalization-Quiz-V2"

/**
 * Used by getRewardsTermsAndConditions; the header carries this string, not the constant's name.
 */
const val REWARDS_TERMS_AND_CONDITIONS = "Cash-Back-Terms-And-Conditions"

const val GET_ITEM_PROMO_DATA = "Get-Item-Promo-Data"
