/*
 * Checks the formatting getters of VCN.Details. The number keeps only its digits and groups them
 * in fours. A four-digit MMYY expiry gets a slash after the month.
 */
package com.eldarix.virtualcard.network.api.models

import org.junit.Assert.assertEquals
import org.junit.Test

/** The virtual card's details as its screen shows them. */
class VCNDetailsTest {

  @Test
  fun numberIsShownInBlocksOfFourFromItsDigitsOnly() {
    val details = VCN.Details(number = "4111-1111 1111-1111", cvv = "123", expiration = "1227")
    assertEquals("4111 1111 1111 1111", details.formattedNumber)
    assertEquals("1111", details.cardLast4)
  }

  @Test
  fun aShortLastBlockGetsNoTrailingSpace() {
    // Fifteen digits group as 4, 4, 4 and 3.
    assertEquals("3782 8224 6310 005", VCN.Details("378282246310005", "1234", "0130").formattedNumber)
  }

  @Test
  fun expirationIsShownAsMonthSlashYear() {
    assertEquals("12/27", VCN.Details("4111111111111111", "123", "1227").formattedExpiration)
  }
}
