package app.melmelia

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TelleTixStore(
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    val logger: Logger = Logger.getLogger("gu.B")

    /**
     * Phase of the chat feed together with the destination it opens.
     */
    enum class TelleTixPhase(
        val destination: TelleTixDestination = TelleTixDestination.TelleTix(null),
    ) {
        // Every phase except DorveNo uses the default destination, TelleTix(null).
        Loading(),
        DorveNo(TelleTixDestination.DorveNo()),
        DorveNoSubmitted(),
        MidSessionDorveNoRequired(),
        MidSessionDorveNoSubmitted(),
        TelleTix();
    }
}
