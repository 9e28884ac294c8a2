/*
 * A search field view that inflates its layout into itself and wires its behaviour when attached:
 * it sets the clear icon from theme attributes, focuses the text field, hooks the clear button and
 * its own text watcher, and syncs the clear button with the current text. Callers read the text,
 * set it with the cursor at the end, or add their own watchers.
 */
package com.eldarix.card.implementation.ui

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import databinding.SearchBarBinding
import app.capture.getThemeDrawableFromAttr
import app.resources4.ResourceIds
import searchbar.ClearTextClickListener
import searchbar.SearchTextWatcher

class SearchBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
  @JvmField val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)
  private val searchTextWatcher = SearchTextWatcher(this)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.apply {
      clearButton.setImageDrawable(
        context.getThemeDrawableFromAttr(
          ResourceIds.icon_circle_delete_small,
          ResourceIds.icon_content_neutral_theme
        )
      )
      searchEditText.requestFocus()
      clearButton.setOnClickListener(ClearTextClickListener(this@SearchBar))
      updateClearButtonVisibility()
      // Removing before adding keeps a single copy of this watcher when the view is attached
      // again.
      searchEditText.removeTextChangedListener(searchTextWatcher)
      searchEditText.addTextChangedListener(searchTextWatcher)
    }
  }

  fun updateClearButtonVisibility() {
    binding.let {
      // The button takes no space while the field is empty.
      if (it.searchEditText.text.isNotEmpty()) {
        it.clearButton.visibility = View.VISIBLE
      } else {
        it.clearButton.visibility = View.GONE
      }
    }
  }

  val searchText: String
    get() = binding.searchEditText.text.toString()

  fun setSearchTextWithCursorAtEnd(text: String) {
    binding.searchEditText.apply {
      setText(text)
      // With text "abc", the cursor goes to index 3, after the last character.
      setSelection(length())
    }
  }

  fun setTextWatcher(textWatcher: TextWatcher) {
    // Nothing is removed first, so each call adds one more listener.
    binding.searchEditText.addTextChangedListener(textWatcher)
  }
}
