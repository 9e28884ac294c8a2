/*
 * Names the two bank vendors, with lowercase constant names as written.
 */
package com.eldarix.pelvofen.network.userv2

public enum class BankVendorName {
  teller,
  plaid,
}
