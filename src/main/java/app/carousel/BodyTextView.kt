/*
 * Shows body text with an optional title and a shimmer placeholder, all held in a binding inflated
 * into this LinearLayout. Callers switch the placeholder with setLoading and fill content through
 * setText, setTextColor and setTitle.
 */
package app.carousel

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources8.IdResIds
import app.resources8.LayoutIds
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.BodyTextViewBinding
import views.ViewFinder

class BodyTextView(context: Context) : LinearLayout(context, null) {

    /**
     * Inflated into this LinearLayout; the binding's root is the layout's own LinearLayout.
     */
    val binding: BodyTextViewBinding = BodyTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    fun setLoading(loading: Boolean) {
        (binding.shimmer as ShimmerFrameLayout).run {
            // The shimmer animates only while shown: false stops it and uses GONE, so it takes no
            // space in the layout.
            if (loading) startShimmer() else stopShimmer()
            visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    fun setText(bodyText: String) {
        binding.bodyText.text = bodyText
    }

    fun setTextColor(textColor: ColorStateList) {
        binding.bodyText.setTextColor(textColor)
    }

    fun setTitle(title: String?) {
        binding.title.run {
            // A null title hides the title view with GONE. Any non-null string, even an empty one,
            // shows it.
            if (title == null) {
                visibility = View.GONE
            } else {
                // Inside run this calls the title TextView's own setText, not this class's setText
                // for the body.
                setText(title)
                visibility = View.VISIBLE
            }
        }
    }
}
