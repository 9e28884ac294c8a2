/*
 * Shows the user's saved payment instruments followed by rows for adding a new one, inside a
 * loading layout. When the view is attached it sets up the list, gives itself to a lazily built
 * presenter whose arguments come from the current SelectPaymentMethodPath, and starts an
 * instruments request on the presenter's IO scheduler, with loading shown until it ends. The
 * result goes to the presenter, and the View methods here fill the list or move through the flow
 * host. Detaching disposes the request and hands the view to the leak watcher.
 */
package com.eldarix.payment.prefs.implementation

import paymentpaths.PaymentPathProvider
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.network.request.GetInstrumentsRequest
import databinding.SelectPaymentMethodPageBinding
import instruments.InstrumentLabels
import com.squareup.leakcanary.RefWatcher
import tracking.TrackingGateway
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import dialogs.DialogManager
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import paymentmethods.CardDrawables
import paymentprefs.InstrumentTypeMapper
import paymentprefs.PaymentListAdapter
import paymentprefs.PaymentListAdapterListener
import paymentprefs.R
import paymentprefs.SelectPaymentMethodPresenter
import handlers.ActionHandler
import app.ui.FlowHost as NavigationListener
import view.ViewUtils
import paths.FlowPath
import casing.CasingUtils as TextCasingUtils
import design.R as DesignR

/**
 * The lint check about standard view constructors is suppressed because this constructor also
 * takes injected dependencies after Context and AttributeSet.
 */
