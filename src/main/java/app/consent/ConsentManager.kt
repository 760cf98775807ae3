/*
 * Runs the Google UMP consent flow and turns its outcome into a CmpResult, which is saved under
 * statusKey and passed to a callback. loadConsentForm is the entry point. After enableLoading it
 * shows a loading dialog, makes sure consentInformation exists and calls requestConsentInfoUpdate.
 * On success that leads through onConsentInfoUpdated to requestConsent. requestConsent shows the
 * form if required, then reads the IAB TCF strings from default shared preferences through
 * canShowAds and canShowPersonalizedAds. Without enableLoading, loadConsentForm just replays the
 * saved result. isLoading blocks overlapping form requests, and every fresh path dismisses
 * loadingDialog before it reports a result.
 */
package app.consent

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import ads.AdsSdk
import app.dialog.LoadingDialog
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentDebugSettings.DebugGeography
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import utils.AdLog
import utils.PreferenceUtils

object ConsentManager {

	private val TAG: String = ConsentManager::class.java.simpleName
	/**
	 * Registered as a hashed test device id in the debug settings that loadConsentForm builds.
	 */
	private val testDeviceId = "E94D8DBC93D952FC5C2F556C7E559927"
	/**
	 * CONSENT, DO_NOT_CONSENT and LOAD_ERROR match the strings written under statusKey, so the
	 * replay path can rebuild them with valueOf; IGNORE is only ever passed to the callback and
	 * never saved.
	 */
	enum class CmpResult {
		CONSENT,
		DO_NOT_CONSENT,
		LOAD_ERROR,
		IGNORE
	}

	/**
	 * Preference key that holds the name of the last CmpResult a fresh request produced.
	 */
	private val statusKey = "CMP_STATUS"

    /**
     * True while a UMP form request is in flight; a second requestConsent in that window gets
     * IGNORE instead of opening another form.
     */
    var isLoading = false
    private var consentInformation: ConsentInformation? = null

	/**
	 * One-shot flag: enableLoading sets it, and loadConsentForm clears it before starting a fresh
	 * request.
	 */
	private var isReadyToLoad = false
	private var loadingDialog: LoadingDialog? = null

    /**
     * Stays false until initConsentInformation has run, directly or from loadConsentForm.
     */
    fun canRequestAds(): Boolean = consentInformation?.canRequestAds() ?: false
    /**
     * Missing TCF keys read as empty strings, so every check fails. Purpose 1 needs consent, and
     * vendor 755 needs consent too. Each of purposes 2, 7, 9 and 10 then passes either through
     * legitimate interest on both purpose and vendor, or through consent on both.
     */
    fun canShowAds(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        val purpose = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendors = preferences.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorsLI = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposesLI = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        // vendor id 755 in the TCF vendor strings
        val vendorCAS = hasConsentBit(vendors, 755)
        val vendorCASLI = hasConsentBit(vendorsLI, 755)

        return hasAllPurposeConsents(listOf(1), purpose, vendorCAS) &&
                hasVendorConsents(
                    listOf(2, 7, 9, 10),
                    purpose,
                    purposesLI,
                    vendorCAS,
                    vendorCASLI
                )
    }

    /**
     * Same rule as canShowAds, except purposes 1, 3 and 4 must all have explicit consent.
     */
    fun canShowPersonalizedAds(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val purpose = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendors = preferences.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorsLI = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposesLI = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        val vendorCAS = hasConsentBit(vendors, 755)
        val vendorCASLI = hasConsentBit(vendorsLI, 755)

        return hasAllPurposeConsents(
            listOf(
                1,
                3,
                4
            ), purpose, vendorCAS
        ) &&
                hasVendorConsents(
                    listOf(
                        2,
                        7,
                        9,
                        10
                    ), purpose, purposesLI, vendorCAS, vendorCASLI
                )
    }

    // a TCF string holds one '1' or '0' per id, starting at id 1
    private fun hasConsentBit(s: String, i: Int) = s.length >= i && s[i - 1] == '1'

    /**
     * Given pc = "1011", purposes [1, 3] pass and [2] fails; an id past the end of the string
     * counts as no consent.
     */
    private fun hasAllPurposeConsents(
        purposes: List<Int>,
        pc: String,
        vendor: Boolean
    ): Boolean {
        // Stops at the first missing purpose, so the vendor flag only matters when every listed
        // purpose is set; an empty list returns vendor alone.
        for (i in purposes) if (!hasConsentBit(pc, i)) return false
        return vendor
    }

    private fun hasVendorConsents(
        purposes: List<Int>,
        pc: String,
        pli: String,
        vendor: Boolean,
        vendorLI: Boolean
    ): Boolean {
        for (i in purposes) {
            // && binds tighter than ||, so purpose LI has to pair with vendor LI and purpose
            // consent with vendor consent; purpose LI plus vendor consent fails.
            if (hasConsentBit(pli, i) && vendorLI || hasConsentBit(pc, i) && vendor) continue
            return false
        }
        // An empty purpose list passes.
        return true
    }

    fun initConsentInformation(context: Context) {
		consentInformation = UserMessagingPlatform.getConsentInformation(context)
    }

	private fun initAds(context: Context) {
        AdsSdk.init(context, "ca-app-pub-0000000000000000~0000000000")
    }

