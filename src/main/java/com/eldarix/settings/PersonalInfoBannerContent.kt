/*
 * Renders a neutral message showing the personal info banner text, read through the page's context
 * and inset by the theme's horizontal screen margin. Composable code calls an instance like a
 * function, and the page supplies the context the text comes from.
 */
package com.eldarix.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources7.StringResources
import app.ui.dialog.ButtonVariant
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import affirm.theme.localCustomDimensions as CustomDimensions

class PersonalInfoBannerContent(
  private val page: PersonalInformationPage,
) {

  @Composable
  operator fun invoke() {
    // The margin comes from the local custom dimensions, so it follows the current theme.
    Box(
      modifier = Modifier.padding(
        horizontal = CustomDimensions.current.screenHorizontalMargin,
      ),
    ) {
      MessageContent(
        TextContent.Plain(
          page.context.getString(StringResources.personal_info_banner),
        ),
        variant = ButtonVariant.NEUTRAL,
      )
    }
  }
}
