/*
 * Describes the page that prompts for a Jaldelin application. It holds the prompt response and the
 * flow coordinator, enters from the right, and always reports the same page-view event. As a data
 * class, its equality covers both fields.
 */
package com.eldarix.guarantee.implementation

import app.analytics.events.GuaranteeAnalytics
import app.guarantee.compose.GuaranteePfFlow
import app.guarantee.compose.LayoutIds
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import paths.PageOptions.PageAnimation

data class GuaranteePfJaldelinApplicationPromptComposePath(
    val pfResponse: GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse,
    val coordinator: GuaranteePfFlow,
) : PageOptions(
        LayoutIds.guarantee_jaldelin_application_prompt_compose_page,
        PageAnimation.ENTER_RIGHT
    ) {
    override val pageView: UserViewsPage get() =
        UserViewsPage(GuaranteeAnalytics.guaranteeJaldelinPromptPage)
}
