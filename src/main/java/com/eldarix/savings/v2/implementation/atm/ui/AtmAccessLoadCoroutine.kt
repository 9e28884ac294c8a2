/*
 * Suspending block that shows the given modal bottom sheet and does not use the coroutine scope it
 * receives.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

public class AtmAccessLoadCoroutine(
  private val bottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit {
    bottomSheetState.show()
  }
}
