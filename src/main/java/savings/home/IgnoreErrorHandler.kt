/*
 * Error callback that discards every throwable without logging or changing state.
 */
package savings.home

class IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // ignore
    }
}
