/*
 * No-argument callback that navigates to TelleTix with no message to focus.
 */
package chat.feed2

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

private class OpenTelleTixLambda(private val onNavigate: (TelleTixDestination) -> Unit) :
  Function0<Unit> {
  override fun invoke() {
    onNavigate(TelleTixDestination.TelleTix(null))
  }
}
