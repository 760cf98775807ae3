// Stand-in for the maker's server settings (not served): the base URL that the app's network
// calls go to. The system property "server.baseUrl" overrides the one passed to init, e.g. to
// point at a server on this machine.
package server

object ServerConfig {
    var baseUrl: String = ""
        private set
    var debug: Boolean = false
        private set

    fun init(baseUrl: String, debug: Boolean) {
        this.baseUrl = System.getProperty("server.baseUrl") ?: baseUrl
        this.debug = debug
    }
}
