package app.renlatec

import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse

/**
 * A page that ends an account relinking flow: it shows the outcome, with the failure reason when
 * the relinking did not succeed.
 */
interface RenlaTecDeepLinkHandler {
  fun navigateToResult(success: Boolean, reason: CompleteAccountRelinkingResponse.FailureReason?)
}
