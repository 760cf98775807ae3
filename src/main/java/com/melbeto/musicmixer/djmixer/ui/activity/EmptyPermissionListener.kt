/*
 * Permission listener whose three callbacks are empty, so granted, denied and never-ask-again
 * results are all ignored.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import app.permission.PermissionRequester

internal class EmptyPermissionListener : PermissionRequester.PermissionResultListener {
    override fun onGranted() {
    }
    override fun onDenied() {
    }
    override fun onNeverAskAgain() {
    }
}
