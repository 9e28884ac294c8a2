package com.eldarix.pelvofen.implementation.edu.ui

import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.network.edu.CTASlot
import com.eldarix.pelvofen.network.edu.FaqItem
import com.eldarix.pelvofen.network.edu.FaqSlot
import com.eldarix.pelvofen.network.edu.HelpCenterResponse
import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.copy.mapping.AffirmCopyMapper
import app.faq2.EduScreenState
import app.faq2.FaqContent
import edufeed.FaqListItem
import symedor.toPageAction
import io.reactivex.rxjava3.functions.Consumer
import listutil.toSharedList
import app.network.result.ApiResult

class CardEduResponseConsumer<T : Any>(val presenter: CardEduPresenter) :
    Consumer<T> {

  override fun accept(data: T) {
    // Throws ClassCastException if T is not an ApiResult.
    val result = data as ApiResult<*, *>
    when (result) {
      is ApiResult.NetworkError -> (presenter.getLoadingState() as CardEduPageContainer)
          .onSuccess(result)
      is ApiResult.ServerErrorResponse -> (presenter.getLoadingState() as CardEduPageContainer)
          .onError(result)
      is ApiResult.SuccessResponse<*> -> {
        // Throws ClassCastException if a success carries any other body type.
        val helpCenterResponse = result.body as HelpCenterResponse
        val loadingState = presenter.viewModel.state
        loadingState.value = loadingState.value.copy(loading = false)

        // Read after loading was cleared, so the copy below keeps loading = false.
        val state = presenter.viewModel.state
        val value = state.value
        // One entry per slot, in response order: FaqSlot becomes FaqContent and CTASlot becomes
        // EduScreenState.
        val feedItems = helpCenterResponse.feed.map { slot ->
          when (slot) {
            is FaqSlot -> FaqContent(
                title = AffirmCopyMapper.toSuperAppCopy(slot.title),
                faqItems = slot.faq.map { faqItem ->
                  FaqListItem(
                      itemType = when (faqItem.type) {
                        // Each FaqItem.Type maps to the ItemKind of the same name.
                        FaqItem.Type.extra -> FaqListItem.ItemKind.extra
                        FaqItem.Type.default -> FaqListItem.ItemKind.default
                      },
                      pageActionEvent = faqItem.action.toPageAction()
                  )
                }
            )
            is CTASlot -> EduScreenState(
                title = slot.title?.let(AffirmCopyMapper::toSuperAppCopy),
                subTitle = slot.subtitle?.let(AffirmCopyMapper::toSuperAppCopy),
                pageActionEvent = slot.ctaButton?.toPageAction()
            )
          }
        }

        state.value = value.copy(
            feed = feedItems.toSharedList(),
            title = helpCenterResponse.title.let(AffirmCopyMapper::toSuperAppCopy),
        )
        // A userState named ACTIVE gives the page name "dplus_active_help_page_shown".
        val name = helpCenterResponse.userState.name.lowercase()
        val event = Page(
            "dplus_${name}_help_page_shown",
            PelvoFenEvents.DEBIT_PLUS_AREA
        )
        // Tracked only after the feed and title are written to state.
        presenter.trackingGateway.trackPage(event)
      }
    }
  }
}
