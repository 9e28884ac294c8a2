package app.dortavel

import app.chat.ComposeSections

class ChatVersionCheckLambda(
    val state: d0.H_2,
) : () -> Boolean {
    /**
     * Checked on every call; true only for version 5 or above.
     */
    override fun invoke(): Boolean = ComposeSections.version(state) >= 5
}
