/*
 * Expands a scaffold's bottom sheet in a new coroutine: invoke launches that coroutine in the
 * given scope, and the nested class performs the suspending expand.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSnackbarSuspendLambda(
  private val scope: CoroutineScope,
  private val snackbarHostState: BottomSheetScaffoldState
) {
  suspend fun invoke() {
    // launch returns at once, so callers of invoke do not wait for the expansion to finish, and a
    // failure surfaces in scope rather than here.
    scope.launch {
      SnackbarShowSuspendLambda(snackbarHostState).invoke()
    }
  }

  class SnackbarShowSuspendLambda(private val snackbarHostState: BottomSheetScaffoldState) {
    suspend fun invoke() {
      snackbarHostState.bottomSheetState.expand()
    }
  }
}
