/*
 * Hosts the ACH account entry view inside a flow and passes each added ACH account to an
 * AddCardInstrumentPresenter. The page reads its AddAchInstrumentPath from the context and takes
 * the user labels and the return path from it. The presenter is built lazily from that return
 * path, cast to InstrumentConverter. Attaching to the window binds the presenter to this page, and
 * detaching unbinds it before the page goes to the RefWatcher.
 */
package com.eldarix.payment.implementation.addach.v2

import app.ach.ui.AddAchAccountView
import app.ach.ui.AddAchPresenter
import analytics.CombinedAnalyticsTracker
import app.ui.FlowHost
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey as obtainPath
import payment.InstrumentConverter
import app.network.core.ErrorToastHandler
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPresenter
import android.content.Context
import android.util.AttributeSet

/**
 * Page for adding an ACH account as an instrument.
 */
internal class AddAchInstrumentPage(
    context: Context,
    attrs: AttributeSet?,
    errorUtils: ErrorToastHandler,
    dialogManager: DialogCallbacks,
    addAchPresenter: AddAchPresenter,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: AddCardInstrumentPresenter.PresenterFactory,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: RefWatcher
) : AddAchAccountView(context, attrs, errorUtils, dialogManager, addAchPresenter, refWatcher),
    FlowHost {

    private val path: AddAchInstrumentPath by lazy {
        context.obtainPath() as AddAchInstrumentPath
    }

    /**
     * This initializer runs during construction and forces the lazy path, so the context must
     * already hold an AddAchInstrumentPath when the page is built; otherwise the cast throws.
     */
    override val userLabels: List<String> = path.userLabels

    private val addInstrumentPresenter: AddCardInstrumentPresenter by lazy {
        // Built on first use, which here is usually onAttachedToWindow; a null return path is
        // passed through as null.
        presenterFactory.create(path.returnPath as InstrumentConverter?)
    }

    override fun onAchAdded(ach: Ach) = addInstrumentPresenter.addInstrument(ach)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addInstrumentPresenter.page = this
    }

    override fun onDetachedFromWindow() {
        // Unbinding comes before the leak watch, so the presenter no longer refers to this page
        // once the RefWatcher starts watching it.
        addInstrumentPresenter.unbind()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
