// Stand-in for the maker's ad library (not served): how a loader picks among its ad ids.
package mediation

/** MEDIATION_DROP takes two ad ids, WATERFALL_ECPM three; value is that count. */
enum class LoaderMode(val keyCount: Int) {
    MEDIATION_DROP(2),
    WATERFALL_ECPM(3);

    val value: Int get() = keyCount
}
