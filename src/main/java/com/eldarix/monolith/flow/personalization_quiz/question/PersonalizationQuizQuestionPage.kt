/*
 * Shows one question of a multi-step personalization quiz as a view built in code with its
 * dependencies. The path resolved from the Context picks the question by step and supplies earlier
 * search selections. Everything derived from the path is computed lazily on first use, which
 * happens once the view attaches. On attach the view hands itself to a presenter made for that
 * path, fills in the title and the choice grid, and sends the search, next and choice callbacks to
 * that presenter. The presenter calls back through setLoading and setButtonLabel.
 */
package com.eldarix.monolith.flow.personalization_quiz.question

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.eldarix.network.models.anywhere.QuizChoice
import com.eldarix.network.models.anywhere.QuizQuestion
import com.eldarix.network.models.anywhere.QuizSearchResult
import id.Fastly
import common.LoadingLayouts
import databinding.PersonalizationQuizBinding
import decoration.GridSpacingDecoration
import dialogs.DialogManager
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import kotlin.LazyThreadSafetyMode
import app.ui.ErrorHost as DependencyHost
import quiz.QuizQuestionContract
import resources.R
import com.squareup.picasso.Picasso
import tracking.TrackingGateway
import app.core.DimensionUtils as Dimens

/**
 * The constructor takes injected dependencies besides context and attrs, so the view is created in
 * code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PersonalizationQuizQuestionPage(context: Context, attrs: AttributeSet?,
    private val presenterFactory: QuizQuestionContract.PresenterFactory,
    private val fastly: Fastly,
    private val picasso: Picasso,
    override val flowNavigation: NavigationHost,
    override val trackingGateway: TrackingGateway,
    override val dialogManager: DialogManager,
    private val refWatcher: RefWatcher) : FrameLayout(context, attrs),
    QuizQuestionContract.QuizView,
    DependencyHost,
    QuizAdapter.ChoiceListener {

    /**
     * The cast throws if the Context resolves to any other path type.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(context) as PersonalizationQuizQuestionPath }

    /**
     * Step must lie within the question list, or this indexing throws.
     */
    private val quizQuestion: QuizQuestion by lazy(LazyThreadSafetyMode.NONE) { path.quizQuestions[path.step] }

    private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(path) }

    /**
     * Passing this as listener routes item taps back into onChoiceSelected and
     * onSearchResultSelected.
     */
    private val quizAdapter: QuizAdapter by lazy(LazyThreadSafetyMode.NONE) {
        QuizAdapter(fastly, picasso, quizQuestion.columns, this)
    }

    private val isLastStep: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // With three questions, only step 2 is the last step.
        path.step == path.quizQuestions.size - 1
    }

    private val binding: PersonalizationQuizBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Binds to children that already exist under this view, so the first access must come
        // after they are in place.
        PersonalizationQuizBinding.bind(this)
    }

    fun setupList() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, quizQuestion.columns)
            adapter = quizAdapter
            val space = Dimens.dpToPx(8f, context)
            addItemDecoration(GridSpacingDecoration(space, quizQuestion.columns))
        }
        // Earlier selections are looked up by question id, and an empty list is used when there
        // are none.
        quizAdapter.setData(quizQuestion.choices, path.addedSelections[quizQuestion.questionId]
            ?: arrayListOf())
        // Keep the scroll view at the bottom when the path asks for it
        if (path.scrollToBottom) {
            LoadingLayouts.doOnLayoutChange(binding.personalizationQuizScrollView) { _, _, _ ->
                binding.personalizationQuizScrollView.d0(View.FOCUS_DOWN)
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The overlay and the loader are always shown or hidden together.
        if (isLoading) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loader.show()
        } else {
            binding.loadingView.visibility = View.GONE
            binding.loader.hide()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is attached before any views are filled in.
        presenter.attach(this)
        binding.titleView.text = quizQuestion.title
        binding.subtitleView.text = quizQuestion.subtitle
        setupList()
        if (quizQuestion.showSearch) {
            binding.searchView.setActionVisible(true)
            binding.searchView.setOnActionClick {
                presenter.onSearchClick()
            }
        } else {
            binding.searchView.setActionVisible(false)
        }
        binding.nextButton.setOnClickListener {
            presenter.onNext(isLastStep)
        }
    }

    /**
     * The presenter is detached before the view is handed to the leak watcher.
     */
    override fun onDetachedFromWindow() {
        presenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun onSearchResultSelected(result: QuizSearchResult, isSelected: Boolean) {
        presenter.onSearchResultSelected(result, isSelected)
    }

    /**
     * The position is not passed on to the presenter.
     */
    override fun onChoiceSelected(choice: QuizChoice, pos: Int, isSelected: Boolean) {
        presenter.onChoiceSelected(choice, isSelected)
    }

    override fun setButtonLabel(numberOfSelectedChoices: Int) {
        // With three questions, step 0 gives add_number, step 1 gives next and step 2 gives done.
        // A single question matches step 0 first.
        val title = when (path.step) {
            0 -> resources.getString(R.string.add_number)
            path.quizQuestions.size - 1 -> resources.getString(R.string.done)
            else -> resources.getString(R.string.next)
        }
        // The selection count is appended, as in "title (2)".
        val spannableString = "$title ($numberOfSelectedChoices)"
        binding.nextButton.text = spannableString
    }

}
