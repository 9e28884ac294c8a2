/*
 * Two card faces, Front at angle 0 and Back at 180, each naming the other as next.
 */
package app.detail

enum class CardSide(
    val angle: Float
) {
    Front(
        angle = 0f
    ) {
        override val next get() = Back
    },
    Back(
        angle = 180f
    ) {
        override val next get() = Front
    };

    abstract val next: CardSide
}
