/*
 * Pages sit in one list that backs getCount and instantiateItem; each page view doubles as its own
 * key, so isViewFromObject compares by identity.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A ViewPager adapter over ready-made page views, added in order with addPage.
 */
open class BasePagerAdapter : PagerAdapter() {
    private val pages = ArrayList<View>()

    fun addPage(page: View) {
        pages.add(page)
        // Tells the pager the count grew; ViewPager throws if the count changes without this call.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
