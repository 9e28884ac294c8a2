package app.resources.savings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.eldarix.savings.v2.implementation.SavingsTabPageV2
import com.eldarix.savings.v2.implementation.SavingsTabState

/** Inflates the loaded state's page layout for the savings tab page without attaching it. */
internal class SavingsTabInflater(
  private val layoutHolder: SavingsTabState.Loaded,
  private val container: SavingsTabPageV2
) : (Context) -> View {
  /**
   * The container is used only to supply layout params; the caller must add the returned view
   * itself.
   */
  override fun invoke(context: Context) = LayoutInflater.from(context).inflate(layoutHolder.pageLayout, container, false)
}
