package navigation

import android.content.Context
import com.zhuinden.simplestack.Backstack

/** Gives the backstack that the page of [context] belongs to. */
interface BackstackProvider {
    fun getBackstack(context: Context): Backstack
}
