/*
 * One onboarding info row: a string resource plus an optional icon theme attribute.
 */
package app.onboarding.flow

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

data class InfoItem(
  @StringRes val textResId: Int,
  @AttrRes val iconAttr: Int?,
)
