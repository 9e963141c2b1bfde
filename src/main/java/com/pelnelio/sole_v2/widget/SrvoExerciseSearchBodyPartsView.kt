/*
 * A tappable body-part tile. It inflates its layout, takes its label from an XML attribute, and
 * toggles its selected state on each click. Every setSelected call mirrors the state onto the
 * image, layout and text children so their selectors update, then reports it to the listener.
 */
package com.pelnelio.sole_v2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.ViewSrvoExerciseSearchBodyPartsBinding
import timber.log.Timber

class SrvoExerciseSearchBodyPartsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes){

    interface Listener {
        fun onSelected(view: SrvoExerciseSearchBodyPartsView, selected: Boolean)
    }

    var listener: Listener? = null
    /**
     * Declared before init, so it is already inflated when handleAttrs writes the label.
     */
    val binding: ViewSrvoExerciseSearchBodyPartsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_srvo_exercise_search_body_parts,
        this,
        true
    )

    init {
        handleAttrs(context, attrs)

        setOnClickListener {
            isSelected = !isSelected
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.img.isSelected = selected
        binding.mainLayout.isSelected = selected
        binding.text.isSelected = selected

        // Fires on every setSelected call, including ones that do not change the value, and on
        // programmatic calls as well as clicks.
        listener?.onSelected(this, selected)
    }

    private fun handleAttrs(context: Context, attrs: AttributeSet?) {
        // Without XML attributes, the label keeps whatever the inflated layout gives it.
        if (attrs == null) return

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SrvoExerciseSearchBodyPartsView)

        val text = try {
            // Index 0 is the first attribute of the SrvoExerciseSearchBodyPartsView styleable. If
            // reading it fails, the error is logged and the label is set to null.
            ta.getText(0)
        } catch (e: Exception) {
            Timber.e(e.fillInStackTrace())
            null
        }

        binding.text.text = text

        // The TypedArray is recycled once the label has been read.
        ta.recycle()
    }
}
