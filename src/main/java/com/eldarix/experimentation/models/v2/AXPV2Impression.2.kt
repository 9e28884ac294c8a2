package com.eldarix.experimentation.models.v2

/**
 * Private, so only code in this file can refer to it.
 */
private const val AXP_V2_IMPRESSION_TABLE_NAME = "axp_v2_impression"
