/*
 * Hosts the onboarding pager, which has three fixed screens, a page indicator, and create-account
 * and sign-in buttons. Each attach registers with the presenter, builds a new adapter and reports
 * the current screen as selected. Later page changes report the old index as unselected and the
 * new one as selected, using currentPosition. Pager listeners are added only once, guarded by a
 * flag, because they stay on the pager across detach.
 */
package com.eldarix.monolith.flow.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.eldarix.navigation.ui.widget.LoadingLayout
import d8.OnboardingAdapter
import d8.OnboardingItem
import d8.OnboardingPresenter
import d8.OnboardingScreen
import com.squareup.leakcanary.RefWatcher
import k5.R
import navigation3.NavigationHost
import w5.OnboardingPageBinding
import w5.OnboardingPageRootBinding
import app.ui.FlowHost as Navigable

@SuppressLint("ViewConstructor")
class OnboardingPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val presenter: OnboardingPresenter,
    private val activity: Activity,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), OnboardingPresenter.View, Navigable {

    /**
     * Binds the root layout and uses its nested page layout, so all views below come from that
     * inner binding.
     */
    private val binding: OnboardingPageBinding by lazy(LazyThreadSafetyMode.NONE) { OnboardingPageRootBinding.bind(this).onboardingPageLayout }

    /**
     * Assigned only in setupPager, so reading it before the first attach throws.
     */
    lateinit var onboardingAdapter: OnboardingAdapter<OnboardingItem>

    // Pager listeners outlive detach, so they are added only on the first setup.
    private var pagerListenersAdded = false

    /**
     * Remembers the last selected index so the change handler can unselect the right screen, for
     * example 0 when moving to page 1.
     */
    private var currentPosition = 0

    override fun showLoading(loading: Boolean) {
        setLoading(loading)
    }

    private fun setupPager() {
        val adapterList: List<OnboardingItem> = listOf(
            OnboardingItem(onboardingScreen = OnboardingScreen.First),
            OnboardingItem(onboardingScreen = OnboardingScreen.Second),
            OnboardingItem(onboardingScreen = OnboardingScreen.Third)
        )

        onboardingAdapter = OnboardingAdapter(
            itemList = adapterList,
            windowManager = activity.windowManager
        )
        binding.viewpagerOnboarding.adapter = onboardingAdapter
        // The indicator is sized from the adapter count (3 here) and starts at the pager's current
        // item.
        binding.indicatorOnboarding.setup(onboardingAdapter.count, binding.viewpagerOnboarding.currentItem)
        // Reported on every attach because the change listener fires only on later page moves, not
        // for the page already shown.
        presenter.screenSelected(binding.viewpagerOnboarding.currentItem)
        currentPosition = binding.viewpagerOnboarding.currentItem
        if (pagerListenersAdded) {
            return
        }
        pagerListenersAdded = true
        binding.viewpagerOnboarding.c(binding.indicatorOnboarding)
        binding.viewpagerOnboarding.c(object : ViewPager.OnPageChangeListener {
            override fun m1(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun E1(position: Int) {
                // Moving from page 1 to page 2 calls screenUnselected(1), stores 2, then calls
                // screenSelected(2).
                presenter.screenUnselected(currentPosition)
                currentPosition = position
                presenter.screenSelected(position)
            }
        })
    }

    /* Page implementation */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout preview has no presenter or activity to use, so all setup is skipped there.
        if (isInEditMode) {
            return
        }
        presenter.takeView(this)

        setupPager()

        binding.buttonOnboardingCreateAnAccount.text = context.getString(R.string.onboarding_create_an_account)
        binding.buttonOnboardingCreateAnAccount.setOnClickListener { presenter.createAccount() }

        binding.buttonOnboardingSignIn.text = context.getString(R.string.ia_welcome_sign_in)
        binding.buttonOnboardingSignIn.setOnClickListener { presenter.signIn() }
    }

    override fun onDetachedFromWindow() {
        // Here the presenter is dropped and the page watched before super, the reverse order of
        // the education page.
        presenter.dropView()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
