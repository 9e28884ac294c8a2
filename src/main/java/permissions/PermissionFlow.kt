package permissions

import app.rx.subjects.EventRelay
import io.reactivex.rxjava3.core.Single

/** Emits whether [permission] was granted in the first result that carries [requestCode]. */
fun EventRelay<PermissionResult>.observePermission(requestCode: Int, permission: String): Single<Boolean> {
    // firstOrError signals an error if the stream completes before a matching result arrives.
    return subject.filter(RequestCodePredicate(requestCode))
        .map(PermissionGrantedMapper(permission))
        .firstOrError()
}
