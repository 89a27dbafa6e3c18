/*
 * Shared helpers for report fragments: loader toggling and a short toast of an ErrorModel's
 * message.
 */
package com.midanor.samvat.core

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.midanor.samvat.kundali.data.network.models.response.ErrorModel

/** Base of the report pages: a loader while a report is asked for, a toast when it fails. */
open class BaseFragment : Fragment() {
    fun showLoader(loader: ProgressBar) {
        loader.visibility = View.VISIBLE
    }

    fun hideLoader(loader: ProgressBar) {
        // GONE, not INVISIBLE, so the hidden loader takes no space.
        loader.visibility = View.GONE
    }

    fun showError(error: ErrorModel) {
        // requireContext throws once the fragment is detached, so call this only while it is
        // attached.
        Toast.makeText(requireContext(), error.errorMessage, Toast.LENGTH_SHORT).show()
    }
}
