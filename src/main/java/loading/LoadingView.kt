package loading

import android.view.View
import android.widget.ProgressBar

/** A page that shows its loading state on its own progress bar. */
interface LoadingView {
    val progressBar: ProgressBar

    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
