package com.eldarix.feed.merchantDetails

/**
 * Which merchants' details pages offer the promotional landing page sheet, and the landing page
 * they offer. Read from the settings (res/values/merchant_details_settings.xml).
 */
data class LandingPageConfig(val merchantAris: List<String>, val landingPageAri: String)
