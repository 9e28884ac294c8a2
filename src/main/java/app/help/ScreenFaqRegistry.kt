package app.help

import com.eldarix.mobile.faq.network.api.models.ContextualFAQ

class ScreenFaqRegistry {
  internal val faqsByScreen = mutableMapOf<HelpScreen, List<ContextualFAQ.FAQ>>()

  /**
   * Returns null for a screen never registered, and an empty list for one registered with empty
   * arrays.
   */
  fun getFaqs(key: HelpScreen): List<ContextualFAQ.FAQ>? =
      faqsByScreen[key]

  fun registerFaqs(screen: HelpScreen, faqQuestions: Array<String>, faqAnswers: Array<String>) {
    // Only complete question/answer pairs are registered
    val size = faqQuestions.size.coerceAtMost(faqAnswers.size)
    // Registering a screen again replaces its list. For example, 3 questions and 2 answers give 2
    // FAQs.
    faqsByScreen[screen] = (0 until size).map {
      ContextualFAQ.FAQ(faqQuestions[it], faqAnswers[it])
    }
  }
}
