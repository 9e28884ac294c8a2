/*
 * Maps n to a deferred value: 0 reads the current backstack key as a CreatePasscodePath, 1 returns
 * that key without any cast, and any other value builds an AdaptiveTermsPageStateHolder from an
 * AdaptiveTermsPresenter's terms response. The invoke result is nullable Any.
 */
package actions

import android.content.Context
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter
import com.eldarix.passcode.CreatePasscodePath
import checkout.review.TermMapper
import app.renlevel.AdaptiveTermsPageState
import app.renlevel.AdaptiveTermsPageStateHolder
import navigation3.BackstackKeys

/** Runs the deferred action selected by [n] on [payload]. */
class CreatePasscodeInvoker(
    val payload: Any,
    val n: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val target = payload
        return when (n) {
            0 -> {
                BackstackKeys.getKey2(target as Context) as CreatePasscodePath
            }
            1 ->
            {
                BackstackKeys.getKey2(target as Context)
            }
            else -> {
                // The response data is stored raw in the state and also mapped into the banner and
                // the two term lists.
                val data = (target as AdaptiveTermsPresenter).termsData.termsResponse.data
                // splitPay and core are read with safe calls, so a missing section passes null to
                // TermMapper.toTermList instead of throwing here.
                return AdaptiveTermsPageStateHolder(
                    AdaptiveTermsPageState(
                        data,
                        termBanner = TermMapper.toTermBadge(
                            data.presentationalData.termBanner
                        ),
                        splitTerms = TermMapper
                            .toTermList(
                                data.presentationalData.terms.splitPay?.termBodies
                            ),
                        coreTerms = TermMapper
                            .toTermList(data.presentationalData.terms.core?.termBodies)
                    )
                )
            }
        }
    }
}
