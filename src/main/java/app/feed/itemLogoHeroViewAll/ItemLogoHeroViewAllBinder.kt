/*
 * Looks up the page's required child views by id and builds nested binding objects from them: the
 * page binding holds the top-section binding, which holds the card binding. Each group of lookups
 * runs in order inside a labelled run block. A null lookup jumps out of the block, and the id
 * variable still names the view that failed, so the thrown NullPointerException can report its
 * resource name. The file also has two small lambda factories: one hides an onboarding overlay,
 * and one returns the Application from a context.
 */
package app.feed.itemLogoHeroViewAll

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds
import views.ViewFinder
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import viewbindings.ItemLogoHeroViewAllBindingImpl
import viewbindings.ItemLogoHeroViewAllTopSectionBinding
import viewbindings.WrappedCardBinding

/** Binds the views of [ItemLogoHeroViewAllPage] when first needed. */
private fun ItemLogoHeroViewAllPage.bindingFactory(): () -> ItemLogoHeroViewAllBindingImpl = {
  bindItemLogoHeroViewAll(this)
}

// Each bind step remembers the id it looks up so a missing view can be reported by name.
private fun bindItemLogoHeroViewAll(page: ItemLogoHeroViewAllPage): ItemLogoHeroViewAllBindingImpl {
  var id = ViewIds.backButton
  // The block finishes normally only when a lookup fails; when every view is found it returns from
  // the whole function, so the throw below runs only for a missing view.
  run missing@{
    val backButton = ViewFinder.findChildViewById<ImageView>(id, page) ?: return@missing
    id = ViewIds.itemLogoHeroViewAllAppBar
    val appBar = ViewFinder.findChildViewById<AppBarLayout>(id, page) ?: return@missing
    id = ViewIds.itemLogoHeroViewAllCollapsingToolBar
    // This view must exist, but it is not kept in the binding; the guideline, shim and preface
    // checks below work the same way.
    ViewFinder.findChildViewById<CollapsingToolbarLayout>(id, page) ?: return@missing
    id = ViewIds.itemLogoHeroViewAllToolBar
    val toolbar = ViewFinder.findChildViewById<Toolbar>(id, page) ?: return@missing
    id = ViewIds.itemTopSection
    val itemTopSection = ViewFinder.findChildViewById<View>(id, page) ?: return@missing
    // A missing nested view makes this call throw its own error, so itemsRecyclerView and
    // navBarTitle are never checked in that case.
    val itemTopSectionBinding = bindItemTopSection(itemTopSection)
    id = ViewIds.itemsRecyclerView
    val itemsRecyclerView = ViewFinder.findChildViewById<RecyclerView>(id, page) ?: return@missing
    id = ViewIds.navBarTitle
    val navBarTitle = ViewFinder.findChildViewById<TextView>(id, page) ?: return@missing
    return ItemLogoHeroViewAllBindingImpl(
      page,
      backButton,
      appBar,
      toolbar,
      itemTopSectionBinding,
      itemsRecyclerView,
      navBarTitle,
    )
  }
  throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(id))
}

private fun bindItemTopSection(root: View): ItemLogoHeroViewAllTopSectionBinding {
  var id = ViewIds.guideline
  run missing@{
    ViewFinder.findChildViewById<Guideline>(id, root) ?: return@missing
    id = ViewIds.heroImage
    val heroImage = ViewFinder.findChildViewById<ImageView>(id, root) ?: return@missing
    id = ViewIds.shim
    ViewFinder.findChildViewById<View>(id, root) ?: return@missing
    id = ViewIds.topSection
    val topSection = ViewFinder.findChildViewById<View>(id, root) ?: return@missing
    val topSectionBinding = bindTopSection(topSection)
    // A root that is not a LinearLayout fails this cast with a ClassCastException, not the
    // missing-view error.
    return ItemLogoHeroViewAllTopSectionBinding(root as LinearLayout, heroImage, topSectionBinding)
  }
  throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}

private fun bindTopSection(root: View): WrappedCardBinding {
  var id = ViewIds.preface
  run missing@{
    ViewFinder.findChildViewById<TextView>(id, root) ?: return@missing
    id = ViewIds.subtitle
    val subtitle = ViewFinder.findChildViewById<TextView>(id, root) ?: return@missing
    id = ViewIds.title
    val title = ViewFinder.findChildViewById<TextView>(id, root) ?: return@missing
    // A root that is not a CardView fails here with a ClassCastException instead.
    return WrappedCardBinding(root as CardView, subtitle, title)
  }
  throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}

/**
 * The overlay is hidden before updateState(true) runs.
 */
private fun OnboardingIntroPresenter.hideOverlay(): () -> Unit = {
  overlay.hide()
  updateState(true)
}

/**
 * The cast throws if the context's applicationContext is not an Application.
 */
private fun Context.applicationFactory(): () -> Application = {
  applicationContext as Application
}
