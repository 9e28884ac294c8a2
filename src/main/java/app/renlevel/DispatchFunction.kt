package app.renlevel

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter
import androidx.compose.runtime.State

// kind 0 forwards a result to the page; any other kind applies the state's value to the graphics layer.
internal class DispatchFunction(private val kind: Int, private val target: Any) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> (target as AdaptiveTermsPresenter).pfResultHandler.handle(input as PfResult)
            else -> {
                val anchored = input as GraphicsLayerScope
                val animSpec = target as State<*>
                anchored.scaleX = (animSpec.value as Number).toFloat()
                anchored.scaleY = (animSpec.value as Number).toFloat()
            }
        }
    }
}
