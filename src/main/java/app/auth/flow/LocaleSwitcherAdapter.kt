/*
 * Adapter for a list of locale items in which the closed view and the drop-down rows share one row
 * layout: a flag image and a name. inflateRow either reuses a recycled row through the holder kept
 * in its tag, or inflates a new row and attaches a fresh holder. Either way bindRow then fills
 * that holder from the item at the position.
 */
package app.auth.flow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.input2.Locales
import melbevan.LayoutIds
import melbevan.ViewIds

public class LocaleSwitcherAdapter(context: Context, listOfLocales: List<Locales.LocaleItem>) :
  ArrayAdapter<Locales.LocaleItem>(context, 0, listOfLocales) {
  override fun getDropDownView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View {
    return inflateRow(position, convertView, parent)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return inflateRow(position, convertView, parent)
  }

  fun inflateRow(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View {
    // getItem returns a nullable item; the !! throws if position falls outside the list passed to
    // the constructor.
    val listOfLocale = getItem(position)!!
    val holder: LocaleViewHolder
    return if (convertView == null) {
      holder = LocaleViewHolder()
      val inflater = LayoutInflater.from(context)
      val row = inflater.inflate(LayoutIds.locale_switcher_item, parent, false)
      holder.localeImage =
        row.findViewById<View>(ViewIds.imageLocale) as ImageView
      holder.localeName =
        row.findViewById<View>(ViewIds.nameLocale) as TextView
      bindRow(holder, listOfLocale)
      // The reuse branch depends on this tag, since it casts convertView.tag straight to
      // LocaleViewHolder.
      row.tag = holder
      row
    } else {
      holder = convertView.tag as LocaleViewHolder
      bindRow(holder, listOfLocale)
      convertView
    }
  }

  fun bindRow(holder: LocaleViewHolder, item: Locales.LocaleItem) {
    // Both item kinds bind the same way: flag is used as a drawable resource id and name as a
    // string resource id.
    when (item) {
      is Locales.LocaleItem.Standard -> {
        holder.localeImage.setImageResource(item.flag)
        holder.localeName.text = context.getString(item.name)
      }
      is Locales.LocaleItem.Flagged -> {
        holder.localeImage.setImageResource(item.flag)
        holder.localeName.text = context.getString(item.name)
      }
    }
  }

  class LocaleViewHolder {
    lateinit var localeName: TextView
    lateinit var localeImage: ImageView
  }
}
