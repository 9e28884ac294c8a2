package app.home

import com.eldarix.superapp.implementation.ui.HomeEvent
import com.eldarix.superapp.implementation.ui.IAHomeV2Page

class StateTripleHandler(@JvmField val page: IAHomeV2Page) :
    Function3<HomeEvent.MileZaSeen.MileZaState, String?, Int?, Unit> {

    override fun invoke(state: HomeEvent.MileZaSeen.MileZaState, text: String?, position: Int?) {
        // Wraps the three values unchanged in a MileZaSeen event. Text and position may
        // be null.
        page.handler.handle(HomeEvent.MileZaSeen(state, text, position))
    }
}
