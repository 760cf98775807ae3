/*
 * Crops images to a circle through Glide, giving every instance one fixed identity for equality,
 * hashing and the disk cache key.
 */
package app.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops a list image (a language flag) to a circle.
 */
class ImageTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Glide keys cached results on these bytes, so all instances share one entry per image,
        // and a changed ID leaves earlier crops unused.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    /**
     * Any two instances are equal, matching the single ID behind hashCode.
     */
    override fun equals(other: Any?): Boolean = other is ImageTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "app.transformation.ImageTransformation"
    }
}
