package com.eldarix.network.models.merchantdetails

/**
 * Browser types that we know about.
 *
 * @param value for serialization.
 */
enum class BrowserType(val value: String) {
  /**
   * value holds the wire string. getBrowserType maps any unmatched string to UNKNOWN.
   */
  VCN("vcn"),
  POS("pos"),
  POS_HOSTED("pos_hosted"),
  EXTERNAL_SEARCH("external_search"),
  UNKNOWN("unknown"),
}
