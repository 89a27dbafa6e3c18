/*
 * Shows the SheetBinding layout as a bottom sheet dialog. onCreateView inflates the layout and
 * keeps the binding. onViewCreated then installs an inset listener on the root view, so padding is
 * recalculated whenever insets are dispatched to it.
 */
package com.midanor.samvat.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import app.binding.SheetBinding
import com.midanor.samvat.samvat.LayoutIds2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BindingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; the only read here is binding.root right after assignment.
     */
    private lateinit var binding: SheetBinding

    /** Pads the view by the system bar insets */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers the status and navigation bars. For example, insets of 24 at the top
        // and 48 at the bottom give padding 0, 24, 0, 48.
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces any padding set in the layout with the system bar sizes.
        v.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    /** Inflate layout */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding; reading it before this point throws.
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.bottomSheetLayout, container, false)
        // Inflated with attachToParent false, so the fragment framework, not this code, adds the
        // root to the container.
        return binding.root
    }

    /** Handle window insets */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is installed only when the fragment shows as a dialog with a window;
        // embedded, no inset padding is applied.
        dialog?.window?.let {
            // The listener runs on every inset dispatch, for example after rotation, so the
            // padding follows the current bars.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                applyWindowInsets(v, insets)
            }
        }
    }
}
