/*
 * Wraps one target and a numeric kind into a no-argument function, and each call runs one of three
 * actions chosen by that kind.
 */
package app.loan.ui

import android.content.Context
import com.eldarix.auth.implementation.identity.AdditionalInformationPage
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath
import navigation3.BackstackKeys

class ActionRunner(private val target: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 treats the target as an optional callback: a null target is skipped, and the
            // result is Unit either way.
            0 -> {
                val inv = target as Function0<kotlin.Unit?>?
                if (inv != null) {
                    inv.invoke()
                }
                Unit
            }

            // Kind 1 turns off the page's loading state; any other kind, such as 2, reads a path
            // from the target, which it uses as a Context.
            1 -> (target as AdditionalInformationPage).showLoading(false)
            else -> BackstackKeys.getPath(target as Context) as PersonalizationQuizQuestionPath
        }
    }
}
