/*
 * Routes navigation requests to Simple-Stack backstacks held by a MultistackManager, choosing each
 * backstack by the id that getBackstackId returns for the caller's context. navigate is the entry
 * point. It requires a path unless the mode is GO_BACK or GO_TO_PREVIOUS_FLOW, then dispatches to
 * the methods that rewrite history. When the manager has a page view for that backstack, the view
 * is cast to MultistackHost and hiding or closing goes through it. Without one, pushScreens and
 * dismiss cut the history back to before the last loan-amount page. The class keeps no state
 * beyond the manager.
 */
package navigation3

import android.content.Context
import android.view.View
import app.backstack.MultistackManager
import app.backstack.getBackstackId
import android.app.Activity
import navigation.MultistackHost
import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import paths.PageOptions
import kotlin.math.max

/**
 * Navigation implementation for multistack operations.
 */
internal class MultistackNavigator(
  private val multistack: MultistackManager
) : NavigationHost {
  override fun appendHistory(
    context: Context,
    history: List<PageOptions>
  ) {
    val backstack = multistack.getBackstack(getBackstackId(context))
    // New entries go after the existing ones in the order given, and the change is announced as
    // FORWARD.
    val newHistory = backstack.getHistory<PageOptions>() + history
    backstack.setHistory(newHistory, StateChange.FORWARD)
  }

  override fun getCurrentContext(): Context {
    val base = multistack.flowFrameLayout
    return base.run {
      // The first child view's context is preferred, and the frame's own context is used only
      // while the frame has no children.
      if (childCount > 0) getChildAt(0).context else context
    }
  }

  override fun getFlowLayout(): FlowFrameLayout = multistack.flowFrameLayout

  override fun setupDefaultBackstack(
    backstack: Backstack,
    frame: FlowFrameLayout
  ) {
    multistack.setupBackstack(
      "Default",
      backstack,
      frame,
      null
    )
  }

  override fun pageView(context: Context): FlowTarget? {
    return multistack.getPageView(getBackstackId(context))
  }

  override fun createBackstack(context: Activity): Backstack {
    return multistack.getBackstack(getBackstackId(context))
  }

  override fun presentScreen(
    context: Context,
    path: PageOptions,
    direction: Int
  ) {
    val backstack = multistack.getBackstack(getBackstackId(context))
    backstack.replaceTop(path, direction)
  }

  override fun replaceHistory(
    context: Context,
    paths: List<PageOptions>
  ) {
    // An empty list returns without touching the backstack.
    if (paths.isEmpty()) return
    val backstack = multistack.getBackstack(getBackstackId(context))
    backstack.setHistory(paths, StateChange.FORWARD)
  }

  override fun pushScreens(
    context: Context,
    pathList: List<PageOptions>
  ) {
    val pageView = multistack.getPageView(getBackstackId(context))
    if (pageView == null) {
      val backstack = multistack.getBackstack(getBackstackId(context))
      val hostHistory = backstack.getHistory<PageOptions>()
      // indexOfLast gives -1 when no loan-amount page exists, and max(-1, 1) then keeps only the
      // root. With [A, B, L, C] and L at index 2, the kept part is [A, B], because toIndex is
      // exclusive.
      val lastLoanAmountPageIndex = hostHistory.indexOfLast { it.isLoanAmountPage }
      val subHistory = hostHistory
        .subList(fromIndex = 0, toIndex = max(lastLoanAmountPageIndex, 1))
      // toList copies the subList view before it is passed on as the new history.
      backstack.setHistory(
        (subHistory + pathList).toList(),
        StateChange.REPLACE
      )
      return
    }

    // The page view must be both a View and a MultistackHost. Its context is read before the modal
    // backstack is closed, so the paths are appended to the backstack that owns the page view.
    val view = pageView as View
    val parentContext = view.context
    (pageView as MultistackHost).apply {
      hideVcnCheckout()
      closeModalBackstack(getBackstackId(context))
    }

    appendHistory(parentContext, pathList)
  }

  override fun canNavigate(
    context: Context,
    path: PageOptions
  ): Boolean {
    return multistack
      .getBackstack(getBackstackId(context))
      .getHistory<PageOptions>()
      .contains(path)
  }

  override fun currentScreen(context: Context): PageOptions {
    val backstack = multistack.getBackstack(getBackstackId(context))
    return backstack.top()
  }

  override fun <X : PageOptions> setScreen(
    context: Context,
    path: X,
    goBack: Boolean
  ) {
    val backstack = multistack.getBackstack(getBackstackId(context))
    val iterator = backstack.getHistory<PageOptions>().iterator()
    val removed = mutableListOf<PageOptions>()
    var firstOfType = true
    // The walk starts at the root and stops at the first entry whose class is the path's class or
    // one of its superclasses; the entries before it are kept. For example, [A, B, C] with a path
    // of B's type gives [A, path] as a REPLACE.
    while (iterator.hasNext()) {
      val key = iterator.next()
      when {
        key.javaClass.isAssignableFrom(path.javaClass) -> {
          firstOfType = false
          break
        }
        // Only when goBack is set and no match is found is the final entry dropped, so [A, B, C]
        // becomes [A, B, path] as a FORWARD.
        goBack && !iterator.hasNext() -> {
          // When navigating back the last entry is left out of the new history
        }
        else -> removed.add(key)
      }
    }
    removed.add(path)
    backstack.setHistory(
      removed,
      if (firstOfType) StateChange.FORWARD else
        StateChange.REPLACE
    )
  }

  override fun dismiss(context: Context) {
    val backstack = multistack.getBackstack(getBackstackId(context))
    val history = backstack.getHistory<PageOptions>()
    val pageView = multistack.getPageView(getBackstackId(context))

    if (pageView == null) {
      val lastLoanAmountPageIndex = history.indexOfLast { it.isLoanAmountPage }
      val subHistory = history
        .subList(
          fromIndex = 0,
          toIndex = max(lastLoanAmountPageIndex, 1)
        )
      backstack.setHistory(
        subHistory.toList(),
        StateChange.REPLACE
      )
      return
    }

    (pageView as MultistackHost).apply {
      hideVcnCheckout()
      closeModalBackstack(getBackstackId(context))
    }
  }

  override fun canGoBack(context: Context): Boolean {
    val backstack = multistack.getBackstack(getBackstackId(context))
    val pageView = multistack.getPageView(getBackstackId(context))
    // goBack pops the backstack when it can. When nothing is popped and a page view exists, hiding
    // that view counts as handling the back press.
    val result = backstack.goBack()

    val shouldDismissPageView =
      if (!result && pageView != null) {
        val browserCheckout = pageView as MultistackHost
        browserCheckout.hideVcnCheckout()
        true
      } else {
        false
      }
    return result || shouldDismissPageView
  }

  override fun enqueueScreens(
    context: Context,
    newHistory: List<PageOptions>
  ) {
    val backstack = multistack.getBackstack(getBackstackId(context))
    val history = backstack.getHistory<PageOptions>()
    // The history is compared element by element with the requested list, so an unchanged history
    // causes no state change.
    if (history == History.from(newHistory)) {
      return
    }
    multistack.getBackstack(getBackstackId(context))
      .setHistory(newHistory, StateChange.REPLACE)
  }

  override fun removeBackstack(backstackId: String) {
    multistack.removeBackstack(backstackId)
  }

  override fun dropBackstack(backstackId: String) {
    multistack.dropBackstack(backstackId)
  }

  override fun isScreenActive(backstackId: String): Boolean =
    multistack.isBackstackActive(backstackId)

  override fun goToOrPush(
    context: Context,
    path: PageOptions
  ) {
    val backstack = multistack.getBackstack(getBackstackId(context))
    // Goes back to the path if it is already in the history, otherwise pushes it
    backstack.goTo(path)
  }

  override fun navigate(
    context: Context,
    path: PageOptions?,
    updateType: NavigationMode
  ) {
    // Every mode except these two reaches a path!! below, and this check makes that dereference
    // hold.
    require(
      value = path != null ||
        listOf(
          NavigationMode.GO_TO_PREVIOUS_FLOW,
          NavigationMode.GO_BACK
        ).contains(updateType)
    ) {
      "Must supply path when update type is not GO_TO_PREVIOUS_HISTORY"
    }

    when (updateType) {
      // The Boolean result of canGoBack is dropped here.
      NavigationMode.GO_BACK -> canGoBack(context)
      NavigationMode.GO_TO_PREVIOUS_FLOW -> {
        if (path != null) {
          pushScreens(
            context = context,
            pathList = listOf(path)
          )
        } else {
          // Without a path, an open page view is only hidden and its modal backstack stays open,
          // unlike in dismiss. The history is trimmed only when there is no page view.
          val pageView = multistack.getPageView(getBackstackId(context))
          if (pageView != null) {
            (pageView as MultistackHost).apply {
              hideVcnCheckout()
            }
            return
          }

          dismiss(context = context)
        }
      }
      NavigationMode.APPEND -> goToOrPush(
        context = context,
        path = path!!
      )
      NavigationMode.REPLACE_CURRENT -> presentScreen(
        context = context,
        path = path!!,
        direction = StateChange.FORWARD
      )
      NavigationMode.GO_BACK_REPLACE_CURRENT -> {
        presentScreen(
          context = context,
          path = path!!,
          direction = StateChange.BACKWARD
        )
      }
      NavigationMode.REPLACE_PREVIOUS_INSTANCE -> setScreen(
        context = context,
        path = path!!,
        goBack = true
      )
      // The whole history becomes the single given path.
      NavigationMode.REPLACE_HISTORY -> replaceHistory(
        context = context,
        paths = listOf(path!!)
      )
    }
  }

  override fun navigateWithBrowser(
    backstackId: String,
    path: PageOptions,
    frame: FlowFrameLayout,
    page: View?
  ) {
    // A null page passes through the nullable cast as null, but a non-null page that is not a
    // MultistackHost fails the cast.
    multistack.replaceBackstack(
      backstackId,
      path,
      frame,
      page as MultistackHost?,
    )
  }
}
