/*
 * Hosts a Compose screen for creating a card inside an Android view and ties a presenter to the
 * view's lifecycle. On attach, the page hands itself and creditInfo to the presenter, routes UI
 * events to it, and either loads copy text for an overdue or decline reason or sets the loaded
 * state directly. On detach, it clears the presenter's subscriptions. The loading setters only
 * change the state while it is the loaded state, and Content renders the presenter's state holder
 * inside theme and enabled-flag wrappers.
 */
package com.eldarix.card.implementation.createcard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.createcard.CreateCardPageStateLoaded
import app.createcard.loadCopies
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import app.bottomsheet.DialogCallbacks
import events.UiEventHandler
import app.featureflags2.ExperimentRegistry
import app.ui.FlowHost
import app.telretix.TabsPathFactory
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.launch
import com.squareup.leakcanary.RefWatcher
import app.installment.action.ScreenFactory
import app.installment.action.SupportHost
import navigation3.NavigationHost
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.guarantee.decline.JaldelinView
import theme.ProvideEnabledFlag
import app.copy.compose.ArrayDispatcher
import app.dialogs.LifecycleListener
import app.ui.ViewCoroutineScopes

/** Displays page where user can create a new card. */
class CreateCardPage(
    context: Context,
    attrs: AttributeSet?,
    private val refWatcher: RefWatcher,

    override val flowNavigation: NavigationHost,

    private val presenterFactory: CreateCardPresenter.CreateCardPresenterFactory,
    private val affirmThemeProvider: ArrayDispatcher,
    val navigationActionClickHandlerFactory: ScreenFactory,
    val experimentation: ExperimentRegistry,
    override val dialogManager: DialogCallbacks,
    override val homePathProvider: TabsPathFactory,
) : AbstractComposeView(context, attrs), CreateCardPresenter.CreateCardView, FlowHost, JaldelinView, SupportHost {

    /**
     * Both this and viewGroup resolve to the page itself, so snackbars and hosted views attach to
     * this view.
     */
    override val snackBarParent: ViewGroup
        get() = this

    override val viewGroup: ViewGroup
        get() = this

    /**
     * Events emitted by the UI reach the presenter only after onAttachedToWindow subscribes to
     * them.
     */
    val eventHandler = UiEventHandler<CreateCardPresenter.Event>()

    /** Credit information shown by this page; it has to be set before the page is attached. */
    lateinit var creditInfo: InstallmentInfo

    /**
     * Built on first access, which happens when the presenter is created, using the coroutine
     * scope tied to this view.
     */
    private val navigationActionClickHandler by lazy {
        navigationActionClickHandlerFactory.create(ViewCoroutineScopes.getCoroutineScope(this), this)
    }

    /**
     * Created once on first access without synchronization, and shares the view's coroutine scope
     * with the click handler.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            viewScope = ViewCoroutineScopes.getCoroutineScope(this),
            navigationActionClickHandler = navigationActionClickHandler,
        )
    }

    /**
     * The presenter serves as both the decline callbacks and the VCN handler presenter.
     */
    override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
        get() = presenter


    override val vcnHandlerPresenter: VcnHandlerPresenter
        get() = presenter


    /**
     * Both loading setters delegate to showLoading.
     */
    override fun setLoading(isLoading: Boolean) {
        showLoading(isLoading)
    }

    override fun setLoading2(isLoading: Boolean) {
        showLoading(isLoading)
    }

    /** Updates the loading flag of the loaded state; other states are left unchanged. */
    override fun showLoading(isLoading: Boolean) {
        val stateHolder = presenter.viewModel
        val loadedState = stateHolder.state.value as? CreateCardPageStateLoaded
        if (loadedState != null) {
            // For example, a loaded state with isLoading false becomes a copy with isLoading true;
            // if the state is not yet loaded, the call has no effect.
            stateHolder.state.value = loadedState.copy(isLoading = isLoading)
        }
    }

    override fun onDetachedFromWindow() {
        // Watches the page before detaching so it can be checked for retention after it leaves the
        // window.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()

        // Stop observing presenter:
        presenter.disposables.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return // Never try to show content in design-time editing.

        // Reading creditInfo here throws if it was not set before attach.
        presenter.page = this
        presenter.creditInfo = creditInfo
        // Events are subscribed on the IO scheduler and delivered to the consumer on the main
        // scheduler.
        presenter.disposables += eventHandler.events.subscribeOn(presenter.ioScheduler).observeOn(presenter.mainScheduler).subscribe(PresenterEventConsumer(presenter))

        val creditStatus = creditInfo.financialCreditStatus
        val showOverDueUx = creditStatus == FinancialCreditStatus.IS_OVERDUE
        // Overdue takes precedence: a status of IS_OVERDUE yields the reason "overdue" even when a
        // decision reason exists; otherwise the decision reason is used, which may be null.
        val reason = if (showOverDueUx) "overdue" else creditInfo.guaranteeDecisionResponse?.decision?.reason
        if (reason != null) {
            // Loads the copies in the view's scope, so the work is tied to this view's lifetime.
            presenter.viewScope.launch { loadCopies(presenter, showOverDueUx, reason) }
        } else {
            // Without a decline reason the loaded state can be shown right away:
            presenter.viewModel.state.value =
                presenter.uiMapper.create(creditInfo, presenter.locale, presenter.moneyFormatter, null, false)
        }
    }

    @Composable
    override fun Content() {
        // The remember call keeps the same state holder across recompositions.
        val stateHolder = remember { presenter.viewModel }

        affirmThemeProvider.dispatch(emptyArray()) {
            ProvideEnabledFlag {
                CreateCardScaffold(
                    stateHolder = stateHolder,
                    page = this@CreateCardPage,
                )
            }
        }
    }
}
