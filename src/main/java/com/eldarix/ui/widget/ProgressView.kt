/*
 * Wraps a progress layout with a title and a message that are bound when a setter is first called.
 * setMessage hides the message for an empty string and shows it otherwise, while setTitle always
 * shows the title, even when it is empty.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import ho.R
import no.ProgressViewBinding
import kotlin.LazyThreadSafetyMode
import android.view.View
import androidx.viewbinding.ViewBindings

class ProgressView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Looks up the spinner first, so a layout without loadingSpinner throws an exception that
     * names that id before the binding is built.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewBindings.findChildViewById<View>(this, R.id.loadingSpinner) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.loadingSpinner))
        // The binding looks up the message and title and throws the same way when one is missing.
        ProgressViewBinding.bind(this)
    }
    private val binding: ProgressViewBinding by bindingLazy

    fun setMessage(message: String) {
        if (message.isEmpty()) {
            binding.progressMessage.visibility = GONE
        } else {
            binding.progressMessage.visibility = VISIBLE
            binding.progressMessage.text = message
        }
    }

    fun setTitle(title: String) {
        binding.progressTitle.visibility = VISIBLE
        binding.progressTitle.text = title
    }
}
