/*
 * Holds the runtime permission array used to read audio media files.
 */
package app.perms

import android.Manifest

object MediaPermissions {

    val permissions: Array<String> = arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
}
