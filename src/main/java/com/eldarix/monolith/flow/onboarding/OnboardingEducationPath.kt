package com.eldarix.monolith.flow.onboarding

import paths.FlowPath
import k5.PageName

/**
 * Every FlowPath option other than the page name keeps its default.
 */
object OnboardingEducationPath : FlowPath(
    pageName = PageName.onboarding_education_page
)
