/*
 * No-argument callback that navigates to the transcript viewer among the options destinations.
 */
package chat.feed2

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

private class OpenTranscriptLambda(private val onNavigate: (TelleTixDestination) -> Unit) :
  Function0<Unit> {
  override fun invoke() {
    onNavigate(TelleTixDestination.OptionsDestination.TranscriptViewer())
  }
}
