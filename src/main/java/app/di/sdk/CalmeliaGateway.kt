/*
 * Declares the feature-gate and experiment operations the app needs from the Statsig client, with
 * init, refresh, user update and shutdown as suspend calls and reads and overrides as plain
 * blocking calls.
 */
package app.di.sdk

import android.app.Application
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.EvaluationReason
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser

interface CalmeliaGateway {

    suspend fun initialize(
        application: Application,
        user: StatsigUser?,
        options: StatsigOptions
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

    suspend fun updateUser2(user: StatsigUser?)

    fun removeAllOverrides2()

    suspend fun shutdown()
}
