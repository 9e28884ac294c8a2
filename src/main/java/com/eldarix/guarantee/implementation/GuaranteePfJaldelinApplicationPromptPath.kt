/*
 * Navigation destination for the guarantee_jaldelin_application_prompt_page layout, built from the
 * prompt response and a JaldelinPromptCoordinator. Unlike the default-animation paths, it always
 * enters with ENTER_RIGHT, which is passed as the base class's second argument.
 */
package com.eldarix.guarantee.implementation

import Cb.ConfirmIncomeLayoutIds
import Cb.JaldelinPromptCoordinator
import app.analytics.events.GuaranteeAnalytics as PageIds
import paths.PageOptions as NavigationPath
import paths.PageOptions.PageAnimation as Animation
import com.eldarix.guarantee.network.response.GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage

data class GuaranteePfJaldelinApplicationPromptPath(
  val pfResponse: GuaranteePfJaldelinApplicationPromptResponse,
  val coordinator: JaldelinPromptCoordinator,
) : NavigationPath(
  ConfirmIncomeLayoutIds.guarantee_jaldelin_application_prompt_page,
  Animation.ENTER_RIGHT,
) {
  /**
   * Reports guaranteeJaldelinPromptPage through a new UserViewsPage built on each read.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(PageIds.guaranteeJaldelinPromptPage)
  }
}
