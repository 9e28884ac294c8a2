/*
 * Stores each feed state in the presenter. An Error state also sets the error banner flag in a
 * second update, and this handler never resets that flag.
 */
package savings.home

import app.account.metadata.FeedState

class LoadingStateHandler(private val presenter: SavingsHomePresenter) : (FeedState) -> Unit {

    override fun invoke(feedState: FeedState) {
        presenter.setState(
            presenter.getState().copy(
                activitiesFeedStateModel = feedState,
            )
        )

        // Trigger full error state if errored
        if (feedState is FeedState.Error) {
            presenter.setState(
                presenter.getState().copy(
                    shouldShowErrorBanner = true,
                )
            )
        }
    }
}
