/*
 * Wraps each notification center state as Loaded and copies it into the state model captured at
 * construction. The presenter then saves and publishes the result.
 */
package app.home

import app.homefeed.state.IAHomeFeedDataStateModel
import app.homefeed.state.LoadState
import app.notifications.api.NotificationCenterState
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.functions.Consumer

class NotificationStateUpdater<T>(
    @JvmField val presenter: IAHomeFeedPresenter,
    @JvmField val stateModel: IAHomeFeedDataStateModel
) : Consumer<NotificationCenterState> {

    override fun accept(notificationCenterState: NotificationCenterState) {
        val loaded = LoadState.Loaded(notificationCenterState)
        // All other fields come from the model captured at construction, not from the presenter's
        // current state.
        val updated = stateModel.copy(notificationCenterState = loaded)
        presenter.saveStateAndPublish(updated)
    }
}
