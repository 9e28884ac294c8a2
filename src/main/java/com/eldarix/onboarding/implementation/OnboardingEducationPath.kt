/*
 * Navigation options for the education page: its layout, a flag passed to the presenter, and a
 * page-view event built afresh on each access.
 */
package com.eldarix.onboarding.implementation

import analytics4.ProductAreas
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.onboarding.flow.LayoutResources
import paths.PageOptions

data class OnboardingEducationPath(val completedJaldelin: Boolean = false) :
  PageOptions(LayoutResources.onboarding_education_page) {
  override val pageView: UserViewsPage get() {
    return UserViewsPage(Page("welcome_screen", ProductAreas.onboarding))
  }
}
