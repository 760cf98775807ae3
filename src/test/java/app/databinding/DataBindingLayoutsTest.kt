/*
 * Inflates data-binding layouts through DataBindingUtil in an AppCompat-themed application
 * context. The tests check the fields of the generated bindings, the include inside the drum menu
 * binding, and how the mapper rejects a root whose tag is missing or wrong. The plain Application
 * config runs the tests without the app's own application class.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.melbeto.musicmixer.djmixer.DataBinderMapperImpl
import com.melbeto.musicmixer.djmixer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingLayoutsTest {
    /**
     * The AppCompat theme wrapper lets layouts that use AppCompat attributes inflate outside an
     * activity.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun activityLayoutGivesItsBindingWithViewsInFields() {
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(inflater, R.layout.activity_main, null, false)
        assertEquals(R.id.frl_activity_main__fragmentContainer, binding.frameContainer.id)
        assertNotNull(binding.root.findViewById(R.id.frl_activity_main__fragmentContainer))
    }

    @Test
    fun drumMenuBindsTaggedViewAndInclude() {
        // This layout's binding is typed as ShimmerSectionBinding. The cast to
        // FragmentDrumMenuBindingImpl reaches mboundView1, the binding of the included layout.
        val binding = DataBindingUtil.inflate<ShimmerSectionBinding>(inflater, R.layout.fragment_drum_menu, null, false)
        val impl = binding as FragmentDrumMenuBindingImpl
        assertEquals("binding_1 tag is cleared once bound", null, binding.shimmerLayout.tag)
        assertNotNull(impl.mboundView1)
        // The include's root view sits directly inside shimmerLayout.
        assertSame(binding.shimmerLayout, impl.mboundView1!!.root.parent)
        assertEquals(R.id.imb_fragment_drum_menu__back, binding.closeButton.id)
        assertEquals(R.id.lnl_fragment_drum_menu__nativeAdContainer, binding.nativeAdContainer.id)
    }

    @Test
    fun rootWithoutItsTagIsRefused() {
        // Inflating without DataBindingUtil leaves the layout tag on the root. Clearing it makes
        // getDataBinder throw with the message "view must have a tag".
        val root = inflater.inflate(R.layout.activity_main, null, false)
        root.tag = null
        val e = assertThrows(RuntimeException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_main)
        }
        assertEquals("view must have a tag", e.message)
        // A tag that names another layout is rejected with IllegalArgumentException instead.
        root.tag = "layout/other_0"
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_main)
        }
    }
}
