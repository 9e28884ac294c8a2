/*
 * Maps each DataState through the view model's uiMapper and replaces the view model's page state
 * with the result.
 */
package app.taa.upsell

import taa.upsell.detail.TaaUpsellDetailPageState
import io.reactivex.rxjava3.functions.Consumer
import datastate.DataState

class PageStateConsumer(private val viewModel: TaaUpsellViewModel) : Consumer<DataState> {
    override fun accept(taaUpsellDetailPageStateModel: DataState) {
        viewModel.state.value = TaaUpsellDetailPageState(viewModel.uiMapper.map(taaUpsellDetailPageStateModel))
    }
}
