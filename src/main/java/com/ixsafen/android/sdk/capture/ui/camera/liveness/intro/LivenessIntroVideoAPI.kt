/*
 * Retrofit endpoints that take their full URL at call time: one fetches the intro video index, and
 * the other returns the raw video body.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

internal interface LivenessIntroVideoAPI {

    @GET
    fun getLivenessIntroVideosIndex(@Url indexUrl: String): Observable<LivenessIntroVideoIndexResponse>

    @GET
    fun getLivenessIntroVideo(@Url fileUrl: String): Observable<ResponseBody>
}
