// Stand-in for the maker's ad library (not served): the height a native ad is laid out at.
package adsize

enum class AdHeightMode { HEIGHT_100DP, HEIGHT_300DP }
