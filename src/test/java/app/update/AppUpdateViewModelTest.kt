/*
 * Runs the update check against a LocalServer, first while it is serving and then after it stops,
 * so the second answer has to come from the cached list. The server.baseUrl system property points
 * at the local server during the test. tearDown stops the server and puts back the value read at
 * construction.
 */
package app.update

import android.content.Context
import android.os.Looper
import localserver.LocalServer
import model.UpdateModels.AppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update check against the local server, then against its cache. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val server = LocalServer(0).start()
    private val thisMachine = System.getProperty("server.baseUrl")

    @After
    fun tearDown() {
        server.stop()
        System.setProperty("server.baseUrl", thisMachine)
    }

    @Test
    fun newerVersionIsReportedAndOneNotNewerIsNot() {
        // Only the "djmixer" entry applies. Its version_code 7 is above the current 5 passed
        // below, so one update named "1.7" is expected and the "other" entry is ignored.
        server.putData("get-app-version", """{"list_app":[{"app_id":"other","version_code":99},
            {"app_id":"djmixer","version_code":7,"version_name":"1.7","package_name":"com.example.dj"}]}""")
        val found = ArrayList<AppInfo>()
        val listener = object : AppUpdateViewModel.AppUpdateListener {
            override fun onUpdateFound(context: Context, appInfo: AppInfo) {
                found.add(appInfo)
            }
        }
        System.setProperty("server.baseUrl", server.baseUrl())
        val model = AppUpdateViewModel()
        model.setUpdateParams("djmixer", server.baseUrl(), "get-app-version", "code", 5, listener)
        model.checkForUpdate(app)
        // Polls up to 200 times, sleeping 10 ms and draining the main looper each round, which is
        // about 2 seconds at most, until the listener has reported something.
        repeat(200) { if (found.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf("1.7"), found.map { it.versionName() })

        // The cached list answers now; version 7 is not newer than 7.
        server.stop()
        // The current version is now 7, and the cached entry's 7 is not newer, so found keeps its
        // single entry.
        model.setUpdateParams("djmixer", server.baseUrl(), "get-app-version", "code", 7, listener)
        model.checkForUpdate(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(found.size == 1)
    }
}
