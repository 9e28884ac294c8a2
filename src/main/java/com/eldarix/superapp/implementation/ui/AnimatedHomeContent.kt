/*
 * Shows HomeTitleContent in a dialog that back presses and outside taps cannot close; any other
 * dismiss request is forwarded to page.onDismiss.
 */
package com.eldarix.superapp.implementation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
internal fun AnimatedHomeContent(
  page: IAHomeV2Page,
) {
  Dialog(
    onDismissRequest = {
      page.onDismiss()
    },
    properties = DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false
    )
  ) {
    HomeTitleContent(
      page = page
    )
  }
}
