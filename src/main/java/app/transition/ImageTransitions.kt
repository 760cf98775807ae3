package app.transition

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The transition list images fade in with.
 */
object ImageTransitions {
    fun defaultTransition(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
