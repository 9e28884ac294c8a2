/*
 * Declares the onboarding flow step with its layout, a fade-in entry and a forced dark status bar.
 */
package com.eldarix.monolith.flow.onboarding

import paths.FlowPath
import paths.PageOptions
import com.eldarix.central.R.layout as PageName

/**
 * FADE_IN and FORCE_DARK override the FlowPath settings used by steps like the education path,
 * which passes only a page name.
 */
object OnboardingPath : FlowPath(
    pageName = PageName.onboarding_page,
    enterAnimation = FlowPath.EnterAnimation.FADE_IN,
    statusBarMode = PageOptions.StatusBarMode.FORCE_DARK
)
