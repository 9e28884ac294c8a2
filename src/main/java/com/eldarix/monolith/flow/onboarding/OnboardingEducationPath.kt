/*
 * Links the onboarding education flow step to its page layout.
 */
package com.eldarix.monolith.flow.onboarding

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

object OnboardingEducationPath : FlowPath(
    pageName = PageName.onboarding_education_page
)
