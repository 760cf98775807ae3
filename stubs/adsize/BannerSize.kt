// Stand-in for the maker's ad library (not served): the banner sizes its loaders take.
package adsize

enum class BannerSize { HEIGHT_ADAPTIVE_BANNER, HEIGHT_COLLAPSIBLE_BOTTOM }
