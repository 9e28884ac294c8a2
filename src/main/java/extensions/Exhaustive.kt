package extensions

/**
 * Turns a `when` used as a statement into an expression, so the compiler requires it to cover
 * every case: `when (state) { ... }.exhaustive`.
 */
val <T> T.exhaustive: T
    get() = this
