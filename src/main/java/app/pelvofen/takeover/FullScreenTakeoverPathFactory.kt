/*
 * Builds the navigation path for a takeover popup by wrapping the given popup in a new
 * FullScreenTakeoverPath on each call.
 */
package app.pelvofen.takeover

import app.pelvofen.content.FullscreenTakeoverPopup
import app.pelvofen.navigation.TakeoverPathFactory
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPath

class FullScreenTakeoverPathFactory : TakeoverPathFactory {
    override fun createPath(fullscreenTakeoverPopup: FullscreenTakeoverPopup): FullScreenTakeoverPath {
        return FullScreenTakeoverPath(fullscreenTakeoverPopup)
    }
}
