/*
 * Filter that passes only results whose request code equals the given one.
 */
package permissions

import io.reactivex.rxjava3.functions.Predicate

class RequestCodePredicate(
    private val requestCode: Int
) : Predicate<PermissionResult> {
    override fun test(t: PermissionResult) = t.requestCode == requestCode
}
