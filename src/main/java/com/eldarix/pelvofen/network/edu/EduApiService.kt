package com.eldarix.pelvofen.network.edu

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import cy.f_2
import cy.k_2
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface EduApiService {
    @k_2("x-Method-Type: $GET_HELP_CENTER")
    @f_2("/amplify/v1/edu/help")
    fun getHelpCenter(): Single<ApiResult<HelpCenterResponse, ErrorResponse>>

    companion object {
        // This must stay const because it is interpolated into an annotation argument, which needs
        // a compile-time constant.
        const val GET_HELP_CENTER = "get_help_center"
    }
}
