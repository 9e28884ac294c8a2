/*
 * Wraps one of two deferred UI actions as a no-argument function. The int kind picks the branch,
 * and target and argument are cast only when invoke runs, to the types that branch needs.
 */
package app.feed.shop

import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter
import app.lookup.api.LandingPageData.PromotionalLandingPageBottomSheet
import app.ui.PdfHost
import java.io.File

// Shared callback: kind 0 shows the landing page bottom sheet, any other kind opens a statement PDF.
class DispatchAction constructor(
    private val kind: Int
,     private val target: Any
,     private val argument: Any
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 needs a ShopDynamicSectionsPage target and a
                // PromotionalLandingPageBottomSheet argument, or these casts throw at invoke time.
                val page = target as ShopDynamicSectionsPage
                val clickEvent = argument as PromotionalLandingPageBottomSheet
                page.landingPageBottomSheetTracker
                    .trackBottomSheet(clickEvent)
            }
            else -> {
                // Every nonzero kind lands here, so target must be a StatementsPresenter and
                // argument a File.
                val statementsPage = target as StatementsPresenter
                val tempPdf = argument as File
                statementsPage.page.openPdf(tempPdf)
            }
        }
    }
}
