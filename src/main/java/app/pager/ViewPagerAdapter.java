/*
 * Abstract page source for a ViewPager. Subclasses report the page count, create the item object
 * for a position inside the pager, destroy it again, and say whether a given view belongs to a
 * given item object.
 */
package app.pager;

import android.database.DataSetObservable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {
    public ViewPagerAdapter() {
        new DataSetObservable();
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewPager container, int position, Object object);
}
