/*
 * Maps each incoming BottomSheetData to the presenter's current state, using the presenter's money
 * formatting configuration and locale resolver. It then publishes that state as the page state
 * inside the UI state.
 */
package app.vcn

import app.shop.content.BottomSheetData
import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter
import io.reactivex.rxjava3.functions.Consumer

class UnloadStateConsumer(private val viewModel: ReleasePresenter) :
  Consumer<BottomSheetData> {
    @Throws(Throwable::class)
    override fun accept(vcnUnloadStateModel: BottomSheetData) {
        val configuration = viewModel.moneyFormatterConfiguration
        val localeResolver = viewModel.localeResolver
        // The mapped state is stored on the presenter first and then copied into uiState, so both
        // hold the same value.
        viewModel.currentState = viewModel.vcnUnloadUIMapper.createFlow(
                vcnUnloadStateModel, configuration, localeResolver
            )
        val uiState = viewModel.uiState
        val currentState = viewModel.currentState
        // The !! throws NullPointerException if the state read back is null, and uiState is then
        // left unchanged.
        uiState.value = uiState.value.copy(pageState = currentState!!)
    }
}
