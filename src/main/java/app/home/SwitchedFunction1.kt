/*
 * Runs one of two behaviours chosen by the index given at construction. Index 0 treats the
 * argument as an item position and selects it on the captured page with the "home" source. Any
 * other index throws, naming the argument's class and the captured mark's value.
 */
package app.home

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.superapp.implementation.ui.IAHomeV2Page

class SwitchedFunction1 (
	private val captured:Any,
	index:Int,
):(Any) -> Any{
	private val index:Int = index
	override fun invoke(p1:Any):Any {
		when(this.index) {
			0 -> {
				(p1 as Int)
				(this.captured as IAHomeV2Page ).delegate.onItemSelected(p1 ,"home")
				return Unit
			}
			else -> {
				val p1Type:Class<*> = p1 as Class<*>
				throw IllegalArgumentException("Unsupported Markdown format of type " + p1Type.simpleName + "" + (this.captured as AffirmCopy.AffirmMark).value + "\"")

			}
		}
	}
}
