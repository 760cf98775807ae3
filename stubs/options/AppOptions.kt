// Stand-in for the maker's app options switch (not served).
package options

object AppOptions {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
