/*
 * Shows class types as rows, each with the type's name and a tinted icon fetched as an SVG from
 * the item's iconUrl. DiffUtil treats rows with the same code as one entry. Binding sets the row's
 * end margin and starts a coroutine in the fragment's lifecycleScope on the IO dispatcher. That
 * coroutine downloads the SVG and renders it to a bitmap, then posts back to the row's view to
 * tint and show it. Taps pass the bound position and the item's code to the OnItemClickListener.
 */
package com.pelnelio.sole_v2.adapter.classes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caverock.androidsvg.SVG
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.databinding.AdapterClassesTypeItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.ClassesFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URL

class ClassesTypeAdapter(
    val fragment: ClassesFragment,
    val itemOnClickListener: OnItemClickListener
) : ListAdapter<GetClassTypeListApiData.ClassTypeListData, ClassesTypeAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<GetClassTypeListApiData.ClassTypeListData>() {
        override fun areItemsTheSame(
            oldItem: GetClassTypeListApiData.ClassTypeListData,
            newItem: GetClassTypeListApiData.ClassTypeListData,
        ): Boolean = oldItem.code == newItem.code

        override fun areContentsTheSame(
            oldItem: GetClassTypeListApiData.ClassTypeListData,
            newItem: GetClassTypeListApiData.ClassTypeListData,
        ): Boolean = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<AdapterClassesTypeItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_classes_type_item,
                parent,
                false
            )!!
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    inner class ViewHolder(val binding: AdapterClassesTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // The margin_20 dimension is applied as end spacing on every bind. The cast below
            // works only while the row's layout params are RecyclerView.LayoutParams.
            val marginEnd = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
            (binding.root.layoutParams as RecyclerView.LayoutParams).marginEnd = marginEnd
            // getItem throws for a position outside the list; in that case the method returns
            // early and the row keeps whatever it showed before.
            val item: GetClassTypeListApiData.ClassTypeListData? = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            if (item == null) {
                return
            } else {
                // Download the SVG icon off the main thread, then tint it and show it on the UI thread
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The accent color is resolved inside the coroutine and captured for the
                        // tint applied later on the UI thread.
                        val accentColor = ContextCompat.getColor(
                            binding.root.context,
                            R.color.red_9d2227
                        )
                        // URL throws for a malformed iconUrl, and openStream does the network read
                        // here on the IO thread. Either failure jumps to the catch.
                        val url = URL(item.iconUrl)
                        val svg = SVG.getFromInputStream(url.openStream())
                        // The bitmap takes the SVG's own document size in pixels. A size that
                        // truncates to zero makes createBitmap throw, which the catch logs.
                        val bitmap = Bitmap.createBitmap(
                            svg.documentWidth.toInt(),
                            svg.documentHeight.toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        svg.renderToCanvas(Canvas(bitmap))
                        val drawable = BitmapDrawable(binding.root.context.resources, bitmap)

                        // View changes must happen on the main thread, so the tint and
                        // setImageDrawable run through post.
                        binding.root.post {
                            // SRC_IN keeps the icon's alpha shape and replaces the color of every
                            // visible pixel with the accent, so any multicolor icon comes out in
                            // the single red_9d2227 tone.
                            drawable.colorFilter = BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    accentColor,
                                    BlendModeCompat.SRC_IN
                                )
                            binding.classesIcon.setImageDrawable(drawable)
                        }
                    } catch (e: Exception) {
                        // On any failure the icon view keeps whatever it already shows.
                        Timber.e(e)
                    }
                }

                // The name is set at once, without waiting for the icon download.
                binding.classesName.text = item.name

                binding.CL.setOnClickListener {
                    // Both position and item.code are fixed at bind time and sent unchanged on
                    // every tap.
                    itemOnClickListener.onClick(position, item.code)
                }
            }
        }

    }
}
