/*
 * Gives the receiving semantics node the Button role, so accessibility services report it as a
 * button; FeatureSection applies it to its subtitle.
 */
package app.shop.merchant

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

public fun SemanticsPropertyReceiver.SemanticsRoleAction() {
  role = Role.Button
}
