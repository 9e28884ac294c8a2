package app.backstack

import android.content.Context
import navigation.MultistackHost
import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack
import navigation.BackstackProvider
import navigation.providers.BackstackKey
import navigation.providers.StatusBarInsetApplier
import navigation3.FlowTarget
import paths.PageOptions

/**
 * Keeps one backstack per backstack id and tracks which one is current.
 */
class MultistackManager(
    private val multistackChangeListener: FlowEventListener,
    private val viewChangeStartListener: FlowTransitionAnimatorOut,
    private val viewChangeCompletionListener: FlowTransitionAnimator,
    private val viewChangeHandler: FlowTransitionAnimatorWithState,
) : BackstackProvider {
    /**
     * One entry per id, so registering the same id again replaces the earlier entry.
     */
    private val activeStacks = mutableMapOf<String, FlowHost>()
    var currentBackstackId: String? = null
        private set

    fun setupBackstack(
        backstackId: String,
        backstack: Backstack,
        frame: FlowFrameLayout,
        modalFlowHandler: MultistackHost? = null,
    ) {
        // A stack is modal only when a handler is passed; this also sets the status bar inset
        // behaviour.
        val isModal = modalFlowHandler != null
        activeStacks[backstackId] = if (isModal) {
            ModalBackstackInfo(backstackId, backstack, frame, modalFlowHandler!!)
        } else {
            FullScreenBackstackInfo(backstackId, backstack, frame)
        }
        val stateChanger = FlowStateChangerConfig(
            frame = frame,
            backstack = backstack,
            contextCreationStrategy = BackstackKey(backstackId),
            layoutInflationStrategy = StatusBarInsetApplier(isModal),
            viewChangeStartListener = viewChangeStartListener,
            viewChangeCompletionListener = viewChangeCompletionListener,
            viewChangeHandler = viewChangeHandler,
        )
        backstack.setStateChanger(stateChanger)
        // Runs after the entry is stored, so the check in switchTo passes.
        switchTo(backstackId)
    }

    /**
     * Throws NoSuchElementException for an unregistered id.
     */
    fun getBackstack(backstackId: String): Backstack = activeStacks.getValue(backstackId).backstack

    /** The stack of the page that [context] belongs to. */
    override fun getBackstack(context: Context): Backstack = getBackstack(getBackstackId(context))

    /**
     * Null for full-screen stacks.
     */
    fun getPageView(backstackId: String): FlowTarget? =
        activeStacks.getValue(backstackId).let { (it as? ModalBackstackInfo)?.modalFlowHandler }

    /** The frame of the current stack. */
    val flowFrameLayout: FlowFrameLayout
        get() = activeStacks.getValue(checkNotNull(currentBackstackId) { "No backstack is set up" }).frameLayout

    fun isBackstackActive(backstackId: String): Boolean = activeStacks.containsKey(backstackId)

    /**
     * Sets up a new backstack under the id that starts at [path] and shows in [frame]; a stack
     * already under the id is removed first.
     */
    fun replaceBackstack(backstackId: String, path: PageOptions, frame: FlowFrameLayout, modalFlowHandler: MultistackHost?) {
        removeBackstack(backstackId)
        val backstack = Backstack()
        backstack.setup(listOf(path))
        setupBackstack(backstackId, backstack, frame, modalFlowHandler)
    }

    /** Forgets the stack and detaches its state changer, so it no longer drives its frame. */
    fun removeBackstack(backstackId: String) {
        activeStacks[backstackId]?.backstack?.removeStateChanger()
        dropBackstack(backstackId)
    }

    /** Forgets the stack but leaves the backstack itself as it is. */
    fun dropBackstack(backstackId: String) {
        activeStacks.remove(backstackId)
        if (currentBackstackId == backstackId) currentBackstackId = null
    }

    fun switchTo(backstackId: String) {
        check(activeStacks.containsKey(backstackId)) {
            "$backstackId not in activeStacks ${activeStacks.keys}"
        }
        // The listener runs before currentBackstackId changes, so it still sees the previous id.
        multistackChangeListener.onFlowStarted(backstackId)
        currentBackstackId = backstackId
    }
}
