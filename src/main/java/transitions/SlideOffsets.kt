package transitions

/** Initial offset of a chat screen sliding in: it starts one full width to the right. */
object EnterTransitionFunction : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = fullWidth
}

/** Target offset of a chat screen sliding out: it leaves one full width to the left. */
object ExitTransitionFunction : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = -fullWidth
}
