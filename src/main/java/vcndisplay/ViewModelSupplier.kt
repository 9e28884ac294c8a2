package vcndisplay

import app.vcn.page.VcnPageStateHolder
import com.eldarix.virtualcard.implementation.VirtualCardPresenter

/**
 * Makes the display page's state holder, starting from the presenter's card; [kind] 0 is the
 * display page's presenter, the only owner there is.
 */
class ViewModelSupplier(
  private val presenter: VirtualCardPresenter,
  private val kind: Int,
) : () -> VcnPageStateHolder {
  override fun invoke(): VcnPageStateHolder = VcnPageStateHolder(presenter.cardModel(presenter.vcn))
}
