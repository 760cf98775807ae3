// A stand-in for the androidx data-binding runtime, which is not served: DataBindingComponent.
// The project only uses it as a parameter type, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
