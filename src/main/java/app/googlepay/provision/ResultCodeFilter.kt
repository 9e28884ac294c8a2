package app.googlepay.provision

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult

/**
 * Passes only the two request codes that ActivityResultMapper knows how to map.
 */
internal object ResultCodeFilter : Predicate<ActivityResult> {

    // Request codes of the push provisioning (8000) and token deletion (2004) activities
    override fun test(activityResult: ActivityResult) =
        activityResult.requestCode == 8000 ||
            activityResult.requestCode == 2004
}
