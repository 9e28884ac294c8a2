/*
 * Callback for an index and a section that does nothing when invoked.
 */
package app.guestmode.flow

import app.shop.merchant.Section2

class NoOpCallback : (Int, Section2) -> Unit {
  override fun invoke(_p1: Int, _p2: Section2) {
  }
}
