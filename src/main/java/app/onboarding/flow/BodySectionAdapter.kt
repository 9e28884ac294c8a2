/*
 * Shows a list of body sections, each as a row whose nested list holds that section's education
 * modules. Callers fill the public sections list and then notify the adapter. Binding a row gives
 * it a new vertical layout manager and a new EducationModuleAdapter loaded with the section's
 * modules. It also tints the row from the section's colour string.
 */
package app.onboarding.flow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.onboarding4.RecyclerViewPair
import com.eldarix.android.onboarding.network.response.BodySection
import coil.ImageLoader

class BodySectionAdapter(
    val imageLoader: ImageLoader,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val sections = ArrayList<BodySection>()

  override fun getItemCount(): Int {
    return sections.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val rootView =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.onboarding_body_section_container, parent, false)
    if (rootView == null) throw NullPointerException("rootView")
    // The inflated root is cast to RecyclerView, so the container layout's root view must be one;
    // any other root type throws ClassCastException here.
    val recyclersViews = RecyclerViewPair(rootView as RecyclerView, rootView)
    return BodySectionViewHolder(context, recyclersViews, imageLoader)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as BodySectionViewHolder
    val section = sections[position]

    // A new layout manager and a new adapter are built on every bind, so a recycled row shows only
    // the modules of the section now bound to it.
    val linearLayoutManager = LinearLayoutManager(context)

    with(holder.binding.secondRecyclerView) {
      layoutManager = linearLayoutManager
      setHasFixedSize(true)

      // The background is set from backgroundColor when it is non-null, and cleared otherwise.
      // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
      section.backgroundColor?.run {
        val backgroundColor = Color.parseColor(section.backgroundColor)
        setBackgroundColor(backgroundColor)
      } ?: setBackgroundColor(Color.TRANSPARENT)
    }

    val educationModuleAdapter = EducationModuleAdapter(holder.imageLoader)
    holder.binding.secondRecyclerView.adapter = educationModuleAdapter

    // The modules list is replaced rather than appended to, and notifyDataSetChanged must follow
    // so the nested list picks up the new contents.
    educationModuleAdapter.modules.apply {
      clear()
      addAll(section.modules)
    }
    educationModuleAdapter.notifyDataSetChanged()
  }

  class BodySectionViewHolder(
      context: Context,
      val binding: RecyclerViewPair,
      val imageLoader: ImageLoader
  ) : RecyclerView.ViewHolder(binding.firstRecyclerView)
}
