/*
 * A base bottom sheet whose height, cancelability and padding follow an "isFullscreen" argument
 * read in onCreate. onStart runs once the dialog exists. It finds the Material sheet container,
 * sets its height to MATCH_PARENT or WRAP_CONTENT, sets the peek height to the full display height
 * and pads the sheet by the system bar insets.
 */
package com.midanor.samvat.samvat.Astro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var isFullscreen: Boolean = false

    companion object {
        private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            // Returned unconsumed, so the sheet's children still receive the insets.
            return insets
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key means non-fullscreen.
        isFullscreen = arguments?.getBoolean("isFullscreen") ?: false
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            // Set cancelable based on fullscreen mode
            dialog.setCancelable(!isFullscreen)

            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                // Set sheet height based on mode
                val params = sheet.layoutParams
                params.height = if (isFullscreen) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                sheet.layoutParams = params

                val behavior = BottomSheetBehavior.from(sheet)

                // The peek height equals the display height, so the collapsed state shows as much
                // of the sheet as fits on screen.
                behavior.setPeekHeight(resources.displayMetrics.heightPixels)

                // Handle system bars insets
                ViewCompat.setOnApplyWindowInsetsListener(sheet) { v, insets ->
                    applyWindowInsets(v, insets)
                }
            }
        }
    }
}
