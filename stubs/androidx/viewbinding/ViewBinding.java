// A stand-in for the androidx view-binding runtime, which is not served: ViewBinding.
// Marker only. The one implementation (app.databinding.BoostVolumeButtonBinding) exposes its
// root as b() and the field root, not as getRoot(), so no abstract getRoot() is declared here.
package androidx.viewbinding;

public interface ViewBinding {
}
