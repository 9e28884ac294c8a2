/*
 * Successful linked account balance state carrying a logo Bitmap and title.
 */
package affirm.state

import android.graphics.Bitmap

data class LinkedAccountBalanceSuccess(
    val logo: Bitmap,
    val title: String,
) : LinkedAccountBalanceState()
