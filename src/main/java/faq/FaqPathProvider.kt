package faq

import app.help.HelpScreen
import com.eldarix.mobile.faq.implementation.ContextualFAQPath
import javax.inject.Inject
import paths.PageOptions

/**
 * Makes the help page that answers the questions of one screen ([HelpScreen]), titled [title]
 * when one is given. Pages ask for it under several names.
 */
class FaqPathProvider @Inject constructor() {

  fun faqPath(screen: HelpScreen, title: String? = null): PageOptions =
    ContextualFAQPath(pageKey = screen, chargeAri = null, title = title)

  /** The help page of a loan's details, tracked with that loan's charge. */
  fun loanDetailPath(chargeAri: String? = null, screen: HelpScreen = HelpScreen.VCN_LOAN_DETAIL): PageOptions =
    ContextualFAQPath(pageKey = screen, chargeAri = chargeAri, title = null)

  fun path(screen: HelpScreen, title: String? = null): PageOptions = faqPath(screen, title)

  fun pathFor(type: HelpScreen, title: String? = null): PageOptions = faqPath(type, title)

  fun create(screen: HelpScreen, title: String? = null): PageOptions = faqPath(screen, title)

  fun getPath(screen: HelpScreen, title: String? = null): PageOptions = faqPath(screen, title)

  fun getFaqPathForType(screen: HelpScreen): PageOptions = faqPath(screen)
}
