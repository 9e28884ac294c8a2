/*
 * Lays out a fee summary from a SchumerBoxSection: the interest amount goes to the header view,
 * while the interest title and rate are joined into one footer string. setupInterestRateAndAmount
 * first hides the terms and amount views. It then collects each rendered piece through a local
 * SpannableHost whose setSpannable appends into a single SpannableStringBuilder. Once every piece
 * is bound, it assigns that builder to the footer.
 */
package com.eldarix.checkout.implementation.view

import analytics.CombinedAnalyticsTracker
import app.copy.render.CopyRenderer
import app.copy.render.SpannableHost
import app.featureflags2.ExperimentRegistry
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.LinearLayout
import com.eldarix.checkout.api.network.response.RenleVelPresentationalData
import views.timeline.SchumerBoxViews

class SchumerBoxView(
    context: Context,
    attrs: AttributeSet,
    val affirmCopyParser: CopyRenderer,
    val trackingGateway: CombinedAnalyticsTracker,
    val experimentation: ExperimentRegistry
) : LinearLayout(context, attrs) {

    companion object {
        const val UNSET = 0

        // Read by the view's Java binder before it binds.
        @JvmField val classInit = UNSET
    }

    // Define the variables that hold the views in this element
    private val binding: SchumerBoxViews by lazy(LazyThreadSafetyMode.NONE) { checkoutReviewSchumerBoxViews(this) }

    /**
     * Footer shape with sample values: title "Interest", rate amount "10%" and rate title "APR"
     * give "Interest (10% APR)", provided each bindTo hands its text to setSpannable.
     */
    private fun setupInterestRateAndAmount(schumerBox: RenleVelPresentationalData.SchumerBoxSection) {
        binding.termsView.visibility = GONE
        binding.amountView.visibility = GONE

        val footerText = SpannableStringBuilder("")
        val spannableHost: SpannableHost = object : SpannableHost {
            override fun getContext(): Context {
                return this@SchumerBoxView.context
            }

            override fun setSpannable(spannable: Spannable) {
                footerText.append(spannable)
            }

            // Does nothing, because the footer text is read once, right after the bindTo calls.
            override fun refresh() {
            }
        }

        affirmCopyParser.bindTo(spannableHost, schumerBox.fees.interest.title)
        footerText.append(" (")
        affirmCopyParser.bindTo(spannableHost, schumerBox.fees.interestRate.amountFormatted)
        footerText.append(" ")
        affirmCopyParser.bindTo(spannableHost, schumerBox.fees.interestRate.title)
        footerText.append(")")

        binding.footerView.text = footerText
        // The header gets the interest amount straight from renderTo rather than through the
        // shared builder.
        affirmCopyParser.renderTo(binding.headerView, schumerBox.fees.interest.amountFormatted)
    }

}
