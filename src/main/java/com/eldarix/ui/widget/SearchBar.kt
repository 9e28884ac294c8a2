/*
 * Hosts a bound search input and clear button. The hint comes from an XML attribute, and an
 * accessibility delegate is attached to the input. setSearchCallbackAdapter adds a watcher that
 * shows the clear button only while the text is non-blank. The clear click listener is set when
 * the view is attached to a window.
 */
package com.eldarix.ui.widget

import databinding.SearchBarBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.carousel.SearchBarFocusListener
import app.resources8.StyleableIds
import search.SearchCallbackAdapter
import androidx.core.view.ViewCompat as ViewCompatLib

@Deprecated( "To be replaced by SearchBarComposable")
class SearchBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding.searchInput) {
            // Because of try/finally, the typed array is recycled even if reading fails. A missing
            // attribute leaves the hint null.
            context.obtainStyledAttributes(attrs, StyleableIds.SearchBar).apply {
                try {
                    hint = getString(StyleableIds.SearchBar_hintText)
                } finally {
                    recycle()
                }
            }
            ViewCompatLib.setAccessibilityDelegate(
                binding.searchInput,
                SearchBarAccessibilityDelegate(context)
            )
        }
    }

    fun getSearchText(): String {
        return binding.searchInput.text.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setting empty text fires any added watchers, so the clear button then hides itself.
        binding.clearButton.setOnClickListener { binding.searchInput.setText("") }
    }

    fun setSearchCallbackAdapter(searchCallbackAdapter: SearchCallbackAdapter?) {
        // Each call adds another watcher, so repeated calls stack them.
        binding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank and hides the button.
                if (s.isNullOrBlank()) {
                    binding.clearButton.visibility = GONE
                } else {
                    binding.clearButton.visibility = VISIBLE
                }
            }
        })

        // The watcher only reacts to later edits, so text already present is checked here. This
        // step only ever shows the button.
        if (getSearchText().isNotBlank()) {
            binding.clearButton.visibility = VISIBLE
        }
        binding.searchInput.onFocusChangeListener = SearchBarFocusListener(this)
    }

    fun setTextWatcher(listener: TextWatcher) {
        binding.searchInput.addTextChangedListener(listener)
        // This replaces any earlier focus listener on the input.
        binding.searchInput.onFocusChangeListener = SearchBarFocusListener(this)
        binding.searchInput.requestFocus()
    }
}
