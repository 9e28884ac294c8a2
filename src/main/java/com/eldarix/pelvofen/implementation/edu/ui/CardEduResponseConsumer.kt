/*
 * Turns an ApiResult from the help center request into screen state. Error results go to the page
 * container. A successful HelpCenterResponse clears the loading flag, maps each feed slot to FAQ
 * content or a call-to-action state, and stores the feed and title in the presenter's viewModel.
 * It then tracks a page view. The consumer keeps no state of its own, and all writes go through
 * the presenter.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.network.edu.CTASlot
import com.eldarix.pelvofen.network.edu.FaqItem
import com.eldarix.pelvofen.network.edu.FaqSlot
import com.eldarix.pelvofen.network.edu.HelpCenterResponse
import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.copy.mapping.toSuperAppCopy
import com.eldarix.network.response.ErrorResponse
import app.faq2.EduScreenState
import app.faq2.FaqContent
import app.faq2.FaqItem as FaqListItem
import app.symedor.toPageAction
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult

class CardEduResponseConsumer<T : Any>(val presenter: CardEduPresenter) :
    Consumer<T> {

  override fun accept(data: T) {
    // This unchecked cast throws ClassCastException if the stream emits anything other than an
    // ApiResult.
    val result = data as ApiResult<*, *>
    when (result) {
      is ApiResult.NetworkError -> (presenter.loadingState as CardEduPageContainer)
          .onSuccess(result)
      is ApiResult.ServerErrorResponse -> (presenter.loadingState as CardEduPageContainer)
          .onError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
      is ApiResult.SuccessResponse<*> -> {
        // Assumes a successful body is a HelpCenterResponse, and any other body type throws here.
        val helpCenterResponse = result.body as HelpCenterResponse
        val loadingState = presenter.viewModel.state
        loadingState.value = loadingState.value.copy(loading = false)

        val state = presenter.viewModel.state
        // This is read after the loading write, so the copy below keeps loading = false.
        val value = state.value
        val feedItems = helpCenterResponse.feed.map { slot ->
          when (slot) {
            is FaqSlot -> FaqContent(
                copy = slot.title.toSuperAppCopy(),
                faq = ArrayList(slot.faq.map { faqItem ->
                  FaqListItem(
                      rowStyle = when (faqItem.type) {
                        // An extra item is drawn as an arrow row, a default one as a disclosure row.
                        FaqItem.Type.extra -> FaqListItem.RowStyle.ArrowListItem
                        FaqItem.Type.default -> FaqListItem.RowStyle.DisclosureListItem
                      },
                      action = faqItem.action.toPageAction()
                  )
                })
            )
            is CTASlot -> EduScreenState(
                slot.title?.toSuperAppCopy(),
                slot.subtitle?.toSuperAppCopy(),
                slot.ctaButton?.toPageAction()
            )
          }
        }

        // Replaces the whole feed, so slots from an earlier response are not merged with the new
        // ones.
        state.value = value.copy(
            feed = feedItems,
            title = helpCenterResponse.title.toSuperAppCopy(),
        )
        // For example, a userState name of "Active" becomes "active" and produces the page event
        // dplus_active_help_page_shown. Tracking happens only after the state has been written.
        val name = helpCenterResponse.userState.name.lowercase()
        val event = Page(
            "dplus_${name}_help_page_shown",
            PelvoFenEvents.pelvoFenArea
        )
        presenter.trackingGateway.trackPage(event)
      }
    }
  }
}
