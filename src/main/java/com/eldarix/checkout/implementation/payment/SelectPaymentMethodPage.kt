/*
 * Shows the user's saved payment instruments followed by entries for adding a new one, and routes
 * taps and navigation for the select-payment-method page. The presenter is built lazily from the
 * current flow path, which must be a SelectPaymentMethodPath. On attach the page wires the back
 * button, sets up the list and then attaches itself, after which the presenter drives it through
 * showPaymentMethods, showLoading, hideLoading and the open methods. Taps travel from the adapter
 * through onItemListener to the presenter. Detach undoes the presenter attachment and passes the
 * view to the leak watcher.
 */
package com.eldarix.checkout.implementation.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.checkout.implementation.payment.PaymentListAdapter.PaymentItem
import com.eldarix.checkout.implementation.payment.PaymentListAdapter.PaymentItem.AddMethodItem
import com.eldarix.checkout.implementation.payment.PaymentListAdapter.PaymentItem.InstrumentPaymentItem
import com.eldarix.monolith.flow.payment.addach.v2.AddAchInstrumentPath
import com.eldarix.monolith.flow.payment.addcard.v2.AddCardInstrumentPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import paths.FlowPath
import tracking.TrackingGateway
import db.InstrumentFormatter
import com.squareup.leakcanary.RefWatcher
import checkout.R
import databinding.PaymentMethodPageBinding
import id.attrDrawable
import id.contextDrawable
import presentation.InstrumentIcons
import presentation.SelectPaymentMethodPresenter
import navigation3.NavigationHost
import flow.PathResolver
import dialogs.DialogManager
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
internal class SelectPaymentMethodPage(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: SelectPaymentMethodPresenter.PresenterFactory,
    private val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway
) : LoadingLayout(context, attrs), Navigable, DependencyHost,
    SelectPaymentMethodPresenter.SelectPaymentMethodView {

  /**
   * Binds to the already-inflated child views on first access; NONE skips locking, so concurrent
   * first access is not guarded.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    PaymentMethodPageBinding.bind(this)
  }

  /**
   * Created on first use, so the path is read from the context at that moment rather than at
   * construction.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    val flowPath = PathResolver.currentPath(context)
    // Any other path type would leave no coordinator or return path to build the presenter from,
    // so the page fails immediately.
    if (flowPath !is SelectPaymentMethodPath) {
      throw RuntimeException("Unsupported path: $flowPath")
    }

    // The path carries supported instruments as strings; they are converted to instrument classes
    // here.
    val presenterArgs = SelectPaymentMethodPresenter.PresenterArgs(
        flowPath.selectPaymentMethodCoordinator,
        flowPath.returnPath,
        flowPath.userLabels,
        InstrumentIcons.instrumentClasses(flowPath.supportedInstruments),
        flowPath.currentStep
    )

    presenterFactory.create(presenterArgs)
  }

  override fun openAddCard(userLabels: List<String>) {
    flowNavigation.navigate(context, AddCardInstrumentPath(userLabels = userLabels))
  }

  override fun openAddAch(userLabels: List<String>) {
    flowNavigation.navigate(context, AddAchInstrumentPath(userLabels = userLabels))
  }

  override fun openReturnPath(returnPath: FlowPath) {
    flowNavigation.navigate(context, returnPath)
  }

  /**
   * Assigned only in setupPaymentList, so showPaymentMethods called before that would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var paymentListAdapter: PaymentListAdapter

  private fun setupPaymentList() = with(binding) {
    paymentList.layoutManager = LinearLayoutManager(context)
    paymentList.addItemDecoration(
        DividerItemDecoration(
            context,
            LinearLayout.VERTICAL
        ).apply { this.setDrawable(context.contextDrawable(R.drawable.payment_method_list_divider)) })
    // A bound method reference sends each adapter tap back to this page's onItemListener.
    paymentListAdapter = PaymentListAdapter(this@SelectPaymentMethodPage::onItemListener)
    paymentList.adapter = paymentListAdapter
  }

  /**
   * Instrument taps select that instrument; add-method taps pass only isAch, telling the presenter
   * whether the bank entry was tapped.
   */
  private fun onItemListener(paymentItem: PaymentItem) {
    when (paymentItem) {
      is InstrumentPaymentItem -> presenter.selectInstrument(paymentItem.instrument)
      is AddMethodItem -> presenter.selectAddMethod(paymentItem.isAch)
    }
  }

  override fun showLoading() = setLoading(true)

  override fun hideLoading() = setLoading(false)

  override fun onAttachedToWindow() = with(binding) {
    super.onAttachedToWindow()

    navigationBar.setOnNavigationClick {
      flowNavigation.navigateBack(context)
    }

    setupPaymentList()

    // Attaching last ensures the adapter already exists when the presenter pushes payment methods.
    presenter.attach(this@SelectPaymentMethodPage)
  }

  /**
   * Detaching first stops presenter callbacks before teardown; the watcher then reports the view
   * if it stays reachable after removal.
   */
  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun showPaymentMethods(
      instruments: List<Instrument>?,
      supportedInstruments: Set<Class<out Instrument>>
  ) {
    val addPaymentItems = mutableListOf<PaymentItem>()
    // A null list adds no instrument items ahead of the add-method items.
    instruments?.let { i ->
      addPaymentItems.addAll(i.map { instrument ->
        InstrumentPaymentItem(
            InstrumentIcons.instrumentIcon(context, instrument),
            instrument,
            InstrumentFormatter.label(instrument, false)
        )
      })
    }

    // Debit and credit cards share a single "add card" entry
    if (supportedInstruments.contains(DebitCard::class.java) &&
        supportedInstruments.contains(CreditCard::class.java)
    ) {
      // With one saved card and supported {DebitCard, CreditCard, Ach}, the list becomes the card,
      // one credit-or-debit entry, then the bank entry.
      addPaymentItems.add(
          AddMethodItem(
              context.getString(R.string.add_payment_method_credit_or_debit),
              context.attrDrawable(R.attr.icon_credit_card),
              false
          )
      )

      // Bank is offered in this branch only when both card types are also supported.
      if (supportedInstruments.contains(Ach::class.java)) {
        addPaymentItems.add(
            AddMethodItem(
                context.getString(R.string.add_payment_method_ach_title),
                context.attrDrawable(R.attr.icon_bank),
                true
            )
        )
      }

    } else {
      // Otherwise each supported class gets its own entry in set iteration order, so {CreditCard,
      // Ach} gives two entries, with isAch true only for Ach.
      supportedInstruments.forEach { instrument ->
        addPaymentItems.add(
            AddMethodItem(
                title = InstrumentIcons.instrumentTitle(context, instrument),
                icon = InstrumentFormatter.icon(context, instrument),
                isAch = instrument == Ach::class.java
            )
        )
      }
    }

    // The whole list is replaced and redrawn with no diffing.
    paymentListAdapter.setItems(addPaymentItems)
    paymentListAdapter.notifyDataSetChanged()
  }
}
