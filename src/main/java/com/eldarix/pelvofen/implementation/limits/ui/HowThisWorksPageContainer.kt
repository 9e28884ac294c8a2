/*
 * Shows the limits "how this works" explanation as a Compose view. Its presenter is created lazily
 * from the limits details carried by the current navigation key. On every attach, the presenter is
 * bound to this view and its view-model events are routed to `HowThisWorksEventConsumer`. When the
 * presenter's limits state holds data, its title and bullet list are then copied into the view
 * model's state; error states leave that state unchanged. Back handling and dismissal both follow
 * whether the navigation host can go back from this context.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.DialogCallbacks
import app.bullets.BulletListItem
import app.copy.compose.ArrayDispatcher
import app.copy.mapping.toLoansCopy
import app.copy.mapping.toIconResource
import app.identity.HowThisWorksEventConsumer
import com.squareup.leakcanary.RefWatcher
import display.mode.BalanceViewState
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.compose.BaseComposeView
import pelvofen.limits.ui.HowThisWorksContent
import com.eldarix.pelvofen.implementation.limits.ui.nav.HowThisWorksPath
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey as currentPath

class HowThisWorksPageContainer(
    attrs: AttributeSet?,
    context: Context,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: LimitsDetailsPresenter.Factory,
    private val affirmThemeProvider: ArrayDispatcher,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: RefWatcher,
) : BaseComposeView(context, attrs), FlowHost, Dismissible,
    ResponseCallbacks,
    ErrorHost {

    private val presenter: LimitsDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // The current navigation key for this context must be a `HowThisWorksPath`, otherwise the
        // cast throws a `ClassCastException` on first access to the presenter.
        presenterFactory.create((currentPath(context) as HowThisWorksPath).limitsDetails)
    }

    @Composable
    override fun Content() {
        // `remember` keeps the same view-model reference across recompositions;
        // `HowThisWorksContent` then reads its state directly.
        val viewModel = remember { presenter.viewModel }
        affirmThemeProvider.dispatch {
            HowThisWorksContent(
                viewModel = viewModel,
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        presenter.page = this
        val disposable = presenter.viewModel.events()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(HowThisWorksEventConsumer(presenter))

        presenter.disposables += disposable

        val stateHolder = presenter.viewModel
        val limitsDetails = presenter.limitsDetailsStateModel
        // Only `DataAvailable` changes the UI; the network and server error cases leave the
        // current state untouched and trigger no reload here.
        when (limitsDetails) {
            is BalanceViewState.DataAvailable -> {
                with(limitsDetails) {
                    // `copy` replaces only the title and bullets and keeps every other field, and
                    // it runs on each attach, so re-attaching rewrites the same values.
                    stateHolder.state.value = stateHolder.state.value.copy(
                        title = infoTitle,
                        infoBullets = infoBulletPoints?.map { bullet ->
                            val icon = bullet.logo?.toIconResource()
                            // A bullet's logo and copy are mapped independently, so a bullet with
                            // a null logo but some copy becomes `Bullet(copy, null)`; a null
                            // bullet list as a whole becomes an empty list through `orEmpty`.
                            val copy = bullet.copy?.toLoansCopy()
                            BulletListItem.Bullet(copy, icon)
                        }.orEmpty(),
                    )
                }
            }
            is BalanceViewState.DataLoadNetworkError,
            is BalanceViewState.DataLoadServerError,
            -> {
                // ignore
            }
        }
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * This is true only when the navigation host reports it can go back for this context;
     * `onBackPressed` returns the same value.
     */
    override fun isDismissible(): Boolean {
        return flowNavigation.canGoBack(context)
    }

    override fun onBackPressed(): Boolean = isDismissible()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
