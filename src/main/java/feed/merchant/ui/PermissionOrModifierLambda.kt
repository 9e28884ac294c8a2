/*
 * Turns callbacks into lambdas, one as a Modifier extension that attaches a click handler and one
 * that forwards each PermissionRequest, with the captured page, to
 * PelvoFenTransactionPage.onPermissionRequest.
 */
package feed.merchant.ui

import android.webkit.PermissionRequest
import androidx.compose.ui.Modifier
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPage
import androidx.compose.foundation.clickable

fun optionalClickModifier(onClick: (() -> Unit)?): Modifier.() -> Modifier = {
    clickable(onClick!!)
}

fun permissionRequestHandler(page: PelvoFenTransactionPage): (PermissionRequest) -> Unit = { request ->
    PelvoFenTransactionPage.onPermissionRequest(page, request)
}
