package app.pelvofen.envelope2

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.pelvofen.implementation.envelope.BackupAccountExperience
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import alerts.DeferredEnvelopeLauncher

/**
 * Creates the envelope path for the backup account linking experience.
 */
class BackupAccountPathProvider(
    val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter,
) : DeferredEnvelopeLauncher {

    override fun createDeferredEnvelopePath(
        additionalQueryParams: Map<String, String>,
        onData: (
            startPlaidFlow: Boolean?,
            usePlaidUpdateMode: Boolean?,
            plaidAccountId: String?,
            plaidItemId: String?,
            success: Boolean?,
        ) -> Unit,
    ): EnvelopePath {
        // The reporter receives this provider only to read its trackingGateway when an SDK error
        // arrives.
        val onErrorBlock = SdkErrorReporter(this)

        val experience = BackupAccountExperience(
            additionalQueryParams = additionalQueryParams,
            jsonToPojoSerializer = jsonToPojoSerializer,
            envelope = envelope,
            localeResolver = localeResolver,
            onError = onErrorBlock,
            onData = onData,
        )

        // The experience handles navigation responses and also forwards SDK errors and data to the
        // callbacks. Page views are attributed to the PelvoFen link-account page.
        return EnvelopePath(
            experienceType = experience,
            page = UserViewsPage(PelvoFenEvents.dplusLinkAccountPage),
        )
    }
}
