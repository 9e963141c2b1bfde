/*
 * Shows one row per SrvoTrainingModeType constant and opens a web page for the mode that is
 * tapped. The list is submitted once in init, so the rows follow the enum's declaration order and
 * never change afterwards. Binding maps each constant to a label string. A tap reads the item
 * again, builds a title from the same label, picks a Parameter URL, and asks the fragment's
 * activity to switch to a SrvoWebViewFragment. Recycling clears the label and the click listener
 * so a reused row keeps nothing from its last item.
 */
package com.pelnelio.sole_v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valtedor.ble.type.SrvoTrainingModeType
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterSrvoAccessoriesBinding
import com.pelnelio.sole_v2.fragment.srvo.SrvoTrainingModeFragment
import com.pelnelio.sole_v2.fragment.srvo.SrvoWebViewFragment
import timber.log.Timber

class SrvoTrainingModeAdapter(
    val fragment: SrvoTrainingModeFragment
) : ListAdapter<SrvoTrainingModeType, SrvoTrainingModeAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SrvoTrainingModeType>() {
        /**
         * Items are enum constants, so identity and content both come down to plain equality.
         */
        override fun areItemsTheSame(oldItem: SrvoTrainingModeType, newItem: SrvoTrainingModeType): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: SrvoTrainingModeType, newItem: SrvoTrainingModeType): Boolean = oldItem == newItem
    }
) {

    init {
        // Fills the list at construction with every constant in declaration order; three constants
        // give three rows, with STANDARD_MODE first.
        submitList(SrvoTrainingModeType.values().toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! turns a null inflate result into an immediate NullPointerException instead of a
        // holder without views.
        return ViewHolder(
            DataBindingUtil.inflate<AdapterSrvoAccessoriesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_srvo_accessories,
                parent,
                false
            )!!
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Blanks the row once it leaves the screen, so its click listener cannot fire for a stale
        // position.
        holder.setRecycled()
    }

    inner class ViewHolder(val binding: AdapterSrvoAccessoriesBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {

            // getItem throws for a position outside the current list. The error is logged and
            // treated as no item, which blanks the row.
            val item = try { getItem(position) }
            catch (e: Exception) { Timber.e( e.fillInStackTrace() ); null }

            if (item == null) {

                setRecycled()

            } else {

                // The when has no else branch, so adding a constant to the enum stops compilation
                // here until the constant gets a label.
                binding.text.setText(
                    when(item){

                        SrvoTrainingModeType.STANDARD_MODE -> R.string.standard_mode_01
                        SrvoTrainingModeType.ECCENTRIC_MODE -> R.string.eccentric_mode_01
                        SrvoTrainingModeType.ISOKINETIC_MODE -> R.string.isokinetic_mode_01

                    }
                )

                binding.root.setOnClickListener {

                    // Looks the item up again when the tap happens, using the position captured at
                    // bind time, so the tap reads the list as it is at that moment.
                    val item = try { getItem(position) }
                    catch (e: Exception) { Timber.e( e.fillInStackTrace() ); null }

                    if (item == null) return@setOnClickListener
                    else {

                        val title = fragment.getString(
                            when(item){

                                SrvoTrainingModeType.STANDARD_MODE -> R.string.standard_mode_01
                                SrvoTrainingModeType.ECCENTRIC_MODE -> R.string.eccentric_mode_01
                                SrvoTrainingModeType.ISOKINETIC_MODE -> R.string.isokinetic_mode_01

                            }
                        )

                        // Each mode maps to its own Parameter constant, which is passed on as the
                        // page URL.
                        val url = when(item){

                            SrvoTrainingModeType.STANDARD_MODE -> Parameter.TRANING_MODE_STANDARD
                            SrvoTrainingModeType.ECCENTRIC_MODE -> Parameter.TRANING_MODE_ECCENTRIC
                            SrvoTrainingModeType.ISOKINETIC_MODE -> Parameter.TRANING_MODE_ISOKINETIC

                        }

                        // The new page receives the title and URL chosen above, and changePage is
                        // given the fragment built from them.
                        fragment.activity.changeFragmentManager.changePage(
                            SrvoWebViewFragment.newInstance(title, url)
                        )

                    }

                }

            }

        }

        fun setRecycled() {

            // An empty string replaces the label, so a recycled or failed row shows no text.
            binding.text.setText("")
            binding.root.setOnClickListener(null)

        }

    }

}
