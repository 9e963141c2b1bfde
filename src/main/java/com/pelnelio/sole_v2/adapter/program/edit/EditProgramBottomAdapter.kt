/*
 * Renders a fixed hint message in each row, with the copy-program phrase inside it coloured red,
 * set in bold and made tappable. The row's item and position are not read; every row shows the
 * same text built from two string resources. A tap on the phrase is forwarded to the supplied
 * `OnItemClickListener` with the constant 0. The diff callback treats every pair as the same item
 * with changed contents, so each `submitList` rebinds every matched row.
 */
package com.pelnelio.sole_v2.adapter.program.edit

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.databinding.AdapterEditProgramBottomBinding
import com.pelnelio.sole_v2.fragment.programs.EditProgramFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.span.MyClickableSpan

/**
 * `areItemsTheSame` always returns true and `areContentsTheSame` always false, so rows are paired
 * by order and always rebound.
 */
class EditProgramBottomAdapter(val fragment: EditProgramFragment, val onItemClickListener: OnItemClickListener) : ListAdapter<SrvoProgramData, EditProgramBottomAdapter.ViewHolder>(object : DiffUtil.ItemCallback<SrvoProgramData>() {
    override fun areItemsTheSame(
        oldItem: SrvoProgramData,
        newItem: SrvoProgramData
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: SrvoProgramData, newItem: SrvoProgramData): Boolean {
        return false
    }

}) {
    inner class ViewHolder(val binding: AdapterEditProgramBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * `position` is not used; the row content comes only from resources.
         */
        fun setBind(position: Int) {
            val text = binding.root.context.getString(R.string.edit_program_msg_01)
            val subStringToFind = binding.root.context.getString(R.string.copy_program)
            // The message string must contain the phrase in every locale: if it doesn't, `indexOf`
            // gives -1 and the `setSpan` calls below throw.
            val start = text.indexOf(subStringToFind)
            val spannableStringColoured = SpannableStringBuilder(text)
            // All spans use the range start to start plus phrase length; for example, with the
            // phrase at index 12 and 12 characters long, the spans cover 12 to 24.
            spannableStringColoured.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.red_9d2227)), start, start + subStringToFind.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val typeface = ResourcesCompat.getFont(binding.root.context, R.font.roboto_bold)
            // `TypefaceSpan(Typeface)` exists only from API 28, so older devices get a plain bold
            // `StyleSpan` on the current font instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // If the font resource fails to load, API 28 and later devices show the phrase
                // coloured but not bold.
                if (typeface != null) {
                    spannableStringColoured.setSpan(TypefaceSpan(typeface), start, start + subStringToFind.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                spannableStringColoured.setSpan(StyleSpan(Typeface.BOLD), start, start + subStringToFind.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableStringColoured.setSpan(object : MyClickableSpan() {
                override fun onClick(widget: View) {
                    // The listener always receives 0 here, whatever row was tapped.
                    onItemClickListener.onClick(0)
                }
            }, start, start + subStringToFind.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.txtCopyProgram.text = spannableStringColoured
            // Without `LinkMovementMethod` the `TextView` does not deliver touches to
            // `ClickableSpan`s, so the phrase would not react to taps.
            binding.txtCopyProgram.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_edit_program_bottom, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

}
