/*
 * Builds a CardEduPresenter on trampoline schedulers, with its interface dependencies replaced by
 * null-answering proxies. It hands CardEduResponseConsumer a successful HelpCenterResponse with
 * one FAQ slot and one CTA slot. The test then reads the presenter's view model state. It also
 * reads the Page objects the last stub received.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import app.faq2.EduScreenState
import app.faq2.FaqContent
import app.faq2.FaqItem as FaqRow
import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.pelvofen.network.edu.CTASlot
import com.eldarix.pelvofen.network.edu.FaqItem
import com.eldarix.pelvofen.network.edu.FaqSlot
import com.eldarix.pelvofen.network.edu.HelpCenterResponse
import com.eldarix.pelvofen.network.edu.UserState
import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import events.UiEventHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card help page shows the help feed it loads and reports which user state's page was shown. */
class CardEduResponseConsumerTest {

  /**
   * Proxies any interface the parameter needs. Each method returns null and first hands its
   * arguments, which may be null, to onCall.
   */
  private inline fun <reified T> stub(noinline onCall: (Array<Any?>?) -> Unit = {}): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args -> onCall(args); null } as T

  @Test
  fun loadedFeedBecomesTheStateAndThePageViewIsTracked() {
    val tracked = mutableListOf<Page>()
    // Trampoline schedulers run the work on the calling thread, so the state is set by the time
    // accept returns.
    val presenter = CardEduPresenter(
      Schedulers.trampoline(), Schedulers.trampoline(), UiEventHandler(), stub(), stub(), stub(), stub(), stub(),
      stub { args -> args?.filterIsInstance<Page>()?.let(tracked::addAll) },
    )
    fun copy(text: String) = AffirmarkCopyItem(text, "plaintext")
    // A "web_view" item with a URL; the FAQ row below must carry that URL as its helpCenterUrl.
    val article = PelvoFenSymeDor("How does the card work?", "http://help/card", "web_view", null, null, null)
    // The CTA button's "contact_us" value must come out as the contact_us action in the footer.
    val contactUs = PelvoFenSymeDor("Contact us", "contact_us", "in_app", null, null, null)

    CardEduResponseConsumer<Any>(presenter).accept(ApiResult.SuccessResponse(HelpCenterResponse(
      UserState.LINKED,
      listOf(
        FaqSlot(title = copy("Common questions"), faq = listOf(FaqItem(FaqItem.Type.extra, article))),
        CTASlot(title = copy("Still need help?"), subtitle = null, ctaButton = contactUs),
      ),
      copy("Card help"),
    )))

    val state = presenter.viewModel.state.value
    assertEquals(AffirmCopy.AffirmPlainText("Card help"), state.title)
    // The feed keeps the slots' order: the FAQ content at 0, the CTA screen state at 1.
    val faq = state.feed[0] as FaqContent
    assertEquals(FaqRow.RowStyle.ArrowListItem, faq.faq.single().rowStyle)
    assertEquals("http://help/card", faq.faq.single().action.helpCenterUrl)
    val cta = state.feed[1] as EduScreenState
    assertEquals(CardEduEvent.PelvoFenActionEvent.CardEduAction.contact_us, cta.footerContent!!.value)
    // The LINKED user state must yield exactly one page event, named
    // "dplus_linked_help_page_shown".
    assertEquals(listOf("dplus_linked_help_page_shown"), tracked.map { it.name })
  }
}
