/*
 * Shows FAQ questions followed by a single contact footer row, where the open question shows its
 * answer and a rotated arrow icon. Questions are appended through addFaqs. selectedPosition holds
 * the one open index and is read on every bind. Each question holder's expanded flag remembers
 * what it last drew, so the arrow only animates when the selection changes. Tap handling goes to
 * FaqTopicClickListener, which gets the holder, this adapter, the current selection and the
 * position.
 */
package app.faq.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqItemViews
import app.resources.R as ResourcesR
import com.eldarix.mobile.faq.implementation.ContextualFAQPage
import com.eldarix.mobile.faq.network.api.models.ContextualFAQ

/**
 * Recycler view adapter for a [ContextualFAQPage] which will show all questions with an expandable
 * section when tapped on the question that shows the answer.
 */
internal class FaqListAdapter(
  @JvmField val faqPage: ContextualFAQPage,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  // The index of the FAQ question that is expanded
  @JvmField var selectedPosition: Int? = null
  /**
   * Backs the question rows; positions 0 until faqs.size map straight to this list.
   */
  val faqs = mutableListOf<ContextualFAQ.FAQ>()

  /**
   * Adds one for the trailing footer, so an empty list still shows the contact row.
   */
  override fun getItemCount() = faqs.size + 1

  fun addFaqs(list: List<ContextualFAQ.FAQ>) {
    // Reads the old size before adding so the insert notice covers only the new items; with 3
    // existing and 2 added, positions 3 and 4 are notified.
    val start = faqs.size
    faqs.addAll(list)
    notifyItemRangeInserted(start, list.size)
  }

  /**
   * With 4 faqs, positions 0 to 3 get type 0 and position 4, the footer, gets type 1.
   */
  override fun getItemViewType(position: Int) = if (position < faqs.size) {
    // A question
    0
  } else {
    // This is an extra item that just displays the contact information views
    1
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    when (holder) {
      is FaqQuestionViewHolder -> {
        // Only one question can be open at a time, since selectedPosition holds a single index or
        // null.
        val selected = position == selectedPosition
        val binding = holder.binding
        val faq = faqs[position]
        binding.bodyView.setText(faq.question)
        val answer = faq.answer
        // The answer is hidden unless this row is selected; LinkMovementMethod makes links inside
        // the answer text tappable.
        binding.titleView.apply {
          text = answer
          visibility = if (selected) View.VISIBLE else View.GONE
          movementMethod = LinkMovementMethod.getInstance()
          linksClickable = true
        }

        // Resets the icon to the angle of the holder's last drawn state, 90 for open and 0 for
        // closed, so any animation starts from there.
        val newAngle = if (holder.expanded) 90F else 0F

        binding.iconView.apply {
          rotation = newAngle
        }
        // Animates only when the selection differs from what this holder last showed, then stores
        // the new state so a rebind with no change leaves the icon still.
        if (holder.expanded != selected) {
          // Rotate the expand icon towards the new state
          val animId = if (selected) {
            ResourcesR.anim.rotate_90_clockwise
          } else {
            ResourcesR.anim.rotate_90_counterclock
          }
          val animation = AnimationUtils.loadAnimation(holder.itemView.context, animId)
          animation.setAnimationListener(
            FaqExpandAnimationListener(
              holder,
              selected,
            ),
          )
          binding.iconView.apply {
            // Stops any running rotation before starting the new one.
            clearAnimation()
            startAnimation(animation)
          }
          holder.expanded = selected
        }
        // Set again on every bind so the listener's selected flag and position match this bind.
        binding.footerLayout.setOnClickListener(
          FaqTopicClickListener(
            holder,
            this,
            selected,
            position,
          ),
        )
      }
      else -> {}
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    if (viewType == 0) {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.faq_question_layout, parent, false)
      // Bind the question views, reporting the first one that is missing
      var missingId = R.id.faqAnswer
      val answerView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as TextView?
      if (answerView != null) {
        missingId = R.id.faqExpandIcon
        val expandIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as ImageView?
        if (expandIcon != null) {
          missingId = R.id.faqQuestion
          val questionView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as TextView?
          if (questionView != null) {
            missingId = R.id.faqQuestionWrapper
            val questionWrapper = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as LinearLayout?
            if (questionWrapper != null) {
              return FaqQuestionViewHolder(
                binding = FaqItemViews(
                  view as LinearLayout,
                  answerView,
                  expandIcon,
                  questionView,
                  questionWrapper,
                ),
              )
            }
          }
        }
      }
      // Reached only when a lookup returned null; missingId then holds the first absent ID in the
      // order checked.
      throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(missingId),
      )
    }
    // Any type other than 0 gets the contact footer, built in code rather than inflated from a
    // layout.
    return FaqFooterViewHolder(
      view = FaqContactView(parent.context, faqPage),
    )
  }

  internal class FaqFooterViewHolder(
    view: View,
  ) : RecyclerView.ViewHolder(view)

  internal class FaqQuestionViewHolder(
    @JvmField val binding: FaqItemViews,
  ) : RecyclerView.ViewHolder(binding.container) {
    @JvmField var selected: Boolean = false
    /**
     * Last open state drawn by this holder; compared with the selection on each bind to decide
     * whether to animate.
     */
    @JvmField var expanded: Boolean = false
  }
}
