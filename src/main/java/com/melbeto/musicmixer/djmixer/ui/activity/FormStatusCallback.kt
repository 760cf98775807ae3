/*
 * Maps a consent-form result onto TutorialActivity, where CONSENT, LOAD_ERROR and DO_NOT_CONSENT
 * each call prepareOpenAd, so the open-ad flow goes on whatever the user chose.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import app.consent.ConsentManager

internal class FormStatusCallback(
    val activity: TutorialActivity
) : Function1<ConsentManager.CmpResult, Unit> {

    override fun invoke(result: ConsentManager.CmpResult) {
        // Any other result falls into the empty else branch, and this callback takes no further
        // step.
        when(result) {

            ConsentManager.CmpResult.CONSENT -> {
             activity.prepareOpenAd()
            }
            ConsentManager.CmpResult.LOAD_ERROR -> {
                activity.prepareOpenAd()
            }
            ConsentManager.CmpResult.DO_NOT_CONSENT -> {
                activity.prepareOpenAd()

            }
            else -> {
            }
        }

    }
}
