/*
 * Feeds a RecyclerView grid of circular quiz tiles built from two item kinds held in items: quiz
 * choices and search results. Both kinds share one ChoiceViewHolder, sized from columnCount.
 * Binding a choice tile sets its selected look, marks and reports any choice whose entityId
 * appears in currentResponse's answers, and attaches a ChoiceClickListener. Search tiles are
 * always drawn selected. Nothing here notifies the adapter when items or currentResponse change.
 */
package app.quiz

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.capture.buildOptimizedUrl
import app.carousel.CircularIconView
import app.carousel.CircularIconView.ViewSize.ThreeColumn
import app.carousel.CircularIconView.ViewSize.TwoColumn
import coil.ImageLoader
import coil.transform.CircleCropTransformation
import app.quiz.QuizItemAdapter.QuizItemType.QUIZ_CHOICE_ITEM
import app.quiz.QuizItemAdapter.QuizItemType.QUIZ_SEARCH_ITEM
import app.quiz.QuizItemAdapter.QuizListItem.QuizChoiceItem
import app.quiz.QuizItemAdapter.QuizListItem.QuizSearchItem
import coil.request.ImageRequest
import app.resources8.DimenResIds
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage
import com.eldarix.network.models.anywhere.QuestionResponseV2
import com.eldarix.network.models.anywhere.QuizChoice
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult

