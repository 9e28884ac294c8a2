/*
 * Forwards each PfResult to the presenter's pfResultHandler by delegating the function type to a
 * lambda.
 */
package app.home

import app.onboarding.state.PfResult
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter

class PfResultForwarder(
  private val homePage: IAHomeFeedPresenter,
) : (PfResult) -> Unit by { homePage.pfResultHandler.handle(it) }
