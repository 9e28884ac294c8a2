/*
 * Shows a full-screen blocking message. It reads the BlockingPath that context.getPath returns
 * and, on attach, fills the bound views from it: alert title, navbar visibility, title, message,
 * icon and button text. The Continue click either moves the flow to the path's nextPath or
 * dismisses it. On detach the page is registered with the RefWatcher. Both the binding and the
 * path are resolved lazily on first use, which happens inside onAttachedToWindow.
 */
package com.eldarix.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.navigation.bindings.BlockingPageBinding
import app.network.status.Either
import app.web.nav.WebPathProvider
import com.eldarix.navigation.ui.widget.BlockingView
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.capture.ContextUtils.getThemeDrawable
import navigation3.getKey as getPath

internal class BlockingPage(
    context: Context,
    attrs: AttributeSet?,
    val flowNavigation: NavigationHost,
    val refWatcher: RefWatcher,
    val webPathProvider: WebPathProvider
) : LinearLayout(context, attrs) {

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so this must only be read from one thread.
     */
    private val binding: BlockingPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        BlockingPageBinding.bind(this)
    }
    private val path: BlockingPath by lazy(LazyThreadSafetyMode.NONE) {
        context.getPath<BlockingPath>()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode nothing below runs, so the lazy path and binding are never read there.
        if (isInEditMode) return
        // The alert title is made visible only when alertText is non-null; otherwise it keeps the
        // visibility set in the layout.
        path.alertText?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
        }
        // Only hides the navbar; showing it relies on the layout's default, and BlockingPath's
        // secondary constructor always passes false.
        if (!path.showNavbar) {
            binding.navBar.visibility = View.GONE
        }
        val view = binding.blockingView
        when (val title = path.blockingViewInfo.title) {
            is BlockingView.TextSource.AffirmCopyText -> view.setTitle(title.text)
            is BlockingView.TextSource.CharSequenceText -> view.setTitle(title.text)
        }
        // Left holds one TextSource; Right holds a list of AffirmCopyText, which goes to
        // setParagraphText.
        when (val blockingViewInfoText = path.blockingViewInfo.text) {
            is Either.Left ->
                when (val text = blockingViewInfoText.value) {
                    is BlockingView.TextSource.AffirmCopyText -> view.setText(text.text)
                    is BlockingView.TextSource.CharSequenceText -> {
                        // Only CharSequenceText with replacements takes the formatted path, which
                        // also receives flowNavigation and webPathProvider; its text is converted
                        // to a String first.
                        if (text.replacements != null) {
                            view.setFormattedText(
                                message = text.text.toString(),
                                replacements = text.replacements,
                                flowNavigation = flowNavigation,
                                webPathProvider = webPathProvider
                            )
                        } else {
                            view.setText(text.text)
                        }
                    }
                }
            is Either.Right -> view.setParagraphText(blockingViewInfoText.value)
        }
        // iconAttr is a theme attribute, resolved to a drawable against the blocking view's
        // context.
        val icon = getThemeDrawable(path.blockingViewInfo.iconAttr, view.context)
        view.icon = icon
        // A null buttonText leaves the button label as it is; Right is a string resource id read
        // with getText.
        path.blockingViewInfo.buttonText?.let {
            when (it) {
                is Either.Left ->
                    when (val buttonText = it.value) {
                        is BlockingView.TextSource.AffirmCopyText ->
                            view.setButtonText(buttonText.text)
                        is BlockingView.TextSource.CharSequenceText ->
                            view.setButtonText(buttonText.text)
                    }
                is Either.Right -> view.setButtonText(view.context.getText(it.value))
            }
        }
        // The listener captures this page, so the path's nextPath and flags are read at click
        // time.
        view.setContinueClickListener { navigateOnContinue(this, view) }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        private fun navigateOnContinue(page: BlockingPage, view: BlockingView) {
            val context = view.context
            val navigation = page.flowNavigation
            // With no flow transition, shouldDismiss is true; e.g. a transition present and
            // shouldUsePathInModal false make it false, so the else branch dismisses even when
            // nextPath is set.
            val shouldDismiss =
                navigation.getFlowTransition(context) == null ||
                    page.path.shouldUsePathInModal
            val nextPath = page.path.nextPath
            // setScreen is called with false as its third argument; a null nextPath always
            // dismisses.
            if (nextPath != null && shouldDismiss) {
                navigation.setScreen(context, nextPath, false)
            } else {
                navigation.dismiss(context)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The page is handed to the RefWatcher, tagged "Page", before the superclass detaches it.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
