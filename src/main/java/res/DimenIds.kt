/*
 * Holds the ids of six dimen resources under fixed names, so Kotlin and Java code reads them from
 * one object.
 */
package res

import com.eldarix.central.R

/** The dimen resources that pages read under these names. */
object DimenIds {
  @JvmField val mci_merchant_logo_height = R.dimen.mci_merchant_logo_height
  @JvmField val savings_null_asset_dimen = R.dimen.savings_null_asset_dimen
  @JvmField val screen_horizontal_margin = R.dimen.screen_horizontal_margin
  @JvmField val wish_list_drawable_padding = R.dimen.wish_list_drawable_padding
  @JvmField val wish_list_image_height = R.dimen.wish_list_image_height
  @JvmField val wish_list_link_icon_height = R.dimen.wish_list_link_icon_height
}
