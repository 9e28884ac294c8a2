/*
 * The no-argument constructor selects mode 0, and the Int constructor selects mode 1 while
 * ignoring its argument.
 */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroContent

/**
 * Mode 0 passes the input text through unchanged; mode 1 renders the intro content.
 */
class ModeSwitchFunction : (Any?, Any?) -> Any? {
  private val mode: Int

  constructor() {
    mode = 0
  }

  constructor(i: Int) {
    mode = 1
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (mode) {
      0 -> {
        val input = p1 as String
        return input
      }
      else -> {
        // Any mode other than 0 casts p1 to Composer and returns Unit.
        IntroContent(p1 as Composer, updateChangedFlags(1))
        return Unit
      }
    }
  }
}
