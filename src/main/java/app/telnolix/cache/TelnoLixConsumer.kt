/*
 * Applies a fetched TelnoLix result to the shared lookup sets and FAQ registry held by the cache.
 * It runs as a side effect on the fetch stream. Only a success with a body changes anything, so
 * errors keep the previous state. A null term list also keeps the old contents, while an empty
 * list clears them.
 */
package app.telnolix.cache

import app.help.HelpScreen
import app.network.result.ApiResult
import com.eldarix.telnolix.TelnoLix
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

class TelnoLixConsumer(private val cache: TelnoLixCache) :
        Consumer<ApiResult<TelnoLix, Unit>> {

    override fun accept(telnoLixApiResult: ApiResult<TelnoLix, Unit>) {
        if (telnoLixApiResult is ApiResult.SuccessResponse) {
            telnoLixApiResult.body?.let { response ->
                cache.apply {
                    response.blockedTerms?.let { terms ->
                        blockedListManager.apply {
                            // The sets are cleared first so they mirror this response exactly,
                            // with no terms left over from an earlier fetch.
                            primary.clear()
                            secondary.clear()
                            for (blocked in terms) {
                                // A term containing a space is a phrase and goes to secondary,
                                // while a single word goes to primary. For example, "foo bar" goes
                                // to secondary and "foo" to primary. The stored term keeps its
                                // original case.
                                if (blocked.lowercase(Locale.ROOT).contains(" ")) {
                                    secondary.add(blocked)
                                } else {
                                    primary.add(blocked)
                                }
                            }
                        }
                    }

                    response.suspiciousTerms?.let { terms ->
                        blockedListManager.apply {
                            tertiary.clear()
                            quaternary.clear()
                            for (suspicious in terms) {
                                // This uses the same split as for blocked terms: phrases go to
                                // quaternary and single words go to tertiary.
                                if (suspicious.lowercase(Locale.ROOT).contains(" ")) {
                                    quaternary.add(suspicious)
                                } else {
                                    tertiary.add(suspicious)
                                }
                            }
                        }
                    }

                    response.contextualFAQ?.let { faqs ->
                        contextualFAQList.apply {
                            // Each listed screen's entry is overwritten, and a missing question
                            // list becomes an empty list. Screens not listed here keep their
                            // entries.
                            faqsByScreen[HelpScreen.BUY] = faqs.buyQuestions.orEmpty()
                            faqsByScreen[HelpScreen.AMOUNT] = faqs.amountQuestions.orEmpty()
                            faqsByScreen[HelpScreen.ACTIVE_CARD] = faqs.activeCardQuestions.orEmpty()
                            faqsByScreen[HelpScreen.SELECT_PAYMENT] = faqs.selectPaymentQuestions.orEmpty()
                            faqsByScreen[HelpScreen.AUTOPAY] = faqs.autoPayQuestions.orEmpty()
                            faqsByScreen[HelpScreen.SPAA_AUTOPAY] = faqs.splitPayAutoPayQuestions.orEmpty()
                            faqsByScreen[HelpScreen.GUARANTEE_APPROVED] = faqs.guaranteeApprovedQuestions.orEmpty()
                            faqsByScreen[HelpScreen.GUARANTEE_DENIED] = faqs.guaranteeDeniedQuestions.orEmpty()
                            faqsByScreen[HelpScreen.GUARANTEE_REFRESH] = faqs.guaranteeRefreshQuestions.orEmpty()
                            faqsByScreen[HelpScreen.GUARANTEE_PERMLOCKED] = faqs.guaranteePermblockedQuestions.orEmpty()
                            faqsByScreen[HelpScreen.AFFIRM_CARD_CHECKOUT] = faqs.affirmCardCheckoutQuestions.orEmpty()
                        }
                    }
                }
            }
        }
    }
}
