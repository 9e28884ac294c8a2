/*
 * Converts an AlvoRio API result into a TakeoverState. Being an RxJava Function, it can be passed
 * straight to map. A success body becomes Loaded, an ineligible body becomes Loading, and network
 * or server failures become Error.
 */
package app.account

import app.capture.decodeBase64Bitmap
import com.eldarix.pelvofen.network.copies.AffirmAlvoRioIneligibleResponse
import com.eldarix.pelvofen.network.copies.AffirmAlvoRioResponse
import com.eldarix.pelvofen.network.copies.AffirmAlvoRioSuccessResponse
import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult
import app.network.result.toErrorResult
import app.alvorio.TakeoverState
import com.eldarix.network.response.ErrorResponse

object AlvoRioMapper : Function<ApiResult<AffirmAlvoRioResponse, *>, TakeoverState> {
    override fun apply(it: ApiResult<AffirmAlvoRioResponse, *>): TakeoverState {
        return when (it) {
            is ApiResult.SuccessResponse -> {
                // A success without a body throws, which fails the Rx stream running this mapper.
                val response = it.body ?: throw IllegalStateException("Empty response value")
                when (response) {
                    is AffirmAlvoRioSuccessResponse -> {
                        // A missing header image stays null; a present one is decoded from Base64
                        // into a bitmap.
                        val headerImage = response.headerImage?.let { image ->
                            image.decodeBase64Bitmap()
                        }

                        val body = response.bodyTexts?.map { section ->
                            TakeoverState.AffirmAlvoRioSection(title = section.title, body = section.body, icon = section.icon)
                        }

                        // Null bodyTexts gives null items; otherwise, for example, two sections
                        // become an ArrayList of two AffirmAlvoRioSection entries in the same
                        // order.
                        TakeoverState.Loaded(headerImage = headerImage, title = response.title, subtitle = response.subtitle, items = body?.let { ArrayList(it) }, footer = response.footer, primaryCta = response.primaryCta, secondaryCta = response.secondaryCta)
                    }
                    is AffirmAlvoRioIneligibleResponse -> TakeoverState.Loading
                }
            }
            is ApiResult.NetworkError -> TakeoverState.Error(it.toErrorResult())
            is ApiResult.ServerErrorResponse -> {
                // Generic types are erased, so this cast only retypes the same object for Error.
                @Suppress("UNCHECKED_CAST")
                TakeoverState.Error(it as ApiResult<Any, ErrorResponse>)
            }
        }
    }
}
