/*
 * A callable that hides the page's action menu bottom sheet through the page's bottom sheet
 * manager.
 */
package app.browser.ui

import com.eldarix.browser.implementation.BrowserPage

internal class ActionMenuDismissAction(private val page: BrowserPage) : () -> Unit {
    override fun invoke() {
        page.bottomSheetManager.hide(page.actionMenuBottomSheetBehavior)
    }
}
