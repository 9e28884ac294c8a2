/*
 * Lists the two MFA login states, named exactly as the status strings used as keys in
 * STATUS_TO_DATA.
 */
package com.eldarix.network.models

public enum class MfaLoginStatus { authenticated, sms_link }
