package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cd.TableHeaderBinding
import zc.R

class TableHeaderView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private val binding: TableHeaderBinding

    /**
     * Binds the specified action to both the button text and the button image.
     */
    fun setOnButtonClick(callback: View.OnClickListener) {
        // Both targets get the same listener, so tapping either the text or the image fires the
        // callback once.
        binding.headerButtonText.setOnClickListener(callback)
        binding.headerButtonImageContainer.setOnClickListener(callback)
    }

    /**
     * Sets header title text.
     */
    var title: String
        get() = binding.headerTitle.text.toString()
        set(title) = binding.headerTitle.setText(title)

    /**
     * Sets header right title text. By default, null or empty title will cause the title to collapse.
     */
    var titleRight: String?
        get() = binding.headerTitleRight.text.toString()
        set(title) {
            // The getter reads the view's text, so after a null is set it returns an empty string,
            // never null.
            binding.headerTitleRight.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
            binding.headerTitleRight.text = title
        }

    /**
     * Sets header button text. By default, null or empty text will cause the button to collapse.
     */
    var buttonText: String?
        get() = binding.headerButtonText.text.toString()
        set(text) {
            binding.headerButtonText.text = text
            binding.headerButtonText.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }

    /**
     * Sets header button image. A null image hides the button image.
     */
    var buttonImage: Int? = null
        set(imageId) {
            field = imageId
            // A null leaves the previous image on the view and only hides its container.
            imageId?.let { binding.headerButtonImage.setImageResource(it) }
            binding.headerButtonImageContainer.visibility = if (imageId == null) GONE else VISIBLE
        }

    init {
        // A parent that inflates this view from XML may replace these params.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Layout
        binding = TableHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL

        // Parse attributes
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TableHeaderView)
        try {
            // title does not accept null, so a missing attribute becomes an empty string.
            title = attributes.getString(R.styleable.TableHeaderView_headerText).orEmpty()
            titleRight = attributes.getString(R.styleable.TableHeaderView_headerTextRight)
            buttonText = attributes.getString(R.styleable.TableHeaderView_headerButtonText)

            // -1 marks a missing attribute and is mapped to null, so the setter hides the image
            // container.
            val imageId = attributes.getResourceId(R.styleable.TableHeaderView_headerButtonImage, -1)
            buttonImage = if (imageId == -1) null else imageId
        } finally {
            // In finally, so the TypedArray is recycled even if a setter above throws.
            attributes.recycle()
        }
    }
}
