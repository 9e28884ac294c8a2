package app.dortavel

class ChatStateLambda(
    val state: d0.H_2,
) : () -> Int {
    /**
     * Reads the state on every call, not once at construction.
     */
    override fun invoke(): Int = state.i.b()
}
