/*
 * Each call toggles the scope's mode once and does nothing else.
 */
package app.telletix

import app.scaffold.ImmersibleScreenScope

class TelleTixDismissAction(
    private val scope: ImmersibleScreenScope
) : () -> Unit {

    override fun invoke() {
        scope.toggleMode()
    }
}
