/*
 * Known automatic payment kinds, each tied to its wire string.
 */
package com.eldarix.settings.network.response

enum class AutomaticPaymentType(val paymentType: String) {
    LegacyAutopay("legacy_autopay"),
    FlexAutopay("flex_autopay"),
    Futurepay("futurepay"),
    Unknown("unknown")
}
