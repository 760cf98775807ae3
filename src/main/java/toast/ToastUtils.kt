package toast

import android.content.Context
import android.widget.Toast

/** Short toasts; GlobalApplication calls init for the context that show() uses. */
object ToastUtils {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun show(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    /** An error toast, not yet shown. */
    fun error(context: Context, message: String): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
}
