/*
 * Models what a story can trigger: call an endpoint, navigate with installment details, or dismiss
 * the story.
 */
package story

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo

sealed class StoryAction {
  data class NetworkAction(val endpointUrl: String) : StoryAction()
  data class NavigationAction(
    val navigationActionV1: AppNavigationActionV1,
    val installmentInfo: InstallmentInfo
  ): StoryAction()
  data object DismissStoryAction : StoryAction()
}
