package app.backstack

import com.eldarix.monolith.flow.browser.BrowserPage
import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack
import navigation.providers.BackstackKey
import navigation.providers.StatusBarInsetApplier
import navigation3.FlowTarget

/**
 * Keeps one backstack per backstack id and tracks which one is current.
 */
internal class MultistackManager(
    private val multistackChangeListener: FlowEventListener,
    private val viewChangeStartListener: FlowTransitionAnimatorOut,
    private val viewChangeCompletionListener: FlowTransitionAnimator,
    private val viewChangeHandler: FlowTransitionAnimatorWithState,
) {
    /**
     * One entry per id, so registering the same id again replaces the earlier entry.
     */
    private val activeStacks = mutableMapOf<String, FlowHost>()
    var currentBackstackId: String? = null
        private set

    fun setStateChanger(
        backstackId: String,
        backstack: Backstack,
        frame: FlowFrameLayout,
        modalFlowHandler: BrowserPage? = null,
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
        // Attach the new state changer to the backstack.
        backstack.c("You must call `setup()` before calling `setStateChanger()`.")
        val core = backstack.m
        core.a()
        if (core.f != null) {
            val currentCore = backstack.m
            currentCore.a()
            currentCore.f = null
        }
        backstack.t = stateChanger
        if (!backstack.v) {
            backstack.v = true
        }
        backstack.u = true
        backstack.m.g(backstack.f, 0)
        // Runs after the entry is stored, so the check in switchTo passes.
        switchTo(backstackId)
    }

    /**
     * Throws NoSuchElementException for an unregistered id.
     */
    fun getBackstack(backstackId: String): Backstack = activeStacks.getValue(backstackId).backstack
    /**
     * Null for full-screen stacks.
     */
    fun getModalFlowHandler(backstackId: String): FlowTarget? =
        activeStacks.getValue(backstackId).let { (it as? ModalBackstackInfo)?.modalFlowHandler }

    fun switchTo(backstackId: String) {
        check(activeStacks.containsKey(backstackId)) {
            "$backstackId not in activeStacks ${activeStacks.keys}"
        }
        // The listener runs before currentBackstackId changes, so it still sees the previous id.
        multistackChangeListener.onFlowStarted(backstackId)
        currentBackstackId = backstackId
    }
}