@SuppressLint("ViewConstructor")
internal class SelectPaymentMethodPage(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: SelectPaymentMethodPresenter.Factory,
    private val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val paymentPathProvider: PaymentPathProvider,
    private val casingUtils: TextCasingUtils
) : LoadingLayout(context, attrs), SelectPaymentMethodPresenter.View,
    ActionHandler,
    NavigationListener {

    /**
     * Built on first access, which is the presenter.view assignment in onAttachedToWindow; NONE
     * means no locking, so it must only be touched from the UI thread.
     */
    private val presenter: SelectPaymentMethodPresenter by lazy(LazyThreadSafetyMode.NONE) {
        val path = FlowNavigationProvider.getPath(context)
        // Any other path type in the flow makes the first access throw, so this page only works
        // under a SelectPaymentMethodPath.
        if (path is SelectPaymentMethodPath) {
            presenterFactory.create(
                SelectPaymentMethodPresenter.Args(
                    path.selectPaymentMethodCoordinator,
                    path.returnPath,
                    path.userLabels,
                    InstrumentTypeMapper.map(path.supportedInstruments),
                    path.currentStep
                )
            )
        } else {
            throw RuntimeException("Unsupported path: $path")
        }
    }

    /**
     * Assigned only in onAttachedToWindow; reading it earlier, for example in displayInstruments
     * before attach, throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentListAdapter: PaymentListAdapter

    /**
     * Binds to children that are already inflated into this view rather than inflating new ones.
     */
    private val binding: SelectPaymentMethodPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        SelectPaymentMethodPageBinding.bind(this)
    }

    override fun startPaymentFlow(userLabels: List<String>, isNewUser: Boolean) {
        // Navigates forward to a fresh select path built for the given user state, rather than
        // back.
        val path = paymentPathProvider.selectPaymentMethodPath(isNewUser = isNewUser, userLabels = userLabels)
        flowNavigation.navigate(context, path)
    }

    override fun navigateToAddAch(userLabels: List<String>) {
        val path = paymentPathProvider.addAchPath(null, userLabels)
        flowNavigation.navigate(context, path)
    }

    /**
     * A full refresh is used instead of range notifications because the saved rows and the add
     * rows are both appended in one pass.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun displayInstruments(
        instruments: ArrayList<Instrument>?,
        supportedInstruments: Set<Class<*>>
    ) {
        // Only Ach, Pad, DebitCard and CreditCard instruments have an icon here, and any other
        // instrument type throws. A null list produces no saved rows, but the add rows below are
        // still appended.
        val instrumentItems = instruments?.map { instrument ->
            val drawable = when (instrument) {
                is Ach, is Pad -> ViewUtils.getDrawable(DesignR.drawable.icon_bank, context)
                is DebitCard -> CardDrawables.forNetwork(context, instrument.network)
                is CreditCard -> CardDrawables.forNetwork(context, instrument.network)
                else -> throw RuntimeException("Unsupported instrument: $instrument")
            }
            // Each row keeps the instrument itself alongside its icon and formatted label.
            PaymentListAdapter.Item.InstrumentItem(
                drawable,
                instrument,
                InstrumentLabels.format(
                    instrument,
                    false
                )
            )
        }

        // Saved rows are added before the add rows, so the list always shows existing instruments
        // first.
        if (instrumentItems != null) {
            paymentListAdapter.items.addAll(instrumentItems)
        }

        val addInstrumentItems = ArrayList<PaymentListAdapter.Item>()
        // Example: for the set {DebitCard, CreditCard, Ach} this branch gives one combined card
        // row without a chevron and one bank row with a chevron.
        if (supportedInstruments.contains(DebitCard::class.java) && supportedInstruments.contains(
                CreditCard::class.java
            )
        ) {
            addInstrumentItems.add(
                PaymentListAdapter.Item.AddItem(
                    context.getString(R.string.add_payment_method_credit_or_debit),
                    ViewUtils.getDrawable(DesignR.drawable.icon_credit_card, context),
                    false
                )
            )
            // The bank row is only added here when a bank type is also supported; cards alone give
            // a single row.
            if (supportedInstruments.contains(Ach::class.java) ||
                supportedInstruments.contains(
                    Pad::class.java
                )
            ) {
                addInstrumentItems.add(
                    PaymentListAdapter.Item.AddItem(
                        context.getString(R.string.add_payment_method_ach_title),
                        ViewUtils.getDrawable(DesignR.drawable.icon_bank, context),
                        true
                    )
                )
            }
        } else {
            // Example: for the set {Ach, DebitCard} this gives one row per type in the set's
            // iteration order, a bank row with a chevron and a debit row without; an unknown class
            // throws.
            addInstrumentItems.addAll(supportedInstruments.map { supportedInstrument ->
                val name = when {
                    // Pad and Ach share the same title.
                    supportedInstrument == Pad::class.java ->
                        context.getString(R.string.add_payment_method_ach_title)

                    supportedInstrument == Ach::class.java ->
                        context.getString(R.string.add_payment_method_ach_title)

                    supportedInstrument == DebitCard::class.java ->
                        context.getString(R.string.add_payment_method_debit)

                    supportedInstrument == CreditCard::class.java ->
                        context.getString(R.string.add_payment_method_credit)

                    else -> throw RuntimeException("Unsupported instrument type: $supportedInstrument")
                }
                // The icon comes from InstrumentLabels for the class, unlike the fixed icons used
                // in the combined branch.
                val drawable =
                    ViewUtils.getDrawable(InstrumentLabels.iconFor(supportedInstrument), context)
                // Only the bank types get a chevron.
                val showChevron = supportedInstrument == Ach::class.java ||
                    supportedInstrument == Pad::class.java
                PaymentListAdapter.Item.AddItem(name, drawable, showChevron)
            })
        }
        paymentListAdapter.items.addAll(addInstrumentItems)

        paymentListAdapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The navbar back action pops this page from the flow.
        binding.navbarView.setOnNavigationClick {
            flowNavigation.navigateBack(context)
        }

        binding.instrumentList.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ViewUtils.getDrawableCompat(R.drawable.payment_method_list_divider, context))
        binding.instrumentList.addItemDecoration(dividerItemDecoration)

        // The adapter is attached before the presenter gets this view and the load starts, because
        // displayInstruments depends on it.
        val paymentListAdapterListener = PaymentListAdapterListener(this)
        paymentListAdapter = PaymentListAdapter(paymentListAdapterListener, casingUtils)
        binding.instrumentList.adapter = paymentListAdapter

        presenter.view = this

        // Only the second component of the result is passed on; errors are printed and the list
        // stays as it was.
        presenter.api.getHeaderTagAndInstruments(
            request = GetInstrumentsRequest(presenter.args.userLabels, false)
        )
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.mainScheduler)
            .doOnSubscribe { presenter.view.showLoading() }
            .doFinally { presenter.view.hideLoading() }
            .subscribe({ (_, response) ->
                presenter.onInstrumentsLoaded(response)
            })
            { it.printStackTrace() }
            .also(presenter.subscriptions::add)
    }

    override fun onDetachedFromWindow() {
        // Disposing first stops a late response from reaching this view before it is handed to the
        // leak watcher.
        presenter.subscriptions.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun hideLoading() {
        // Both loading methods forward to the LoadingLayout base class.
        setLoading(false)
    }

    override fun showLoading() {
        setLoading(true)
    }

    override fun navigateToPaths(paths: List<FlowPath>) {
        // Not supported by this page.
        throw NullPointerException()
    }

    override fun navigateToReturnPath(returnPath: FlowPath) {
        // Pops back to the stored return path instead of pushing a new page.
        flowNavigation.navigateBackTo(context, returnPath, true)
    }
}
