/*
 * Shows a modal Material bottom sheet whose content is inflated from LayoutIds2.bottomSheetLayout
 * without being attached to the container. Once its view exists, the sheet pads that root view by
 * the system bar insets so the content stays clear of the status and navigation bars.
 */
package com.midanor.samvat.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.midanor.samvat.samvat.LayoutIds2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModalBottomSheet : BottomSheetDialogFragment() {

    /**
     * Pads the view by the system bar insets
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )
        return insets
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds2.bottomSheetLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener returns the insets unconsumed, so child views still receive them as well.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            applyWindowInsets(v, insets)
        }
    }
}
