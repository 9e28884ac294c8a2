/*
 * Hosts one web view that moves between stacked page layers so web content can show native-style
 * screen and modal transitions. The view puts a nav bar above a frame, and the frame holds
 * MultiplatformPage layers that are tracked in backstack, with the root page first. newScreen and
 * openModal freeze the current top page as a snapshot, move the web view into a new page and slide
 * that page in from the right or the bottom. goBack and closeModal snapshot and drop the top page,
 * hand the web view to the page below and slide the old page out. isAnimating blocks all four
 * calls and all touches while a slide runs, and initialize must be called to load the experience
 * and route both the nav bar button and system back through provideSystemBackBehavior.
 */
package com.eldarix.pf_android_sdk.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.eldarix.pf_android_sdk.ExperienceType
import com.eldarix.pf_android_sdk.MultiplatformConstants
import com.eldarix.pf_android_sdk.MultiplatformUrl
import com.eldarix.pf_android_sdk.navigation.NavigationEvents
import com.eldarix.pf_android_sdk.navigation.PageType
import java.io.UnsupportedEncodingException
import resources.R

internal class MultiplatformContainerView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs), NavigationEvents {
    /**
     * The single web view instance shared by every page; each navigation detaches it from the old
     * top page before adding it to the new one, so it has one parent at a time.
     */
    private val webView: MultiplatformWebView by lazy { MultiplatformWebView(context, attrs) }
    private val navBar: MultiplatformNavBar by lazy { MultiplatformNavBar(context, attrs) }
    private val multiplatformFrame: FrameLayout by lazy { FrameLayout(context, attrs) }
    /**
     * Pages in stacking order; the last entry is visible and holds the web view. The root is added
     * in init and both pop methods refuse to remove it, so the list never becomes empty.
     */
    private val backstack: ArrayList<MultiplatformPage> = arrayListOf()
    /**
     * No-op until initialize supplies onDismiss; invoked on back at the root page and by close.
     */
    private var rootDismissCallback: (() -> Unit) = {}
    private var backPressedCallback: OnBackPressedCallback? = null
    private var backPressedActivity: AppCompatActivity? = null
    /**
     * Set when onDetachedFromWindow unregisters the back callback, so that onAttachedToWindow
     * knows to register it again.
     */
    private var backPressedDetached = false
    /**
     * True from the start of a push or pop until its animation ends; while true, navigation calls
     * return early and dispatchTouchEvent swallows input.
     */
    var isAnimating = false

    init {
        val multiplatformPage = getNewMultiplatformPage(PageType.Root)
        this.orientation = VERTICAL
        this.addView(navBar)
        // Weight 1 with WRAP_CONTENT height makes the frame fill whatever vertical space the nav
        // bar leaves.
        this.addView(multiplatformFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f))
        this.multiplatformFrame.addView(multiplatformPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        this.backstack.add(multiplatformPage)
        multiplatformPage.addContent(webView)
    }

    private fun getNewMultiplatformPage(type: PageType): MultiplatformPage {
        return MultiplatformPage(context).also { it.pageType = type }
    }

    /**
     * Chooses the back action from the top page's type. For Screen and Modal, the web view is
     * first told by script to go back, then the native stack is popped. The null branch covers the
     * nullable pageType, although pages made by getNewMultiplatformPage always have it set.
     */
    private fun provideSystemBackBehavior() {
        when (backstack.last().pageType) {
            PageType.Root -> rootDismissCallback.invoke()
            PageType.Screen -> {
                webView.executeGoBackScript()
                goBack()
            }
            PageType.Modal -> {
                webView.executeCloseModalScript()
                closeModal()
            }
            null -> Unit
        }
    }

