/*
 * True only for lengths three or four; length 5 gives false.
 */
package app.textfield

import kotlin.jvm.functions.Function1

class ShortStringFilter : Function1<String, Boolean> {
  override fun invoke(value: String): Boolean = value.length in 3..4
}
