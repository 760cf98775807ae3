package app.session

/**
 * The state of one run of the app, ended by the exit screen's OK. No caller keeps values in it
 * yet, so clear() only drops the instance: the next getInstance() starts a fresh session.
 */
class AppSession private constructor() {

    fun clear() {
        instance = null
    }

    companion object {
        private var instance: AppSession? = null

        @JvmStatic
        fun getInstance(): AppSession = instance ?: AppSession().also { instance = it }
    }
}
