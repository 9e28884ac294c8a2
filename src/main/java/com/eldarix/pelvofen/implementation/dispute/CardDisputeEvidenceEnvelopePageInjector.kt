package com.eldarix.pelvofen.implementation.dispute

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.dispute.envelope.EnvelopeFileChooser
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds CardDisputeEvidenceEnvelopePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class CardDisputeEvidenceEnvelopePageInjector(
  private val presenter: EnvelopeFileChooser,
  private val activity: Activity,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardDisputeEvidenceEnvelopePage(
      context, attributeSet, presenter, activity, flowNavigation, refWatcher,
    )
}
