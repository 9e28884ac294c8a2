/*
 * Builds values from a target chosen by kind. For kind 0, the required children of a
 * GuestMerchantDetailsPage are looked up in a fixed nested order. Only when all of them are found
 * are they passed into GuestMerchantDetailsBinding. The first missing view breaks the chain and
 * leads to a NullPointerException. Kind 1 forwards one event to a HomeEvent handler. Other kinds
 * read strings, a formatted amount and a plural body from a CoreJaldelinSuccessPresenter and
 * assemble a JaldelinSuccessHolder.
 */
package app.feed.actions

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.card.HomeEvent
import app.renvelor.JaldelinApprovedStringIds
import app.renvelor.JaldelinStringIds
import app.jalrara.JaldelinSuccessHolder
import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import events.UiEventHandler as EventHandler
import merchantdetails.R
import viewbindings.GuestMerchantDetailsBinding
import viewbindings.ComposeSections
import views.ViewFinder

/** Value supplier shared by several screens; [kind] selects what is built from [target]. */
class MerchantDetailsViewProvider(
    private val target: Any?,
    private val kind: Int
) : () -> Any {
    /**
     * Kind 0 binds the merchant details views of [target]. Kind 1 sends ActionInvoked. Any other
     * kind builds the jaldelin success holder from a CoreJaldelinSuccessPresenter.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val page = target as GuestMerchantDetailsPage
                // Each lookup records its id so a missing view can be reported by name.
                var id = R.id.backButton
                // Each later lookup runs only after the earlier view was found. For example, if
                // the back button and recycler view exist but the app bar is null, control falls
                // out with id still set to merchantDetailsAppBar, and the exception names that
                // resource.
                val backButton = ViewFinder.findChildViewById(id, page) as ImageView?
                if (backButton != null) {
                    id = R.id.merchantDetailRecyclerView
                    val merchantDetailRecyclerView = ViewFinder.findChildViewById(id, page) as RecyclerView?
                    if (merchantDetailRecyclerView != null) {
                        id = R.id.merchantDetailsAppBar
                        // The app bar is checked only for presence and is not passed into the
                        // binding.
                        if ((ViewFinder.findChildViewById(id, page) as AppBarLayout?) != null) {
                            id = R.id.merchantDetailsOffers
                            val merchantDetailsOffers = ViewFinder.findChildViewById(id, page) as ComposeView?
                            if (merchantDetailsOffers != null) {
                                id = R.id.merchantDetailsShimmer
                                val merchantDetailsShimmer = ViewFinder.findChildViewById(id, page) as ShimmerFrameLayout?
                                if (merchantDetailsShimmer != null) {
                                    id = R.id.merchantDetailsToolbar
                                    val merchantDetailsToolbar = ViewFinder.findChildViewById(id, page) as Toolbar?
                                    if (merchantDetailsToolbar != null) {
                                        id = R.id.pageLayout
                                        val pageLayout = ViewFinder.findChildViewById(id, page) as CoordinatorLayout?
                                        if (pageLayout != null) {
                                            id = R.id.topSection
                                            // topSection is not passed to the binding directly. It
                                            // is wrapped by ComposeSections.bind instead.
                                            val topSection = ViewFinder.findChildViewById(id, page)
                                            if (topSection != null) {
                                                // This return leaves invoke directly, so the throw
                                                // below is reached only when some lookup returned
                                                // null.
                                                return GuestMerchantDetailsBinding(
                                                    page,
                                                    backButton,
                                                    merchantDetailRecyclerView,
                                                    merchantDetailsOffers,
                                                    merchantDetailsShimmer,
                                                    merchantDetailsToolbar,
                                                    pageLayout,
                                                    ComposeSections.bind(topSection)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name for the
                // message. Because every incomplete chain ends here, kind 0 never returns a
                // partial binding.
                throw NullPointerException("Missing required view with ID: ".plus(page.resources.getResourceName(id)))
            }
            1 -> {
                (target as EventHandler<HomeEvent>).handle(HomeEvent.ActionInvoked)
                // Unit satisfies the non-null Any return type; no result from the handler is
                // passed back.
                Unit
            }
            else -> {
                // A target of any other type throws ClassCastException here.
                val presenter = target as CoreJaldelinSuccessPresenter
                // The body copy depends on hasPelvoFen. Either id is used as a plural resource
                // selected by count.
                val bodyTextId = if (presenter.data.hasPelvoFen) {
                    JaldelinApprovedStringIds.core_jaldelin_approved_with_dp_body_text_1
                } else {
                    JaldelinApprovedStringIds.core_jaldelin_approved_body_text_1
                }
                val context = presenter.context
                val title = context.getString(JaldelinStringIds.core_jaldelin_approved_title_text)
                val data = presenter.data
                val amount = presenter.moneyFormatter.format(data.amount, true)
                // The prequalified title fills its single format argument with the display name
                // from nameSource.
                val prequalifiedTitle = context.getString(
                    JaldelinStringIds.core_jaldelin_approved_prequalified_title,
                    presenter.nameSource.displayName()
                )
                val count = data.count
                // count is passed twice, once to pick the plural form and once as the format
                // argument. A count of 3 selects the form for 3 and also writes 3 into the text.
                val body = context.resources.getQuantityString(bodyTextId, count, count)
                // The footer copy is fixed and does not vary with hasPelvoFen or count.
                val footer = context.getString(JaldelinStringIds.core_jaldelin_approved_body_text_2)
                // The arguments must follow the JaldelinSuccessHolder constructor order: title,
                // amount, label, prequalifiedTitle, body, footer, actions.
                JaldelinSuccessHolder(title, amount, data.label, prequalifiedTitle, body, footer, data.actions)
            }
        }
    }
}
