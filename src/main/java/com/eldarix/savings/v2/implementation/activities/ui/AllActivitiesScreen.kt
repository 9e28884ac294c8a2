package com.eldarix.savings.v2.implementation.activities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.callbacks5.PageStateHolder
import app.savings.activities.ActivityScreen
import theme.AppTheme

/**
 * Outer composable for the all-activities page: the activity list in the app theme, sending its
 * events through the page's uiEvents (read on every composition) and padded by the top inset.
 */
@Composable
internal fun AllActivitiesScreen(model: PageStateHolder, page: AllActivitiesPage, padding: Dp) {
  AppTheme {
    ActivityScreen(model, page.uiEvents, padding)
  }
}
