/*
 * A Compose view for the education page that renders from the presenter's state: a retry dialog on
 * error, the copy content once loaded, and a full-size loader while loading. On attach it links
 * itself to the presenter, subscribes a PresenterEventConsumer to the presenter's event handler
 * and starts loading copies. On detach it clears those subscriptions. User actions never change
 * state here directly; they are posted to eventRelay, which is handed to the presenter factory.
 */
package com.eldarix.superapp.implementation.milezaV2.ui

import tracking.TrackingGateway
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.toAffirmMark
import com.eldarix.superapp.implementation.milezaV2.path.MileZaEduV2Path
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduPresenter.PresenterEvent
import app.compose.loading.renderMileZaEdu
import theme.ProvideEnabledFlag
import dialogs.DialogManager
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lazylist.LoadingBox
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.ui.ViewScope
import app.ui.coroutineScope
import navigation3.getKey as getPath
import app.mileza.MileZaEduPageUiState
import app.home.factory.StringIds
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
class MileZaEduV2Page(
    val attrs: AttributeSet?,
    context: Context,
    val presenterFactory: MileZaEduPresenter.PresenterFactory,
    val affirmThemeProvider: AffirmThemeProvider,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
) : AbstractComposeView(context, attrs), FlowHost, ResponseCallbacks, ErrorHost {

    /**
     * Resolved from the navigation key on first use, and the cast throws if the current key is not
     * a MileZaEduV2Path. NONE skips locking, so access has to stay on one thread.
     */
    private val path: MileZaEduV2Path by lazy(LazyThreadSafetyMode.NONE) {
        getPath(context) as MileZaEduV2Path
    }

    val eventRelay = UiEventHandler<PresenterEvent>()

    /**
     * Created once, on first access from Content or onAttachedToWindow, with the view's
     * coroutineScope and the same relay the UI posts to.
     */
    private val presenter: MileZaEduPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(coroutineScope, eventRelay)
    }

    @Composable
    override fun Content() {
        // remember keeps one presenter across recompositions, and run gives the block direct
        // access to its state.
        remember { presenter }.run {
            affirmThemeProvider.dispatch {
                ProvideEnabledFlag {
                    // Reading state.value ties this composition to the mutableStateOf, so every
                    // state write by the page or the consumer triggers a recompose.
                    when (val uiState = state.value.state) {
                        is MileZaEduPageUiState.Error -> {
                            // Retry only posts an event, and the consumer then sets Loading and
                            // fetches again.
                            showRetryDialog { eventRelay.post(PresenterEvent.RetryLoadingData) }
                        }
                        is MileZaEduPageUiState.Loaded -> {
                            renderMileZaEdu(
                                data = uiState.copyData,
                                navBarCloseClick = { goBack() },
                                ctaClick = { eventRelay.post(PresenterEvent.DismissCtaClick(it.cta.trackingEvent)) },
                                trackImpression = { eventRelay.post(PresenterEvent.TrackImpression(it)) },
                                mark = if (path.showUnaffiliatedDisclaimer) {
                                    // The mark is built only when the path flag is set; otherwise
                                    // renderMileZaEdu receives null.
                                    stringResource(StringIds.disclaimer_unaffiliated_merchant).toAffirmMark()
                                } else null
                            )
                        }
                        MileZaEduPageUiState.Loading -> {
                            LoadingBox(true, Modifier.fillMaxSize()) { }
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(presenter) {
            // This is set before the subscription below, because the consumer calls page.goBack on
            // CTA clicks.
            page = this@MileZaEduV2Page
            // Listen for UI events on the io scheduler and handle them on the ui scheduler
            disposables += notificationCenterEventHandler.events
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(PresenterEventConsumer<PresenterEvent>(this))
            // Loading is set before the coroutine starts, so a reattach shows the loader instead
            // of the previous Loaded or Error result.
            state.value = state.value.copy(state = MileZaEduPageUiState.Loading)
            scope.launch {
                // getCopies runs on ioDispatcher, and the result is written back in the scope's
                // own context: null becomes Error, anything else becomes Loaded.
                val copies = withContext(ioDispatcher) { mileZaEduCopiesUseCase.getCopies() }
                state.value = state.value.copy(
                    state = if (copies != null) MileZaEduPageUiState.Loaded(copies) else MileZaEduPageUiState.Error()
                )
            }
        }
    }

    fun goBack() {
        flowNavigation.goBack(context)
    }

    override fun onDetachedFromWindow() {
        // clear disposes the subscriptions but leaves the container usable, so a later attach can
        // add a fresh one.
        presenter.disposables.clear()
        super.onDetachedFromWindow()
    }
}
