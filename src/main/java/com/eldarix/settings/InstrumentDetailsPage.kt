/*
 * Shows one payment instrument taken from the current backstack key, picking a detail layout by
 * the instrument's subtype and adding it into the loading layout. Everything happens in
 * onAttachedToWindow. It reads the instrument, sets the remove button's text or hides it, inflates
 * and binds the detail view, then gives the presenter a reference to this page and sets the nav
 * title. A tap on the remove button goes through InstrumentRemoveClickListener. removeInstrument
 * shows the loading state and a toast. onDetachedFromWindow clears the presenter's disposables and
 * hands the page to LeakCanary.
 */
package com.eldarix.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.resources7.LayoutResources
import app.resources7.StringResources
import navigation3.BackstackKeys

class InstrumentDetailsPage(
    context: Context,
    attrs: android.util.AttributeSet,
    override val flowNavigation: navigation3.NavigationHost,
    factory: InstrumentDetailsPresenter.Factory,
    override val dialogManager: app.bottomsheet.DialogCallbacks,
    override val trackingGateway: analytics.CombinedAnalyticsTracker,
    val casingUtils: app.input2.LocaleTranslator,
    private val refWatcher: com.squareup.leakcanary.RefWatcher,
) : LinearLayout(context, attrs), InstrumentDetailsPresenter.View, app.ui.FlowHost, app.ui.ErrorHost {
  /**
   * This is read once at construction from the context's backstack key, and the cast throws if
   * that key is not an InstrumentDetailsPath.
   */
  val instrumentDetailsPath = BackstackKeys.getKey2(context) as InstrumentDetailsPath
  val presenter = factory.create()

  interface InstrumentDetailsView {
    fun bindInstrument(instrument: com.eldarix.instruments.network.api.models.Instrument)
  }
  lateinit var instrumentDetailsView: InstrumentDetailsView

  /**
   * Binding happens on first access and takes no locks, so it assumes the view is only used from
   * one thread.
   */
  private val binding: ui.settings.bindings.InstrumentDetailsBindings by lazy(LazyThreadSafetyMode.NONE) {
    ui.settings.bindings.InstrumentDetailsBindings.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Layout previews stop here, so none of the path lookup or inflation below runs.
    if (isInEditMode) return

    val instrument = instrumentDetailsPath.instrument
    // For example, a DebitCard gets the remove_card label and card_details_view, and a Taa hides
    // the remove button but reuses the bank layout. Any other subtype throws, so nothing is
    // attached.
    val layoutId = when (instrument) {
      is com.eldarix.instruments.network.api.models.CreditCard,
      is com.eldarix.instruments.network.api.models.DebitCard -> {
        binding.removeButton.text = resources.getString(StringResources.remove_card)
        LayoutResources.card_details_view
      }
      is com.eldarix.instruments.network.api.models.Ach,
      is com.eldarix.instruments.network.api.models.Pad,
      is com.eldarix.instruments.network.api.models.UkBacs -> {
        binding.removeButton.text = resources.getString(StringResources.remove_account)
        LayoutResources.bank_account_details_view
      }
      is com.eldarix.instruments.network.api.models.Taa -> {
        binding.removeButton.visibility = View.GONE
        LayoutResources.bank_account_details_view
      }
      else -> throw UnsupportedOperationException("Unexpected Instrument ${instrument.type}")
    }

    // attachToRoot is false so the inflated root itself is returned, then it is inserted at index
    // 0, ahead of the loading layout's existing children.
    val view = LayoutInflater.from(context).inflate(layoutId, this, false)
    binding.loadingLayout.addView(view, 0)
    instrumentDetailsView = view as InstrumentDetailsView
    instrumentDetailsView.bindInstrument(instrument)

    // The presenter gets this page only after the detail view is bound.
    presenter.page = this

    binding.navBar.setNavTitle(
        addcard.ui.InstrumentViewHelper.getFullDisplayName(instrumentDetailsPath.instrument, casingUtils, context, false))

    binding.removeButton.setOnClickListener(settings.ui.InstrumentRemoveClickListener(this))
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    // LeakCanary expects the detached page to be garbage collected and reports it under the tag
    // "Page" if it is retained.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Sets loading and shows a toast naming the instrument by its display name, then calls canGoBack
   * on the navigation host.
   */
  fun removeInstrument(instrument: com.eldarix.instruments.network.api.models.Instrument) {
    binding.loadingLayout.setLoading(true)
    Toast.makeText(context, context.getString(
        StringResources.removed_instrument_message,
        addcard.ui.InstrumentViewHelper.getDisplayName(instrument, casingUtils, context)
    ), Toast.LENGTH_SHORT).show()
    flowNavigation.canGoBack(context)
  }

  override fun setLoading(isLoading: Boolean) {
    binding.loadingLayout.setLoading(isLoading)
  }

  /**
   * Also makes the remove button visible, including after it was hidden for a Taa instrument on
   * attach.
   */
  fun showContent() {
    binding.removeButton.visibility = View.VISIBLE
    binding.loadingLayout.setLoading(false)
  }
}
