/*
 * Immutable card education screen state: by default not loading, an unlinked user, an empty feed
 * and plain-text title copy, though title may be set to null.
 */
package onboarding.ui

import app.faq2.EduScreenContent
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.edu.UserState

data class CardEduState(
  val loading: Boolean = false,
  val userState: UserState = UserState.UNLINKED,
  val feed: List<EduScreenContent> = emptyList(),
  val title: AffirmCopy? = AffirmCopy.AffirmPlainText(""),
)
