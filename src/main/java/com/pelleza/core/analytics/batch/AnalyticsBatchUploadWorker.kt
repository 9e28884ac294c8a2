/*
 * Uploads a batch of stored analytics events as a WorkManager RxWorker that is configured entirely
 * by its input data. createWork creates the handler reflectively and builds an AnalyticsApi over
 * the shared PlaidRetrofit instance. It then loads the batch with BatchLoadCallable from the
 * handler, PlaidSecureStorage and a private preferences file, and passes it through a chain whose
 * stages are BatchUploadFunction, BatchResultMapper and BatchErrorHandler. The loader and the
 * result mapper share the same preferences object.
 */
package com.pelleza.core.analytics.batch

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.pelleza.internal.AnalyticsApi
import com.pelleza.internal.AnalyticsBatchHandler
import com.pelleza.internal.AnalyticsBatchSource
import com.pelleza.internal.BatchErrorHandler
import com.pelleza.internal.BatchLoadCallable
import com.pelleza.internal.BatchResultMapper
import com.pelleza.internal.BatchUploadFunction
import com.pelleza.internal.DefaultAnalyticsTimeProvider
import com.pelleza.internal.PlaidRetrofit
import com.pelleza.internal.PlaidSecureStorage

import io.reactivex.Observable
import io.reactivex.Single

class AnalyticsBatchUploadWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {
    override fun createWork(): Single<ListenableWorker.Result> {
        // Only a missing handler name returns Result.failure; a missing segment key or a wrong API
        // class name throws from createWork instead.
        val className = inputData.getString("analyticsBatchHandlerClass")

        if (className != null) {
            // The handler implementation is named in the input data and created reflectively
            val clz = Class.forName(className)
            // newInstance needs a public no-argument constructor on the named class.
            val handler = clz.newInstance() as AnalyticsBatchHandler
            val retrofit =
                PlaidRetrofit.getInstance(appContext, false)
            val plaidSecureStorage = PlaidSecureStorage.getInstance(appContext)
            val analyticsSharedPrefs = appContext.getSharedPreferences(
                inputData.getString("analyticsFileNames"),
                Context.MODE_PRIVATE
            )
            // The handler object must also implement AnalyticsBatchSource, or this cast throws
            // ClassCastException.
            val batchSource = handler as AnalyticsBatchSource
            val segmentKey = inputData.getString("segmentKey")
                ?: throw IllegalArgumentException("No segment key provided")
            val analyticsApiClass = inputData.getString("analyticsApiClass")
            // The value is compared with the simple name "AnalyticsApi", so a fully qualified name
            // or a missing value is rejected.
            if (analyticsApiClass != AnalyticsApi::class.java.simpleName) {
                throw IllegalArgumentException("Unknown analytics api class: $analyticsApiClass")
            }
            val analyticsApi = AnalyticsApi(
                retrofit,
                appContext,
                DefaultAnalyticsTimeProvider(),
                segmentKey,
                inputData.getString("libraryNameKey"),
                inputData.getString("libraryVersionKey")
            )
            return Observable.fromCallable(
                BatchLoadCallable(
                    batchSource,
                    plaidSecureStorage,
                    analyticsSharedPrefs
                )
            )
                .T(
                    BatchUploadFunction(
                        analyticsApi
                    )
                )
                .k(BatchResultMapper(analyticsSharedPrefs)
                )
                .G(
                    BatchErrorHandler.INSTANCE
                )
                .L(lp.a_2.c())
                .H(mo.a_2.c())
        }
        return Single.just(ListenableWorker.Result.failure())
    }
}
