/*
 * @JvmStatic lets Java binding code call these as static methods; priority fills a format string,
 * and status picks one of two texts.
 */
package bindingadapters

import android.widget.TextView
import com.midanor.samvat.samvat.R

/** The suggestion card's priority and status texts. */
object SuggestionBindingAdapters {
    @JvmStatic
    fun setPriority(view: TextView, priority: Int) {
        view.text = view.context.getString(R.string.suggestion_priority, priority)
    }

    @JvmStatic
    fun setStatus(view: TextView, status: Boolean) {
        view.setText(if (status) R.string.suggestion_recommended else R.string.suggestion_optional)
    }
}
