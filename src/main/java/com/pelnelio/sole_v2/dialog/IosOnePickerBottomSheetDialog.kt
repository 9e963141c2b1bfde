/*
 * Shows a bottom-sheet dialog with one wheel of strings and an optional title. The view is built
 * and filled in init during construction, the buttons are wired in onCreate, and show() clears the
 * sheet background right before display. Apply hands the dialog itself to the listener, then
 * dismisses it.
 */
package com.pelnelio.sole_v2.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.DialogIosOnePickerBottomSheetBinding

class IosOnePickerBottomSheetDialog constructor(
    context: Context,
    val list: List<String>,
    currentPosition: Int,
    val listener: Listener,
    var title: String = "",
    var isShowTitle: Boolean = false
) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    /**
     * Declared before init, so it is already inflated when init passes its root to setContentView.
     */
    val binding = DialogIosOnePickerBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener runs before dismiss(), so it can still read the selected wheel item through
        // binding.
        binding.apply.setOnClickListener {
            listener.onApply(this)
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

    }

    /**
     * title and isShowTitle are read only here, so changing them after construction does not
     * change the header.
     */
    init {

        setContentView(binding.root)

        binding.loop.apply {
            setTextSize(16.toFloat())
            setNotLoop()
            setItems(list)
            setInitPosition(0)
            // A negative position falls back to 0; larger values pass on unchanged.
            setCurrentPosition(if (currentPosition <= 0) 0 else currentPosition)
        }

        if (isShowTitle) {
            binding.CLTitle.visibility = View.VISIBLE
            binding.title.text = title
        } else {
            binding.CLTitle.visibility = View.GONE
        }

    }

    override fun show() {
        // If the window has no view with id container, the ?. calls on it below do nothing.
        val bottomSheetInternal = window?.findViewById<View>(R.id.container)
        window?.setDimAmount(0.5f)
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.gray_01000000)))
        bottomSheetInternal?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheetInternal?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_01000000))
        bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
        super.show()
    }

    interface Listener {
        fun onApply(dialog: IosOnePickerBottomSheetDialog)
    }
}
