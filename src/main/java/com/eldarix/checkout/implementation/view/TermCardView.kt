/*
 * Provides a card for one payment term whose accent colour follows its position in a list.
 * setPositionAndColors stores the position, and the observable delegate turns it into a theme
 * colour, which it applies to the installments badge, the installment amount and the month text.
 * The views are bound lazily on the first colour change. That lookup checks eleven ids but keeps
 * only those three views.
 */
package com.eldarix.checkout.implementation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import com.eldarix.ui.widget.AffirmBadge
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates
import designsystem.R as DesignR
import app.money.MoneyFormatter
import checkout.R
import bindings.TermCardBinding
import uiutils.ViewUtils
import views.ViewFinder

@SuppressLint("ViewConstructor")
internal class TermCardView(
  context: Context,
  attrs: AttributeSet,
  private val moneyFormatter: MoneyFormatter,
) : CardView(context, attrs) {

  /**
   * The observer runs on each assignment, even with an unchanged value, but not for the initial 0.
   * Positions 0, 1 and 2 all map to indigo50; any other value, such as 3 or -1, maps to gray90.
   */
  private var position: Int by Delegates.observable(0) { _, _, new ->
    val displayColor = when (new) {
      0 -> DesignR.attr.indigo50
      1 -> DesignR.attr.indigo50
      2 -> DesignR.attr.indigo50
      else -> DesignR.attr.gray90
    }
    // Resolves the theme attribute into a colour int; the first call also triggers the view
    // lookup.
    setDisplayColor(ViewUtils.resolveColor(displayColor, context))
  }

  // binds the card's views, failing with the id of the first missing one
  private val binding: TermCardBinding by lazy(LazyThreadSafetyMode.NONE) {
    // The lookups run in order, and viewId keeps the id last tried, so the error names the first
    // missing view. A view is only looked for if each view before it was found.
    var viewId = R.id.aprAmount
    if (ViewFinder.findChildViewById<TextView>(viewId, this) != null) {
      viewId = R.id.aprText
      if (ViewFinder.findChildViewById<TextView>(viewId, this) != null) {
        viewId = R.id.guideline1
        if (ViewFinder.findChildViewById<Guideline>(viewId, this) != null) {
          viewId = R.id.guideline2
          if (ViewFinder.findChildViewById<Guideline>(viewId, this) != null) {
            viewId = R.id.installmentAmount
            val installmentAmount = ViewFinder.findChildViewById<TextView>(viewId, this)
            if (installmentAmount != null) {
              viewId = R.id.installmentsBadge
              val installmentsBadge = ViewFinder.findChildViewById<AffirmBadge>(viewId, this)
              if (installmentsBadge != null) {
                viewId = R.id.interestAmount
                if (ViewFinder.findChildViewById<TextView>(viewId, this) != null) {
                  viewId = R.id.interestRateText
                  if (ViewFinder.findChildViewById<TextView>(viewId, this) != null) {
                    viewId = R.id.monthText
                    val monthText = ViewFinder.findChildViewById<TextView>(viewId, this)
                    if (monthText != null) {
                      viewId = R.id.totalAmount
                      if (ViewFinder.findChildViewById<TextView>(viewId, this) != null) {
                        viewId = R.id.totalTermText
                        if (ViewFinder.findChildViewById<TextView>(viewId, this) != null) {
                          return@lazy TermCardBinding(this, installmentAmount, installmentsBadge, monthText)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * The only way to set the position, so colours change only through this call.
   */
  fun setPositionAndColors(position: Int) {
    this.position = position
  }

  /**
   * The badge and both texts always get the same colour.
   */
  private fun setDisplayColor(color: Int) {
    binding.installmentsBadge.setBadgeColor(color)
    binding.installmentAmount.setTextColor(color)
    binding.monthText.setTextColor(color)
  }
}
