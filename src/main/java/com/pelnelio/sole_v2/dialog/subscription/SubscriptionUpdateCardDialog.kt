/*
 * Shows a bottom sheet with a close button and a gotIt button and reports the gotIt tap to an
 * optional listener. The sheet opens expanded. A tap on gotIt first calls listener.onGotIt and
 * then dismisses through the close handler. The listener is a plain public field rather than an
 * argument, so whoever shows the dialog must set it, and the call is skipped while it is null.
 */
package com.pelnelio.sole_v2.dialog.subscription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.DialogSubscriptionUpdateCardBinding

class SubscriptionUpdateCardDialog: BottomSheetDialogFragment(), View.OnClickListener {

    private var binding: DialogSubscriptionUpdateCardBinding? = null

    companion object {

        fun newInstance(): SubscriptionUpdateCardDialog {
            return SubscriptionUpdateCardDialog()
        }
    }

    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme02)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an existing binding, so a later onCreateView call returns the same view.
        if (binding == null) binding = DialogSubscriptionUpdateCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.close?.setOnClickListener(this)
        binding?.gotIt?.setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                // Dismissing after the state is saved would throw, so the state-loss variant is
                // used then.
                if (isStateSaved) {
                    dismissAllowingStateLoss()
                } else {
                    dismiss()
                }
            }
            R.id.gotIt -> {
                // The listener runs before dismissal, while the fragment is still shown.
                listener?.onGotIt()
                binding?.close?.performClick()
            }
            else -> {}
        }
    }

    /**
     * Callback for the gotIt button; it runs once per tap, before the sheet is dismissed.
     */
    interface Listener {
        fun onGotIt()
    }
}
