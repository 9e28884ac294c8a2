package app.bridge

// Callback that ignores the string it receives.
class UnitStringLambda : (String) -> Unit {
    override fun invoke(p1: String) = Unit

    companion object {
        /**
         * Stateless shared instance; reuse it rather than allocating another no-op.
         */
        val INSTANCE: UnitStringLambda = UnitStringLambda()
    }
}