class QuizItemAdapter(
  private val imageLoader: ImageLoader,
  private val columnCount: Int,
  val callbacks: PersonalizationQuizQuestionPage,
) : Adapter<ViewHolder>() {
  /**
   * Public and mutable; each position's view type is derived from the subclass of the element
   * stored here.
   */
  val items = mutableListOf<QuizListItem>()
  /**
   * When non-null, its responseAnswers pre-select matching choices on every bind.
   */
  var currentResponse: QuestionResponseV2? = null

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    // The when is exhaustive over the sealed QuizListItem and returns the enum's ordinal, so
    // QuizChoiceItem maps to 0 and QuizSearchItem to 1.
    return when (items[position]) {
      is QuizChoiceItem -> QUIZ_CHOICE_ITEM
      is QuizSearchItem -> QUIZ_SEARCH_ITEM
    }.ordinal
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder {
    // Only 2 or 3 columns are supported; any other columnCount throws as soon as the first holder
    // is created. viewType is ignored because both item kinds use the same holder.
    val viewSize = when (columnCount) {
      2 -> TwoColumn
      3 -> ThreeColumn
      else -> throw UnsupportedOperationException("Not Supported.")
    }

    // This pixel width also serves as the thumbnail height, because the holder sets
    // thumbnailHeight equal to thumbnailWidth.
    val imageSize = when (columnCount) {
      2 -> parent.resources.getDimensionPixelSize(DimenResIds.logo_view_two_column_width)
      3 -> parent.resources.getDimensionPixelSize(DimenResIds.logo_view_three_column_width)
      else -> throw UnsupportedOperationException("Not supported.")
    }

    // The parent view won't be used other than getting the context from it
    @Suppress("UNCHECKED_CAST")
    val logoViewGenerator = CircularIconView(parent.context, viewSize)

    return ChoiceViewHolder(logoViewGenerator, imageLoader, imageSize)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int,
  ) {
    val chHolder = holder as ChoiceViewHolder

    // Compares against ordinals because getItemViewType returns the enum's ordinal rather than the
    // enum itself.
    when (getItemViewType(position)) {
      QUIZ_CHOICE_ITEM.ordinal -> {
        val quizChoice = (items[position] as QuizChoiceItem).item

        @Suppress("UNCHECKED_CAST")
        val imageView = chHolder.itemView as CircularIconView

        imageView.tag = quizChoice
        imageView.setTitle(quizChoice.title)

        if (!quizChoice.isSelected) {
          chHolder.bindUnselected(imageView, quizChoice, isFirst = true)
        } else {
          chHolder.bindSelected(imageView, quizChoice)
        }

        // Runs after the isSelected branch, so a choice listed in the saved answers ends up
        // selected even when its flag was false. Each match also calls setChoiceSelected, and this
        // repeats every time the position is rebound, for example when it scrolls back into view.
        currentResponse?.responseAnswers?.forEach { answer ->
          if (quizChoice.entityId == answer) {
            chHolder.bindSelected(imageView, quizChoice)
            quizChoice.isSelected = true
            val selectedChoice = imageView.tag as QuizChoice
            chHolder.layoutPosition
            callbacks.setChoiceSelected(
              choice = selectedChoice,
              selected = imageView.logoSelected,
            )
          }
        }

        // A new listener is created on every bind, replacing the one from any earlier bind of this
        // recycled view.
        imageView.setOnClickListener(
          ChoiceClickListener(
            choice = quizChoice,
            holder = chHolder,
            choiceView = imageView,
            adapter = this,
            itemView = imageView,
          ),
        )
      }
      QUIZ_SEARCH_ITEM.ordinal -> {
        val quizChoice = (items[position] as QuizSearchItem).item

        @Suppress("UNCHECKED_CAST")
        val imageView = chHolder.itemView as CircularIconView

        imageView.tag = quizChoice
        imageView.setTitle(quizChoice.title)
        // Search results have no unselected state here: they are shown selected and load a single
        // iconUrl sized to the thumbnail.
        imageView.setViewSelected(true)

        // Load the icon
        chHolder.imageLoader.enqueue(
          ImageRequest.Builder(chHolder.itemView.context)
            .data(
              buildOptimizedUrl(
                quizChoice.iconUrl,
                null,
                chHolder.thumbnailWidth,
                chHolder.thumbnailHeight,
              ),
            )
            .transformations(CircleCropTransformation())
            .target(imageView.imageTarget)
            .build(),
        )

        imageView.setOnClickListener(
          LogoSelectionClickListener(imageView, imageView, this, quizChoice),
        )
      }
      else -> throw UnsupportedOperationException("Not allowed")
    }
  }

  sealed class QuizListItem {
    data class QuizChoiceItem(
      val item: QuizChoice,
    ) : QuizListItem()

    data class QuizSearchItem(
      val item: QuizSearchResult,
    ) : QuizListItem()
  }

  internal enum class QuizItemType {
    QUIZ_CHOICE_ITEM,
    QUIZ_SEARCH_ITEM,
  }

  inner class ChoiceViewHolder(
    view: CircularIconView,
    val imageLoader: ImageLoader,
    val thumbnailWidth: Int,
  ) : ViewHolder(view) {
    val thumbnailHeight = thumbnailWidth

    internal fun bindSelected(
      view: CircularIconView,
      choice: QuizChoice,
    ) {
      view.setViewSelected(true)
      // With no imageUrlSelected, only the view state changes, and the target keeps whatever image
      // it already shows.
      choice.imageUrlSelected?.let {
        imageLoader.enqueue(
          ImageRequest.Builder(itemView.context)
            .data(buildImageUrl(it))
            .transformations(CircleCropTransformation())
            .target(view.imageTarget)
            .build(),
        )
      }
    }

    internal fun bindUnselected(
      view: CircularIconView,
      choice: QuizChoice,
      isFirst: Boolean,
    ) {
      view.setViewSelected(false)

      // Load the icon
      choice.imageUrlUnselected?.let {
        imageLoader.enqueue(
          ImageRequest.Builder(itemView.context)
            .data(buildImageUrl(it))
            .transformations(CircleCropTransformation())
            .target(view.imageTarget)
            .build(),
        )
      }

      // On first bind, the selected image is also requested with no target, so it is fetched ahead
      // of a later switch to the selected state.
      if (isFirst) {
        choice.imageUrlSelected?.let {
          imageLoader.enqueue(
            ImageRequest.Builder(itemView.context)
              .data(buildImageUrl(it))
              .build(),
          )
        }
      }
    }

    internal fun buildImageUrl(imageUrl: String): String {
      return buildOptimizedUrl(
        imageUrl,
        null,
        thumbnailWidth,
        thumbnailHeight,
      )
    }
  }
}
