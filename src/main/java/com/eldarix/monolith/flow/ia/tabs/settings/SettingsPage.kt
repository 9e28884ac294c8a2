/*
 * Wraps the inflated settings view in a coordinator layout: the first attach inflates it beneath
 * the existing children and ties the profile nav's fade to the app bar offset, window insets push
 * the content down, and screen selection goes to both the inflated view and the presenter.
 */
package com.eldarix.monolith.flow.ia.tabs.settings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import behavior.NavTitleFadeBehavior
import databinding.SettingsPageBinding
import com.squareup.leakcanary.RefWatcher
import page.PageView
import page.SectionsDelegate
import com.eldarix.settings.SettingsPresenter
import com.eldarix.central.R.layout as PageName
import screen.ScreenListener
import ui.ExpandablePage

@SuppressLint("ViewConstructor")
internal class SettingsPage(
    context: Context,
    attrs: AttributeSet?,
    private val presenter: SettingsPresenter,
    private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attrs), PageView<SectionsDelegate>, ScreenListener, ExpandablePage {

    lateinit var settingsViewGroup: View
    override lateinit var delegate: SectionsDelegate

    /**
     * Binds to this layout's own children on first use; the unsynchronized lazy assumes
     * main-thread access.
     */
    private val binding: SettingsPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        SettingsPageBinding.bind(this)
    }

    /**
     * Captured once, at the first inset callback, so later insets add to the original padding
     * instead of piling up: base 16 with top 24 gives 40, then top 30 gives 46, not 70.
     */
    private val contentBasePaddingTop: Int by lazy(LazyThreadSafetyMode.NONE) {
        binding.contentContainer.paddingTop
    }

    override fun onInsetsChanged(top: Int, bottom: Int, isFirst: Boolean) {
        // Push the content below the top inset and size the spacer to match it
        binding.contentContainer.updatePadding(top = contentBasePaddingTop + top)
        binding.statusBarSpacer.layoutParams.height = top
    }

    /**
     * Reading settingsViewGroup before the first attach throws, so selection must arrive after
     * attachment.
     */
    override fun onScreenSelected() {
        (settingsViewGroup as? ScreenListener)?.onScreenSelected()
        presenter.onScreenSelected()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // The settings view and its listener are kept across detach, so they are set up only once.
        if (::settingsViewGroup.isInitialized) return

        settingsViewGroup = LayoutInflater.from(context).inflate(PageName.settings_v2_view, this, false)

        // Index 0 makes it the first child, drawn under the app bar and other layout views.
        addView(settingsViewGroup, 0)
        (binding.settingsProfileNav.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        binding.appBar.addOnOffsetChangedListener(NavTitleFadeBehavior(binding.settingsProfileNav, 0.4f))
    }

    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