    override fun closeModal() {
        if (isAnimating) return

        // Pops the top page whatever its type, as long as it is not the root; the animation is
        // vertical either way.
        val modal = backstack.last()
        if (modal.pageType == PageType.Root) return else this.isAnimating = true
        // The snapshot is taken before the web view leaves, so the outgoing page keeps showing its
        // last frame while it slides away.
        modal.swapWebViewWithSnapshot()
        backstack.remove(modal)
        backstack.last().addContent(webView)

        AnimatorSet().apply {
            duration = 300
            // Slides the page down by its own height, for example from 0 to 1600 for a page 1600
            // px tall, which moves it fully below the frame.
            play(ObjectAnimator.ofFloat(modal, TRANSLATION_Y, 0f, modal.height.toFloat()))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    // The page is removed from the frame only after the slide, because it has to
                    // stay visible during the animation.
                    multiplatformFrame.removeView(modal)
                    updateNavBarIcon()
                    isAnimating = false
                }
            })
            start()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true consumes every touch during a transition, so no taps reach either the
        // snapshot or the web view.
        if (isAnimating) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (backPressedDetached) {
            backPressedDetached = false
            // Registers the same callback object again with the activity stored by initialize.
            backPressedCallback?.let { backPressedActivity?.onBackPressedDispatcher?.addCallback(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters back handling while the view is off screen, so back presses do not act on a
        // detached view.
        backPressedCallback?.let {
            it.remove()
            backPressedDetached = true
        }
        super.onDetachedFromWindow()
    }

    override fun goBack() {
        if (isAnimating) return
        val page = backstack.last()
        if (page.pageType == PageType.Root) return else this.isAnimating = true
        page.swapWebViewWithSnapshot()
        backstack.remove(page)
        backstack.last().addContent(webView)

        AnimatorSet().apply {
            duration = 300
            // Slides the page right by its width, for example from 0 to 1080, which takes it off
            // the right edge.
            play(ObjectAnimator.ofFloat(page, TRANSLATION_X, 0f, page.width.toFloat()))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    multiplatformFrame.removeView(page)
                    updateNavBarIcon()
                    isAnimating = false
                }
            })
            start()
        }
    }

    /**
     * Wires the nav bar button and system back to provideSystemBackBehavior, builds the experience
     * URL and loads it, either directly or through persistentAuthHandler when the experience has
     * auth. That handler receives the URL and a callback that loads whatever URL it passes back.
     */
    @Throws(UnsupportedEncodingException::class)
    fun initialize(
        appCompatContext: AppCompatActivity,
        experience: ExperienceType,
        baseUrl: String = MultiplatformConstants.baseUrl,
        deviceId: String = "",
        onDismiss: () -> Unit,
        persistentAuthHandler: (String, (String) -> Unit) -> Unit,
        newLinkHandler: (String) -> Unit,
    ) {
        this.rootDismissCallback = onDismiss

        navBar.setNavigationIcon(R.drawable.icon_arrow_left)
        navBar.setNavigationOnClickListener { provideSystemBackBehavior() }

        val experienceUrl = MultiplatformUrl(
            experience = experience,
            baseUrl = baseUrl,
            deviceId = deviceId
        ).buildExperienceUrl()

        this.webView.setExperience(experience)

        // persistentAuthHandler returns Unit, which is non-null, so the elvis branch runs only
        // when auth is null.
        experience.auth?.let {
            persistentAuthHandler.invoke(experienceUrl) { url -> webView.loadUrl(url) }
        } ?: webView.loadUrl(experienceUrl)

        this.webView.setNavigationHandler(this)
        this.webView.setNewLinkHandler(newLinkHandler)

        // Removes any callback left by an earlier initialize, so repeated calls do not stack back
        // handlers.
        backPressedCallback?.remove()
        backPressedActivity = appCompatContext
        backPressedDetached = false
        // An enabled callback takes every back press while registered; at the root page it calls
        // onDismiss instead of letting the activity handle back.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                provideSystemBackBehavior()
            }
        }
        appCompatContext.onBackPressedDispatcher.addCallback(
            backPressedCallback!!
        )
    }

    /**
     * Snapshots the current top page, puts the web view into a new Screen page added on top and
     * pushes that page. The slide waits for layout so the sizes it uses are measured.
     */
    override fun newScreen() {
        if (isAnimating) return

        this.isAnimating = true
        val page = backstack.last()
        page.swapWebViewWithSnapshot()
        val multiplatformPage = getNewMultiplatformPage(PageType.Screen)
        multiplatformPage.addContent(webView)
        multiplatformFrame.addView(multiplatformPage)
        backstack.add(multiplatformPage)

        multiplatformPage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so the slide starts only once, even though later
                // layouts will happen.
                multiplatformPage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                AnimatorSet().apply {
                    duration = 300
                    // Starts one page width to the right, for example 1080 to 0 on a 1080 px page,
                    // and ends in place.
                    play(ObjectAnimator.ofFloat(multiplatformPage, TRANSLATION_X, page.width.toFloat(), 0f))
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            animation.removeListener(this)
                            updateNavBarIcon()
                            isAnimating = false
                        }
                    })
                    start()
                }
            }
        })
    }

    /**
     * Same as newScreen, except the new page is marked Modal and rises from below.
     */
    override fun openModal() {
        if (isAnimating) return

        this.isAnimating = true
        val page = backstack.last()
        page.swapWebViewWithSnapshot()
        val multiplatformPage = getNewMultiplatformPage(PageType.Modal)
        multiplatformPage.addContent(webView)
        multiplatformFrame.addView(multiplatformPage)
        backstack.add(multiplatformPage)

        multiplatformPage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                multiplatformPage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                AnimatorSet().apply {
                    duration = 300
                    // Starts one page height below, for example 1600 to 0, and ends in place.
                    play(ObjectAnimator.ofFloat(multiplatformPage, TRANSLATION_Y, page.height.toFloat(), 0f))
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            animation.removeListener(this)
                            updateNavBarIcon()
                            isAnimating = false
                        }
                    })
                    start()
                }
            }
        })
    }

    /**
     * Runs at the end of every push and pop animation; only a Modal on top gets the close icon.
     */
    fun updateNavBarIcon() {
        when (backstack.last().pageType) {
            PageType.Root -> navBar.setNavigationIcon(R.drawable.icon_arrow_left)
            PageType.Screen -> navBar.setNavigationIcon(R.drawable.icon_arrow_left)
            PageType.Modal -> navBar.setNavigationIcon(R.drawable.icon_close)
            null -> Unit
        }
    }

    /**
     * Dismisses the whole container at any stack depth, without popping pages.
     */
    override fun close() {
        rootDismissCallback.invoke()
    }
}
