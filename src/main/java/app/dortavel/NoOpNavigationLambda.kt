/*
 * Navigation callback that ignores every destination it receives.
 */
package app.dortavel

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

object NoOpNavigationLambda : (TelleTixDestination) -> Unit {
    override fun invoke(it: TelleTixDestination) {}
}
