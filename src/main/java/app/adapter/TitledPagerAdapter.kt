/*
 * A pager adapter whose page titles are read by position from titles.
 */
package app.adapter

class TitledPagerAdapter : BasePagerAdapter() {
    var titles: List<String>? = ArrayList()

    override fun getPageTitle(position: Int): CharSequence? {
        return titles!![position]
    }
}
