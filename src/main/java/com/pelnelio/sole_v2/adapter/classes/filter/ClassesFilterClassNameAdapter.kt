/*
 * Holds the class-name keyword of the classes filter in a single text row, keeping
 * classNameFilterKeyword in step with what the user types.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterClassNameBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment

/** The class-name keyword of the classes filter (one row) */
class ClassesFilterClassNameAdapter(
    val fragment: BaseFragment,
    var classNameFilterKeyword: String?
) : RecyclerView.Adapter<ClassesFilterClassNameAdapter.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterClassesFilterClassNameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // setText triggers the text watcher, so the flag keeps this programmatic fill from being
        // treated as a user edit.
        holder.isBinding = true
        holder.binding.classNameFilterKeyword.setText(classNameFilterKeyword)
        holder.isBinding = false
    }

    inner class ViewHolder(val binding: AdapterClassesFilterClassNameBinding) : RecyclerView.ViewHolder(binding.root) {
        var isBinding = false

        init {
            // Registered once per holder. After any user edit the keyword becomes the field's
            // text, which is an empty string rather than null when the field is cleared.
            binding.classNameFilterKeyword.doAfterTextChanged {
                if (!isBinding) classNameFilterKeyword = it?.toString()
            }
        }
    }
}
