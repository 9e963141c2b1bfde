/*
 * Supplies row views for a popup list of strings and marks the row at selectPosition with a
 * visible icon and red bold text. Every other row gets a hidden icon and dark grey regular text.
 * getView inflates a new binding on each call and does not use convertView.
 */
package com.pelnelio.sole_v2.adapter.classes.collections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterListpopwindowItemBinding

class CustomListAdapter(context: Context, resource: Int, objects: MutableList<String>, val selectPosition: Int): ArrayAdapter<String>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = AdapterListpopwindowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.txt.text = getItem(position)

        // selectPosition is fixed when the adapter is constructed. A value outside the list, such
        // as -1, leaves every row unhighlighted.
        if (position == selectPosition) {
            binding.img.visibility = View.VISIBLE
            binding.txt.setTextColor(ContextCompat.getColor(context, R.color.red_9d2227))
            binding.txt.typeface = binding.root.resources.getFont(R.font.roboto_bold)
        } else {
            // Each branch sets the icon, color and font explicitly, so a row never keeps the
            // selected styling.
            binding.img.visibility = View.INVISIBLE
            binding.txt.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_2f3031))
            binding.txt.typeface = binding.root.resources.getFont(R.font.roboto_regular)
        }

        return binding.root
    }

}
