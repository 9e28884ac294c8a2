/*
 * Lists the two multi-factor login statuses, spelled like the STATUS_TO_DATA keys.
 */
package com.eldarix.auth.network.response

enum class MfaLoginStatus {
    authenticated,
    sms_link,
}
