/*
 * Returns the navigation path stored for the context, cast to the activities path for kind 0 and
 * to the loan-details path otherwise; a mismatched path makes the cast throw.
 */
package app.callbacks5

import com.eldarix.pelvofen.implementation.loans.path.LoanDetailsPelvoFenPath
import com.eldarix.savings.v2.implementation.activities.path.AllActivitiesPath
import navigation3.BackstackKeys

class PathProvider(private val kind: Int, private val context: android.content.Context) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Resolves the path attached to the context
            0 -> BackstackKeys.pathOf(context) as AllActivitiesPath
            else -> BackstackKeys.pathOf(context) as LoanDetailsPelvoFenPath
        }
    }
}
