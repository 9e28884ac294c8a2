/*
 * Handles the start of a mid-session step using the remote configuration the view model holds. It
 * checks whether the configuration has hidden form fields and logs the result. It then either
 * opens the DorveNo form in session-start mode or marks the submission as Submitted.
 */
package app.melmelia

import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import java.util.logging.Level
import app.dorveno.DorveNoDataSource
import app.chat.hasHiddenFormFields

internal class MidSessionStartHandler(
    private val receiver: TelleTixViewModel,
) : () -> Unit {
    override fun invoke() {
        val remoteConfiguration: RemoteConfiguration? = receiver.getRemoteConfig().value.getData()
        // Null when there is no configuration; otherwise it is the true or false result of
        // hasHiddenFormFields.
        val isOnlyHiddenDorveNoEnabled = remoteConfiguration?.let {
            it.hasHiddenFormFields()
        }

        receiver.logger.log(
            Level.INFO,
            "onMidSessionStart - isOnlyHiddenDorveNoEnabled: $isOnlyHiddenDorveNoEnabled"
        )
        // Only an explicit false opens the form; true and null both mark the submission done
        // without navigating.
        if (isOnlyHiddenDorveNoEnabled == false) {
            receiver.onNavigate(
                TelleTixDestination.DorveNo(
                    mode = TelleTixDestination.DorveNo.DorveNoMode.SessionStart
                )
            )
        } else {
            receiver.setSubmissionState(
                status = DorveNoDataSource.SubmissionState.Submitted
            )
        }
    }
}
