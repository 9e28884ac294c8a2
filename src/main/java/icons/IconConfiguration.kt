package icons

import com.eldarix.central.R

/**
 * The region's icons for money: the manage tab's outline and filled icon, and the autopay
 * icon. The defaults are the dollar region's; a pound region overrides them.
 */
interface IconConfiguration {
  fun icon(): Int = R.drawable.icon_credit

  fun iconFilled(): Int = R.drawable.icon_credit_fill

  fun autopayIcon(): Int = R.drawable.icon_autopay
}