	private fun requestConsent(
		activity: Activity,
		consentInformation: ConsentInformation,
		onCompleted: (CmpResult) -> Unit
	) {
		loadingDialog?.dismiss()
        if (!isLoading) {
            isLoading = true
			// The callback fires once the form is dismissed or not needed, or on error; formError
			// is null unless loading or showing failed.
			UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError: FormError? ->
				AdLog.log(TAG, "loadAndShowConsentForm Error: ${formError?.message}")
                // Cleared before the result is worked out, so the caller's onCompleted can start
                // another request.
                isLoading = false
                val canShowAd = canShowAds(activity)
                val canShowPersonalizedAd = canShowPersonalizedAds(activity)
                AdLog.log(TAG, "result canShowAd:  $canShowAd")
                AdLog.log(TAG, "result canShowPersonalizedAd: $canShowPersonalizedAd")
                // UMP's canRequestAds alone decides success versus LOAD_ERROR; the TCF checks only
                // pick CONSENT or DO_NOT_CONSENT inside the success branch.
                if (consentInformation.canRequestAds()) {
                    // UMP form is obtained
                    initAds(activity)
					AdLog.log(TAG, "UMP form is obtained")
					if (canShowPersonalizedAd || canShowAd) {
						PreferenceUtils.putString(statusKey, "CONSENT")
						onCompleted(CmpResult.CONSENT)
					} else {
						PreferenceUtils.putString(statusKey, "DO_NOT_CONSENT")
						// Clearing UMP's stored consent means the next fresh load asks the user
						// again.
						resetConsent()
						onCompleted(CmpResult.DO_NOT_CONSENT)
					}
				} else {
					// UMP form is unavailable
					AdLog.log(TAG, "UMP form is unavailable")
					PreferenceUtils.putString(statusKey, "LOAD_ERROR")
					onCompleted(CmpResult.LOAD_ERROR)
				}
			}
		} else {
			// Not saved, so a later replay still returns the previous real outcome.
			onCompleted(CmpResult.IGNORE)
        }
	}

    /**
     * Success callback of requestConsentInfoUpdate, called from loadConsentForm.
     */
    fun onConsentInfoUpdated(
		activity: Activity,
		consentInfo: ConsentInformation,
		onCompleted: (CmpResult) -> Unit
    ) {
		AdLog.log(TAG, "onConsentInfoUpdated")
		requestConsent(activity, consentInfo, onCompleted)
    }

    /**
     * Failure callback of requestConsentInfoUpdate; saves LOAD_ERROR so a later replay reports it
     * too.
     */
    fun onConsentInfoFailed(onCompleted: (CmpResult) -> Unit, error: FormError) {
        val message = String.format("%s: %s", error.errorCode, error.message)
        AdLog.log(TAG, message)
		loadingDialog?.dismiss()
		PreferenceUtils.putString(statusKey, "LOAD_ERROR")
		onCompleted(CmpResult.LOAD_ERROR)
    }

	/**
	 * Arms exactly one fresh request on the next loadConsentForm call.
	 */
	fun enableLoading() {
		isReadyToLoad = true
	}

    fun loadConsentForm(
		activity: Activity,
		eu: Boolean,
		onCompleted: (CmpResult) -> Unit
    ) {
		if (isReadyToLoad) {
			loadingDialog = LoadingDialog(activity, "Loading...").also {
				it.show()
			}
			// Cleared before the asynchronous work, so calls made before it finishes take the
			// replay branch.
			isReadyToLoad = false
			val geography = if (eu) {
				DebugGeography.DEBUG_GEOGRAPHY_EEA
			} else {
				DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA
			}
			val debugSettings = ConsentDebugSettings.Builder(activity)
				.setDebugGeography(geography)
				.addTestDeviceHashedId(testDeviceId)
				.build()

			val parameters = ConsentRequestParameters.Builder()
				.setTagForUnderAgeOfConsent(false)
				.build()

			// Lazily creates consentInformation on first use.
			if (consentInformation == null) {
				initConsentInformation(activity)
			}

			consentInformation?.let { consentInfo ->
				consentInfo.requestConsentInfoUpdate(
					activity,
					parameters,
					{
						onConsentInfoUpdated(activity, consentInfo, onCompleted)
					}, {
						onConsentInfoFailed(onCompleted, it)
					}
				)

			} ?: run {
				// Reached only if consentInformation is still null after initialisation; reported
				// as LOAD_ERROR and saved.
				AdLog.log(TAG, "consentInformation is null")
				loadingDialog?.dismiss()
				PreferenceUtils.putString(statusKey, "LOAD_ERROR")
				onCompleted(CmpResult.LOAD_ERROR)
			}

		} else {
			// Replay path: LOAD_ERROR is the default when no result has been saved yet.
			val status = PreferenceUtils.getString(statusKey, "LOAD_ERROR")
			val canRequestAd = CmpResult.valueOf(status)
			AdLog.log(TAG, "canRequestAd: ${canRequestAd.name}")
			onCompleted(canRequestAd)
		}
    }
	/**
	 * Does nothing if consentInformation has not been created.
	 */
	fun resetConsent() {
		AdLog.log(TAG, "resetConsentInfo")
		consentInformation?.reset()
	}
}
