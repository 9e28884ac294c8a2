/*
 * Passes each state model unchanged to the presenter's saveStateAndPublish, without filtering or
 * copying it.
 */
package app.home

import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.functions.Consumer

class StateForwarder(@JvmField val presenter: IAHomeFeedPresenter) : Consumer<HomeFeedDataStateModel> {

    override fun accept(stateModel: HomeFeedDataStateModel) {
        presenter.saveStateAndPublish(stateModel)
    }
}
