package app.dorveno

import Q0.l_2
import k0.G0_2

class DismissDialogAction(private val controller: l_2) : Function1<G0_2, Unit> {
    /**
     * Ignores the scope; every call passes false to the controller.
     */
    override fun invoke(scope: G0_2) {
        controller.o(false)
    }
}
