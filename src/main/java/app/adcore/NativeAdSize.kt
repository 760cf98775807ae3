package app.adcore

/** The ad sizes that ShimmerGroupView has a placeholder layout for. */
enum class NativeAdSize {
    NATIVE_90, NATIVE_150, NATIVE_200, NATIVE_250, NATIVE_300, BANNER
}
