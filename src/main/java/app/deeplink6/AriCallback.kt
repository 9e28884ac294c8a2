package app.deeplink6

import android.net.Uri
import app.root.RootActivityBase
import io.branch.referral.Branch
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Starts the attribution SDK's session for the activity with the URI it was opened with;
 * [BranchInitCallback] completes the emitter once the SDK has resolved the link. A forced call
 * (an intent that arrives while the activity runs) re-initializes the running session.
 */
class AriCallback(
    private val manager: DeepLinkManager,
    private val force: Boolean,
    private val activity: RootActivityBase,
    private val uriString: String,
    private val uri: Uri?,
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val session = Branch.sessionBuilder(activity)
            .withCallback(BranchInitCallback(manager, emitter))
            .withData(uri)
        if (force) session.reInit() else session.init()
    }
}
