/*
 * Browser kinds, each keyed by the lowercase wire string it carries.
 */
package com.eldarix.feed.api.network.response.merchantdetails

enum class BrowserType (val value: String) {
    VCN("vcn"),
    POS("pos"),
    POS_HOSTED("pos_hosted"),
    EXTERNAL_SEARCH("external_search"),
    UNKNOWN("unknown")
}
