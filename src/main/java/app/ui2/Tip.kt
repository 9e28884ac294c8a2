/*
 * Pairs an optional icon with copy; both have defaults, so Tip() builds.
 */
package app.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Icon

data class Tip(
    val icon: Icon? = null,
    val text: AffirmCopy = AffirmCopy.AffirmPlainText(""),
)
