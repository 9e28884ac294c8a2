/*
 * Draws the home header card, a full-width box with a rounded surface background and padding taken
 * from the theme dimensions, holding the email verification content for the current user; the
 * content's back callback hands control back to the page.
 */
package com.eldarix.superapp.implementation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import app.income.refresh2.EmailVerificationContent
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions

@Composable
fun HomeTitleContent(
  page: IAHomeV2Page,
) {
  Box(
    modifier = Modifier
      .padding(
        top = LocalAffirmDimensions.current.topSpacing,
        bottom = LocalAffirmDimensions.current.spacing,
        start = LocalAffirmDimensions.current.spacing,
        end = LocalAffirmDimensions.current.spacing
      )
      .fillMaxWidth()
      .background(
        color = LocalAffirmColors.current.surface,
        shape = RoundedCornerShape(LocalAffirmDimensions.current.cornerRadius)
      )
      .zIndex(10f),
    contentAlignment = Alignment.Center
  ) {
    // A missing user identifier falls back to the literal "unknown", so EmailVerificationContent
    // always receives a non-null string.
    val user = page.presenter.personal.userIdentifier() ?: "unknown"

    EmailVerificationContent(
      user,
      {
        page.onBackPressed()
      }
    )
  }
}
