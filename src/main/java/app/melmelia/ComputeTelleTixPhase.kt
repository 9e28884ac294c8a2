/*
 * Chooses the chat feed phase in two passes: first from the remote configuration result, the
 * conversation result and the pre-chat submission state, then, only when that pass yields
 * TelleTix, from the paging state. Each decision is logged through the store's logger. The store
 * is the only state the class holds, and compute keeps nothing between calls.
 */
package app.melmelia

import androidx.paging.LoadState
import app.chat.hasHiddenFormFields
import app.chat.hasTermsOrFormFields
import app.melmelia.TelleTixStore.TelleTixPhase
import app.dorveno.DorveNoDataSource
import chat.feed.TelleTixPagingState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.logging.Level

/**
 * Computes which chat feed phase to open from the remote configuration, the conversation,
 * the pre-chat submission state and the paging state.
 */
class ComputeTelleTixPhase(private val store: TelleTixStore) {

    /**
     * Results are told apart by their Result subtype, so a Loading remote configuration always
     * ends as Loading whatever the other inputs are.
     */
    fun compute(
        remoteConfig: Result<RemoteConfiguration>,
        convo: Result<*>,
        convoRequestStatus: DorveNoDataSource.SubmissionState,
        pagingState: TelleTixPagingState,
    ): TelleTixPhase {

        // Logs the result's class name, adding the exception message only when the result is an
        // Error.
        store.logger.log(
            Level.INFO,
            "${remoteConfig::class.java.simpleName}<RemoteConfiguration>${(remoteConfig as? Result.Error)?.let { ": ${it.exception.message}" } ?: ""}",
        )

        store.logger.log(
            Level.INFO,
            "${convo::class.java.simpleName}<Conversation>${(convo as? Result.Error)?.let { ": ${it.exception.message}" } ?: ""}",
        )

        // Branch order matters: loading checks come first, then a missing or failed configuration,
        // then an existing conversation. Pre-chat is therefore reached only with a successful
        // configuration and no conversation Success. Example: config Success, convo Empty,
        // Unsubmitted, terms disabled, hasTermsOrFormFields false and hasHiddenFormFields true
        // gives DorveNoSubmitted.
        var phase = if (remoteConfig is Result.Loading) {
            store.logger.log(Level.INFO, "Remote Configuration loading")
            TelleTixPhase.Loading
        } else if (convo is Result.Loading) {
            store.logger.log(
                Level.INFO,
                "Display loading screen while we attempt to fetch the conversation",
            )
            TelleTixPhase.Loading
        } else if (remoteConfig is Result.Empty || remoteConfig is Result.Error) {
            store.logger.log(Level.INFO, "Remote Configuration missing or failed")
            TelleTixPhase.TelleTix
        } else if (convo is Result.Success) {
            store.logger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
            TelleTixPhase.TelleTix
        } else if (convoRequestStatus == DorveNoDataSource.SubmissionState.Unsubmitted && remoteConfig is Result.Success &&
            (remoteConfig.data.termsAndConditions?.isTermsAndConditionsEnabled == true || remoteConfig.data.hasTermsOrFormFields())
        ) {
            store.logger.log(
                Level.INFO,
                "Conversation missing and remote configuration should load pre-chat.",
            )
            // Taken when terms and conditions are enabled or hasTermsOrFormFields holds.
            TelleTixPhase.DorveNo
        } else if (convoRequestStatus == DorveNoDataSource.SubmissionState.Unsubmitted && remoteConfig is Result.Success &&
            remoteConfig.data.hasHiddenFormFields()
        ) {
            store.logger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
            // Reached only when the DorveNo branch above did not match, so hidden fields alone
            // skip the form and go straight to the submitted phase.
            TelleTixPhase.DorveNoSubmitted
        } else if (convoRequestStatus == DorveNoDataSource.SubmissionState.Submitted && remoteConfig is Result.Success) {
            store.logger.log(
                Level.INFO,
                "Pre-Chat was submitted and no existing conversation found.",
            )
            TelleTixPhase.DorveNoSubmitted
        } else {
            store.logger.log(Level.INFO, "Otherwise, open chat feed")
            // Catches every submission state and result combination not matched above.
            TelleTixPhase.TelleTix
        }

        store.logger.log(Level.INFO, "Post computeState $phase")

        // This second pass changes only TelleTix. A paging refresh still loading wins over failed
        // entries.
        phase = if (phase == TelleTixPhase.TelleTix && pagingState.refreshState == LoadState.Loading) {
            store.logger.log(Level.INFO, "Launching TelleTix. Paging refresh state loading")
            // Example: convo Success gives TelleTix in the first pass, and a paging refresh still
            // Loading turns it into Loading here.
            TelleTixPhase.Loading
        } else if (phase == TelleTixPhase.TelleTix && pagingState.findFirstFailedEntry() != null && convoRequestStatus == DorveNoDataSource.SubmissionState.Submitted) {
            store.logger.log(Level.INFO, "Mid-session pre-chat submitted")
            TelleTixPhase.MidSessionDorveNoSubmitted
        } else if (phase == TelleTixPhase.TelleTix && pagingState.findFirstFailedEntry() != null && convoRequestStatus == DorveNoDataSource.SubmissionState.Unsubmitted) {
            store.logger.log(Level.INFO, "Mid-session pre-chat required")
            TelleTixPhase.MidSessionDorveNoRequired
        } else {
            // Non-TelleTix phases pass through unchanged. So does TelleTix when no refresh is
            // loading and either no failed entry exists or the submission state is neither
            // Submitted nor Unsubmitted.
            phase
        }

        return phase
    }
}
