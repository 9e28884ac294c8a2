/*
 * Kind 0 drives a layer's Y rotation from a numeric State; any other kind passes value, as a
 * PfResult, to the presenter's listener.
 */
package app.callbacks

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.onboarding.state.PfResult
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter

class GraphicsLayerAction(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(`value`: Any?): Any {
        val target = this.target
        when (this.kind) {
            0 -> {
                val scope = `value` as GraphicsLayerScope
                // Camera distance grows with density so the rotation's perspective stays alike
                // across screen densities.
                scope.cameraDistance = scope.density * 8
                scope.rotationY = ((target as State<*>).value as Number).toFloat()
            }
            else -> (target as JaldelinPresenter).pfResultListener.onResult(`value` as PfResult)
        }
        return Unit
    }
}
