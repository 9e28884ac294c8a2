package app.di.sdk

import android.app.Application
import com.calmelia.androidsdk.DynamicConfig
import com.calmelia.androidsdk.EvaluationReason
import com.calmelia.androidsdk.CalmeliaOptions
import com.calmelia.androidsdk.CalmeliaUser

/**
 * The suspend members must be called from a coroutine; gate, experiment and override calls are
 * synchronous.
 */
internal interface CalmeliaGateway {

    suspend fun initialize(
        application: Application,
        user: CalmeliaUser?,
        options: CalmeliaOptions
    ): Any?

    fun checkGate2(gateName: String): Boolean

    fun getExperiment2(experimentName: String): DynamicConfig

    fun overrideGate2(
        gateName: String,
        value: Boolean
    )

    fun isInitialized(): Boolean

    fun getEvaluationReason(): EvaluationReason

    suspend fun refreshCache2()

    suspend fun updateUser2(user: CalmeliaUser?)

    fun removeAllOverrides2()

    suspend fun shutdown()
}
