package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.bottomsheet2.AtmLocations
import app.bottomsheet2.AtmState
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import theme.LocalColors
import theme.getDimensions

/**
 * Sheet layout for the ATM page (the Kotlin form of AtmAccessScreen.java). The sheet holds the ATM
 * details, and the page content sits behind it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AtmAccessScreen(
  coroutineScopeHolder: CoroutineScope,
  container: AtmAccessPageContainer,
  mapHolder: CameraPositionState,
  sheetState: ModalBottomSheetState,
  atmLocations: AtmLocations,
  atmState: AtmState,
  permissionState: MutableState<Boolean>,
  permission: Boolean,
) {
  val colors = LocalColors.current
  val cornerSize = getDimensions().size5
  // Only the top corners are rounded; the scrim and the sheet take the theme's colours.
  ModalBottomSheetLayout(
    sheetContent = { with(AtmDetailsSheetLambda(atmState, container)) { invoke() } },
    sheetState = sheetState,
    sheetShape = RoundedCornerShape(topStart = cornerSize, topEnd = cornerSize),
    sheetBackgroundColor = colors.backgroundNeutral,
    scrimColor = colors.opacity60,
  ) {
    AtmAccessPageContent(coroutineScopeHolder, container, mapHolder, sheetState, atmLocations, atmState,
        permissionState, permission)
  }
}
