/*
 * Shows the onboarding education screen: a vertical list of sections, a footer with one primary
 * button, and a loading spinner. The presenter drives the page through the View methods, which
 * push sections into the adapter, set the button text and toggle loading. The page registers with
 * the presenter in onAttachedToWindow, wires the list and button there, and unregisters in
 * onDetachedFromWindow. The adapter is built once per page, so attach and detach only connect it
 * to the list and disconnect it again.
 */
package com.eldarix.monolith.flow.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.onboarding.EducationViewModule
import tracking.TrackingGateway
import d8.EducationAdapter
import d8.EducationPresenter
import dc.color
import com.squareup.leakcanary.RefWatcher
import id.Fastly
import k5.R
import navigation3.NavigationHost
import dialogs.DialogManager
import com.squareup.picasso.Picasso
import w5.OnboardingEducationBinding
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable

@SuppressLint("ViewConstructor")
class OnboardingEducationPage(
    context: Context,
    attrs: AttributeSet,
    fastly: Fastly,
    val picasso: Picasso,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val presenter: EducationPresenter,
    private val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost
) : LoadingLayout(context, attrs), EducationPresenter.View, Navigable, DependencyHost {

    /**
     * Built on first access, which must come after the layout is inflated into this view; NONE
     * means no locking, so access should stay on one thread.
     */
    private val binding: OnboardingEducationBinding by lazy(LazyThreadSafetyMode.NONE) { OnboardingEducationBinding.bind(this) }
    /**
     * Created with the page and kept for its lifetime, so sections pushed before the list is wired
     * are still held here.
     */
    private val adapter = EducationAdapter(fastly, picasso)

    override fun setSections(sections: List<EducationViewModule>) = adapter.setSections(sections)
    override fun setButton(buttonText: String) {
        binding.buttonOnboardingEducationPrimaryAction.text = buttonText
    }

    /**
     * The two branches are exact opposites: true shows only the spinner, and false shows only the
     * footer and the list.
     */
    override fun showLoading(loading: Boolean) {
        if (loading) {
            binding.layoutOnboardingEducationSpinner.visibility = View.VISIBLE
            binding.layoutOnboardingEducationFooter.visibility = View.GONE
            binding.scrollOnboardingEducation.visibility = View.GONE
        } else {
            binding.layoutOnboardingEducationFooter.visibility = View.VISIBLE
            binding.scrollOnboardingEducation.visibility = View.VISIBLE
            binding.layoutOnboardingEducationSpinner.visibility = View.GONE
        }
    }

    /**
     * White, bordered background for the button container, drawn at 80% opacity
     */
    private fun styleButtonContainer() {
        binding.layoutOnboardingEducationButtonContainer.apply {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(Color.WHITE)
            // setStroke takes its width in pixels, so the border stays one pixel on every density.
            shape.setStroke(1, this@OnboardingEducationPage.resources.color(R.color.color_border_onboarding_education__button_container))
            background = shape
            background.alpha = 204 /* 80% of 255*/
        }
    }

    /* Page implementation */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // takeView comes first, so the presenter may call setSections or showLoading before the
        // list has its layout manager; this works because the adapter already exists.
        presenter.takeView(this)

        binding.scrollOnboardingEducation.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.scrollOnboardingEducation.adapter = adapter

        styleButtonContainer()

        // Each attach sets a new listener, which replaces the previous one rather than adding to
        // it.
        binding.buttonOnboardingEducationPrimaryAction.setOnClickListener { presenter.primaryClicked() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.dropView()
        // Handed to the watcher after dropView, so the presenter no longer holds this page when
        // the watch starts.
        refWatcher.watch(this, "Page")

        // Unhooking the adapter drops the list's link to it, while the page keeps the adapter for
        // the next attach.
        binding.scrollOnboardingEducation.adapter = null
    }

    companion object
}
