/*
 * Gives fixed message texts for Envelope failures, one per kind: cookie or header refresh,
 * experience url, result parsing, config, web layer and authentication; all are private, so only
 * this file sees them.
 */
package com.eldarix.envelope_sdk

private const val COOKIE_REFRESH_FAILED: String = "Cookie Refresh Failed"

private const val HEADER_REFRESH_FAILED: String = "Header Refresh Failed"

private const val INVALID_EXPERIENCE_URL: String = "The experience url is invalid"

private const val FAILURE_TO_PARSE_RESULT_TYPE: String = "Failed to parse result type"

private const val INCORRECT_CONFIG_FOR_ENVELOPE: String = "Incorrect config for Envelope"

private const val WEB_LAYER_ERROR: String = "Web layer error"

private const val AUTHENTICATION_FAILURE: String = "Authentication failure"
