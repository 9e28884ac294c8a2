/*
 * Pairs a display string with a dollar value and derives whole cents from that value.
 */
package com.eldarix.savings.v2.shared.models

import kotlin.math.round

data class Amount(
   val formatted: String = "$0",
   val rawValue: Double = 0.00,
) {
   /**
    * Rounds instead of truncating, because 0.29 * 100 is 28.999999999999996 as a Double: round
    * gives 29, where toInt alone would give 28.
    */
   val amountInCents: Int
      get() = round(rawValue * 100).toInt()
}
