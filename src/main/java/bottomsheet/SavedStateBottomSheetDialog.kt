/*
 * Gives a BottomSheetDialog its own saved-state registry and publishes the dialog as lifecycle,
 * back-press and saved-state owner on its decor view. The registry is attached at construction,
 * restored in onCreate and saved into the dialog's bundle, and the view tree owners are set before
 * any content view is added.
 */
package bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner as setViewTreeOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Suppresses the warning about passing this to the controller from the constructor.
 */
@Suppress("LeakingThis")
open class SavedStateBottomSheetDialog(context: Context) : BottomSheetDialog(context),
    SavedStateRegistryOwner {

    private val savedStateController = SavedStateRegistryController.create(this)

    /**
     * performAttach must run while the lifecycle is still in its initial state, so it happens at
     * construction.
     */
    init {
        savedStateController.performAttach()
    }

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring before super.onCreate lets code running in onCreate read restored entries.
        savedStateController.performRestore(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(): Bundle {
        val outState = super.onSaveInstanceState()
        savedStateController.performSave(outState)
        return outState
    }

    override fun setContentView(layoutResID: Int) {
        initViewTreeOwners()
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        initViewTreeOwners()
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.setContentView(view, params)
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.addContentView(view, params)
    }

    private fun initViewTreeOwners() {
        // Registers this dialog as the view tree owners of the decor view before content is added.
        window!!.decorView.setViewTreeLifecycleOwner(this)
        window!!.decorView.setViewTreeOwner(this)
        window!!.decorView.setViewTreeSavedStateRegistryOwner(this)
    }
}
