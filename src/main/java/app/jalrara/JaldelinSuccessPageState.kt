/*
 * Immutable success page texts and actions; equals, hashCode and copy come from the data class,
 * and only toString is written by hand.
 */
package app.jalrara

import com.eldarix.shopping.network.api.anywhere.Action
import app.room.schema.ListTextAppender

/**
 * The hand-written toString lists fields in this constructor's order, so a new field shows there
 * only if appended to it too.
 */
data class JaldelinSuccessPageState(val jaldelinTitle: String, val jaldelinAmount: String, val merchantName: String, val title: String, val body1: String, val body2: String, val actions: List<Action>) {
  /**
   * Prints the label CoreJaldelinSuccessPageState rather than this class name; ListTextAppender
   * renders actions before the closing parenthesis.
   */
  override fun toString(): String = ListTextAppender.appendListAndText(
    StringBuilder("CoreJaldelinSuccessPageState(jaldelinTitle=")
      .append(jaldelinTitle)
      .append(", jaldelinAmount=")
      .append(jaldelinAmount)
      .append(", merchantName=")
      .append(merchantName)
      .append(", title=")
      .append(title)
      .append(", body1=")
      .append(body1)
      .append(", body2=")
      .append(body2)
      .append(", actions="),
    actions,
    ")"
  )
}
