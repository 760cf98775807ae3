// Stand-in for the maker's remote ad config (not served): what a config load hands its callback.
package remote

class ConfigResult
