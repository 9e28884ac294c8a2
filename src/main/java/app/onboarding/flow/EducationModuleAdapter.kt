/*
 * Renders one section's modules as a vertical list of title rows, subtitle rows and images. Each
 * module's layout string is matched against the EducationViewModuleLayout entries, and the matched
 * entry's index becomes the view type. onCreateViewHolder turns that index back into an entry and
 * builds the matching row. onBindViewHolder fills the row after casting the module to the matching
 * subtype. A module whose layout string matches no entry gets an empty placeholder view and is
 * skipped at bind time. The owner fills modules and then calls notifyDataSetChanged.
 */
package app.onboarding.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.onboarding4.SummaryViews
import app.onboarding4.TextRowViews
import app.capture.buildOptimizedUrl
import com.eldarix.android.onboarding.network.models.EducationViewModule
import com.eldarix.android.onboarding.network.models.EducationViewModule.Companion.EducationViewModuleLayout
import com.eldarix.android.onboarding.network.models.EducationViewModule.ImageModule
import com.eldarix.android.onboarding.network.models.EducationViewModule.SubtitleWithTextModule
import com.eldarix.android.onboarding.network.models.EducationViewModule.TitleWithTextModule
import coil.ImageLoader
import coil.request.ImageRequest
import views.ViewFinder

internal class EducationModuleAdapter(val imageLoader: ImageLoader) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val modules = ArrayList<EducationViewModule>()

  override fun getItemCount(): Int {
    return modules.size
  }

  /**
   * Linear search over the entries that returns the first index whose layoutName equals the
   * module's layout. For example, a module matching the entry at index 2 gets view type 2, and a
   * module matching no entry gets -1.
   */
  override fun getItemViewType(position: Int): Int {
    val module = modules[position]
    EducationViewModuleLayout.entries.forEachIndexed { index, layout ->
      if (layout.layoutName == module.layout) {
        return index
      }
    }

    return -1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // getOrNull turns -1, or any index past the last entry, into null. That case yields a blank
    // placeholder row instead of an exception.
    val layout =
        EducationViewModuleLayout.entries.getOrNull(viewType)
            ?: return object : RecyclerView.ViewHolder(View(parent.context)) {}
    return when (layout) {
      EducationViewModuleLayout.TITLE_WITH_TEXT -> {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.onboarding_title_module, parent, false)
        // Both text views must exist in the inflated layout. A missing view fails here, with its
        // resource name in the message, rather than later at bind time.
        val titleSubText =
            ViewFinder.findChildViewById(R.id.titleSubText, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.titleSubText))
        val titleText =
            ViewFinder.findChildViewById(R.id.titleText, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.titleText))
        TitleModuleViewHolder(TextRowViews(view as LinearLayout, titleSubText, titleText))
      }
      EducationViewModuleLayout.SUBTITLE_WITH_TEXT -> {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.onboarding_subtitle_module, parent, false)
        val subTitleSubText =
            ViewFinder.findChildViewById(R.id.subTitleSubText, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.subTitleSubText))
        val subTitleText =
            ViewFinder.findChildViewById(R.id.subTitleText, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.subTitleText))
        SubtitleModuleViewHolder(SummaryViews(view as LinearLayout, subTitleSubText, subTitleText))
      }
      // Image rows need no inflation: the ImageView itself is the item view, and its layout params
      // are set at bind time.
      EducationViewModuleLayout.IMAGE ->
          ImageModuleViewHolder(imageLoader = imageLoader, imageView = ImageView(parent.context))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Placeholder rows built for unmatched layouts have nothing to bind, so they return before any
    // cast.
    if (getItemViewType(position) == -1) return
    val module = modules[position]

    when (holder) {
      is TitleModuleViewHolder -> {
        // This cast relies on the layout string agreeing with the module's class. A module whose
        // layout names the title entry but which is another subtype throws ClassCastException.
        module as TitleWithTextModule
        with(holder.binding) {
          subtitleText.text = module.title
          titleText.text = module.text
        }
      }
      is SubtitleModuleViewHolder -> {
        module as SubtitleWithTextModule
        with(holder.binding) {
          subtitleText.text = module.subtitle
          titleText.text = module.text
        }
      }
      is ImageModuleViewHolder -> {
        module as ImageModule

        with(holder.imageView) {
          layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

          val imageUrl = module.imageUrl
          val imageHeight = holder.itemView.resources.getDimensionPixelSize(R.dimen.onboarding_image_height)
          // The module's URL is passed on together with the pixel sizes of the onboarding image
          // width and height dimensions.
          val url =
              buildOptimizedUrl(
                  imageUrl,
                  width = holder.itemView.resources.getDimensionPixelSize(R.dimen.onboarding_image_width),
                  height = imageHeight)
          val requestBuilder = ImageRequest.Builder(context)
          requestBuilder.data(url)
          // The request targets this ImageView and is enqueued, so Coil loads the image
          // asynchronously and bind returns before the image is set.
          requestBuilder.target(this)
          val request = requestBuilder.build()
          holder.imageLoader.enqueue(request)
        }
      }
      else -> throw IllegalStateException("View Type not supported")
    }
  }

  class TitleModuleViewHolder(val binding: TextRowViews) :
      RecyclerView.ViewHolder(binding.container)

  class SubtitleModuleViewHolder(val binding: SummaryViews) :
      RecyclerView.ViewHolder(binding.container)

  class ImageModuleViewHolder(
      val imageLoader: ImageLoader,
      val imageView: ImageView,
  ) : RecyclerView.ViewHolder(imageView)
}
