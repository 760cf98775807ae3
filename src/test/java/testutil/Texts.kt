package testutil

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The words a screen shows: the text of every TextView under [root]. */
fun shownTexts(root: View): List<String> =
    if (root is ViewGroup) (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else listOfNotNull((root as? TextView)?.text?.toString())
