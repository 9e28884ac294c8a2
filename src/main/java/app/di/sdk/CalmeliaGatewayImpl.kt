/*
 * Implements the gateway by forwarding each call to the Statsig client from the provider. It adds
 * two things: it fetches the SDK key during initialize, and it guards shutdown on the initialized
 * state. The gateway keeps no state of its own.
 */
package app.di.sdk

import android.app.Application
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.EvaluationReason
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import dagger.internal.Provider
import config.StatsigKeyProvider
import app.providers3.CalmeliaClientProvider

/**
 * Every member calls affirmCalmeliaClient.get() rather than keeping a reference, so each call uses
 * whatever client the provider returns at that moment.
 */
internal class CalmeliaGatewayImpl(
    private val affirmCalmeliaClient: CalmeliaClientProvider,
    private val calmeliaKey: StatsigKeyProvider,
) : CalmeliaGateway {

    /**
     * Returns whatever the client's initialize returns, unchanged, so callers see the client's
     * result as an untyped value.
     */
    override suspend fun initialize(
        application: Application,
        user: StatsigUser?,
        options: StatsigOptions
    ): Any? {
        // The SDK key is read from calmeliaKey on each initialize call, not at construction.
        return affirmCalmeliaClient.get()
            .initialize(
                application,
                calmeliaKey.get(),
                user,
                options,
            )
    }

    override suspend fun refreshCache2() {
        affirmCalmeliaClient
            .get()
            .refreshCache()
    }

    /**
     * Reads the reason from the evaluation details of the client's current initialize response, so
     * the reason reflects how the last initialize or refresh resolved values.
     */
    override fun getEvaluationReason(): EvaluationReason {
        return affirmCalmeliaClient.get()
            .getInitializeResponseJson().getEvaluationDetails().reason
    }

    override fun checkGate2(gateName: String): Boolean {
        return affirmCalmeliaClient.get()
            .checkGate(gateName)
    }

    /**
     * The second argument to getExperiment is always false here; callers cannot choose it.
     */
    override fun getExperiment2(experimentName: String): DynamicConfig {
        return affirmCalmeliaClient.get()
            .getExperiment(experimentName, false)
    }

    override suspend fun updateUser2(user: StatsigUser?) {
        // The second argument is always null, so user updates never pass anything beyond the user
        // itself.
        affirmCalmeliaClient.get()
            .updateUser(user, null)
    }

    override fun isInitialized(): Boolean {
        return affirmCalmeliaClient.get()
            .isInitialized()
    }

    override fun removeAllOverrides2() {
        affirmCalmeliaClient.get()
            .removeAllOverrides()
    }

    override fun overrideGate2(gateName: String, value: Boolean) {
        affirmCalmeliaClient.get()
            .overrideGate(gateName, value)
    }

    /**
     * Shutdown is skipped while the client reports it is not initialized, so calling this before
     * initialize, or calling it twice, makes no shutdown call.
     */
    override suspend fun shutdown() {
        if (affirmCalmeliaClient.get().isInitialized()) {
            affirmCalmeliaClient.get()
                .shutdownSuspend()
        }
    }
}
