/*
 * Shows the add-ACH screen on top of AddAchBaseView and forwards each added Ach to a presenter
 * built from this screen's route. The route is resolved from the context once and supplies both
 * the presenter's return path and the user labels. The presenter is attached only while the view
 * sits in a window, and the page passes itself in as its PresenterArgs.
 */
package com.eldarix.monolith.flow.payment.addach.v2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.eldarix.instruments.network.api.models.Ach

import tracking.TrackingGateway

import com.squareup.leakcanary.RefWatcher

import addach.AddAchBaseView
import addach.AddAchPresenter

import app.network.core.ErrorToastHandler as ErrorUtils

import addinstrument.PresenterContract

import navigation3.NavigationHost
import flow.PathResolver

import dialogs.DialogManager

@SuppressLint("ViewConstructor")
class AddAchInstrumentPage(
    context: Context,
    attrs: AttributeSet?,
    errorUtils: ErrorUtils,
    dialogManager: DialogManager,
    addAchPresenter: AddAchPresenter,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: PresenterContract.PresenterFactory,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher
) : AddAchBaseView(context, attrs, errorUtils, dialogManager, addAchPresenter, refWatcher),
    PresenterContract.PresenterArgs {
    private val path by lazy { PathResolver.resolvePath<AddAchInstrumentPath>(context) }
    private val addInstrumentPresenter by lazy {
        presenterFactory.create(path.returnPath)
    }
    /**
     * Evaluated during construction, so reading it forces the lazy route lookup right away rather
     * than on first attach.
     */
    override val userLabels: List<String> = path.userLabels

    override fun onAchAdded(ach: Ach) {
        addInstrumentPresenter.addAch(ach)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addInstrumentPresenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        addInstrumentPresenter.detachView()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
