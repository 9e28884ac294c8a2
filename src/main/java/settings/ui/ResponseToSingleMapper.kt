/*
 * Continues the autopay replace chain by choosing a second gateway request from the replace call's
 * ApiResult. The ApiResult is handed to that request's map function, so the emitted
 * InstrumentResult is built with it.
 */
package settings.ui

import app.network.result.ApiResult
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.settings.AutopayInfoMapFunction
import com.eldarix.settings.ConfirmReplaceAutopayInstrumentPresenter
import com.eldarix.settings.InstrumentRemovalMapFunction
import com.eldarix.settings.InstrumentResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class ResponseToSingleMapper(
    val settings: ConfirmReplaceAutopayInstrumentPresenter,
    val instrument: Instrument,
) : Function<ApiResult<Unit, ErrorResponse>, SingleSource<InstrumentResult>> {
    // Loads the instrument's autopay info after a ServerErrorResponse, otherwise removes the instrument.
    override fun apply(response: ApiResult<Unit, ErrorResponse>): SingleSource<InstrumentResult> = if (response is ApiResult.ServerErrorResponse) {
        // A null instrument id throws inside flatMap's function, so RxJava sends it to the
        // subscriber as an error.
        settings.settingsGateway
            .getInstrumentAutopayInfo(instrument.id!!)
            .map(AutopayInfoMapFunction(response))
    } else settings.settingsGateway
        .removeInstrument(instrument)
        .map(InstrumentRemovalMapFunction(response))
}
