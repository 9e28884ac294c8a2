package app.dortavel

import l1.F0_2
import t1.b_2

class SendTextAction(
    val sender: F0_2,
    val text: String,
    val onSent: () -> Unit
) : () -> Unit {
    /**
     * onSent runs only after sender.a returns, so a throw skips it.
     */
    override fun invoke() {
        sender.a(b_2(text))
        onSent()
    }
}
