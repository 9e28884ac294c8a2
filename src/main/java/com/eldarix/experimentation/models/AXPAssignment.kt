/*
 * Holds the AXP impression table name, visible only inside this file.
 */
package com.eldarix.experimentation.models

private const val AXP_IMPRESSION_TABLE_NAME = "axp_impression"
