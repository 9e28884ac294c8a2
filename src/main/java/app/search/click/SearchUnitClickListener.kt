/*
 * Forwards a click on a merchant card to onUniversalUnitSelected with the unit stored on the
 * binding's root view tag.
 */
package app.search.click

import android.view.View
import android.view.View.OnClickListener
import cardbinding.CardLayoutBinding
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit

class SearchUnitClickListener(
    private val section: MerchantAdapter,
    private val binding: CardLayoutBinding,
    private val viewHolder: MerchantAdapter.MerchantV2ViewHolder
) : OnClickListener {

  override fun onClick(view: View) {
    // The tag is read from the binding root, not the clicked view, so any attached child yields
    // the same unit.
    val unit = binding.rootView.tag as UniversalSearchUnit
    val position = viewHolder.layoutPosition
    section.callbacks.onUniversalUnitSelected(unit)
  }
}
