package com.eldarix.browser.implementation.bottomsheet.mdp

/**
 * The sheet's state while the merchant's details load. Kotlin form of LoadingState.java, which
 * cannot implement the sealed state interface; the .java copy stays out of the build.
 */
data object LoadingState : BrowserMdpBottomSheetViewModel.MdpBottomSheetState {
  override fun toString(): String = "Loading"
}
