/*
 * Holds the title and body copy that the autopay dialog sheet shows.
 */
package app.checkout.adaptiveterms

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class AutopayDialogInfo (
    val title: AffirmCopy,
    val body: AffirmCopy
)
