/*
 * Shows training programs in a RecyclerView. Each row is filled from program data, and custom
 * programs can slide open to reveal a delete button. The diff callback treats every pair of items
 * as the same item with changed contents, so each submitted list rebinds every row. The shared
 * oldSwipeOpenedViewHolder field keeps at most one row slid open. Delete asks for confirmation
 * through the fragment's activity, calls the delete endpoint, then either calls
 * fragment.callGetProgram() or shows a failure dialog.
 */
package com.pelnelio.sole_v2.adapter.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SlidingConsumer
import com.billy.android.swipe.listener.SwipeListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.program.DeleteCustProgramApiData
import com.pelnelio.sole_v2.data.program.GetProgramsApiData
import com.pelnelio.sole_v2.databinding.AdapterProgramPageOneBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs.ProgramsFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ProgramType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The type is fixed for the adapter's lifetime. It decides whether rows get a sliding consumer and
 * which image branch setBind runs.
 */
class ProgramPageOneAdapter(val fragment: ProgramsFragment, val itemOnClickListener: OnItemClickListener, val type: ProgramType) : ListAdapter<GetProgramsApiData.ResponseData.ProgramListData, ProgramPageOneAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<GetProgramsApiData.ResponseData.ProgramListData>() {
    /**
     * Returning false makes DiffUtil report every matched row as changed, so it is rebound even
     * when its data is identical.
     */
    override fun areContentsTheSame(oldItem: GetProgramsApiData.ResponseData.ProgramListData, newItem: GetProgramsApiData.ResponseData.ProgramListData): Boolean {
        return false
    }

    /**
     * Since any old item counts as the same as any new one, DiffUtil finds no moves. It reports
     * changes for the overlapping count and inserts or removals only for the difference in list
     * length.
     */
    override fun areItemsTheSame(oldItem: GetProgramsApiData.ResponseData.ProgramListData, newItem: GetProgramsApiData.ResponseData.ProgramListData): Boolean {
        return true
    }
}) {
    // Holds the holder whose swipe is currently open, or null when none is. It is written by the
    // swipe listener of every holder.
    var oldSwipeOpenedViewHolder: ViewHolder? = null

    inner class ViewHolder(private val binding: AdapterProgramPageOneBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder at creation, not per bind. Because type cannot change, preset rows
         * never receive a consumer and cannot slide.
         */
        init {
            // init swipe wrapper
            val sliding = SlidingConsumer().setRelativeMoveFactor(1f)

            val swipeListener = object : SwipeListener {
                override fun onSwipeOpened(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer, direction: Int) {
                    // Closes the previously open row before recording this one, so at most one row
                    // stays open. The inequality check stops a row from closing itself if it
                    // reports opening again.
                    if (oldSwipeOpenedViewHolder != null && oldSwipeOpenedViewHolder != this@ViewHolder) {
                        oldSwipeOpenedViewHolder?.closeSwipeMore()
                    }
                    oldSwipeOpenedViewHolder = this@ViewHolder
                }

                override fun onSwipeClosed(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer, direction: Int) {
                    if (oldSwipeOpenedViewHolder == this@ViewHolder) {
                        oldSwipeOpenedViewHolder = null
                    }
                }

                override fun onConsumerAttachedToWrapper(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer) {

                }

                override fun onConsumerDetachedFromWrapper(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer) {

                }

                override fun onSwipeProcess(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer,
                                            direction: Int, settling: Boolean, progress: Float) {

                }

                override fun onSwipeRelease(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer,
                                            direction: Int, progress: Float, xVelocity: Float, yVelocity: Float) {

                }

                override fun onSwipeStart(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer, direction: Int) {

                }

                override fun onSwipeStateChanged(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer,
                                                 newState: Int, direction: Int, progress: Float) {

                }
            }

            // The listener is attached for every type, but it only fires where the consumer is
            // added below.
            sliding.addListener(swipeListener)

            if (type == ProgramType.Custom) {
                binding.smartSwipeWrapper.addConsumer(sliding)
            }
        }

        fun setBind(position: Int) {
            // getItem can throw for a position outside the current list. The error is logged and
            // the row keeps whatever it showed before.
            val data = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            }

            data ?: return

            // A null or empty name shows "-". The set count is formatted through the sets03
            // string.
            binding.programName.text = if (data.name.isNullOrEmpty()) "-" else data.name
            binding.totalSets.text = if (data.totalSets == null) "-" else binding.root.context.getString(R.string.sets03, data.totalSets)

            // Joins accessory names with ", ". For example, two accessories A and B give "A, B",
            // and an empty list ends as "-".
            var accessoryString = ""
            for (item in data.getAccessoryTypeList()) {
                if (accessoryString.isNotEmpty()) {
                    accessoryString += ", "
                }
                binding.root.context?.let { accessoryString += it.getString(item.stringId) }
            }
            binding.accessory.text = accessoryString.ifEmpty { "-" }

            when(type) {
                ProgramType.Preset -> {
                    // Preset rows hide the muscle overlay layer and load the icon with a
                    // placeholder while the image is fetched.
                    binding.CLMuscleItem.visibility = View.GONE

                    if (data.iconUrl != null) {
                        try {
                            Glide.with(binding.root.context)
                                .load(data.iconUrl)
                                .apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info))
                                .into(binding.img)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }

                ProgramType.Custom -> {
                    binding.CLMuscleItem.visibility = View.VISIBLE

                    // Holders are recycled, so every overlay is hidden first. Otherwise muscle
                    // groups shown for an earlier row would stay visible. The base image is then
                    // reset to the empty figure.
                    hideMuscleItem()
                    binding.img.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.muscles_empty))

                    for (item in data.getMuscleGroupTypeList()) {
                        // Each code from "1" to "7" reveals one overlay. Any other apiValue is
                        // ignored and shows nothing.
                        when (item.apiValue) {
                            "1" -> binding.imgArms.visibility = View.VISIBLE

                            "2" -> binding.imgBack.visibility = View.VISIBLE

                            "3" -> binding.imgChest.visibility = View.VISIBLE

                            "4" -> binding.imgCore.visibility = View.VISIBLE

                            "5" -> binding.imgGlutes.visibility = View.VISIBLE

                            "6" -> binding.imgLegs.visibility = View.VISIBLE

                            "7" -> binding.imgShoulders.visibility = View.VISIBLE
                        }
                    }
                }

                else -> {}
            }

            // Passes the position captured when this row was bound, not a position looked up at
            // click time.
            binding.LL.setOnClickListener {
                itemOnClickListener.onClick(position)
            }

            binding.delete.setOnClickListener {
                // A program without an id makes the delete tap do nothing.
                val deleteProgramID = data.id ?: return@setOnClickListener

                // Only the delete button's handler calls deleteProgram. The keep button has no
                // handler and just dismisses.
                fragment.activity.showCustomDialog(binding.root.context.getString(R.string.delete_program_02),
                    binding.root.context.getString(R.string.delete_program_msg01),
                    binding.root.context.getString(R.string.delete),
                    { _, _ -> deleteProgram(deleteProgramID) },
                    binding.root.context.getString(R.string.keep),
                    null)
            }
        }

        /**
         * Looks up the row's sliding consumer and closes it smoothly only if it is open. If the
         * lookup or the cast throws, the error is logged and nothing closes.
         */
        fun closeSwipeMore() {
            val sliding = try {
                val tmp = binding.smartSwipeWrapper.getConsumerByType(SlidingConsumer::class.java) as SlidingConsumer

                tmp
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            }

            if (sliding != null && !sliding.isClosed) {
                sliding.smoothClose()
            }
        }

        /**
         * Hides all seven muscle overlays.
         */
        fun hideMuscleItem() {
            binding.imgArms.visibility = View.GONE
            binding.imgBack.visibility = View.GONE
            binding.imgChest.visibility = View.GONE
            binding.imgCore.visibility = View.GONE
            binding.imgGlutes.visibility = View.GONE
            binding.imgLegs.visibility = View.GONE
            binding.imgShoulders.visibility = View.GONE
        }
    }

    // Runs in the fragment's lifecycleScope on the IO dispatcher. It returns without any request
    // or dialog when there is no stored user uuid or the uuid is empty.
    fun deleteProgram(id: String) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
            guseruuid ?: return@launch
            if (guseruuid.isEmpty()) return@launch

            val api = DeleteCustProgramApiData.RequestBodyData(guseruuid, id)

            // The loading dialog is shown before the request. Both callbacks cancel it before
            // showing any result.
            fragment.activity.showLoadDialog()

            Execute.getInstance().deleteCustProgram(api, object : Callback<DeleteCustProgramApiData.ResponseData> {
                override fun onResponse(call: Call<DeleteCustProgramApiData.ResponseData>, response: Response<DeleteCustProgramApiData.ResponseData>) {
                    fragment.activity.cancelLoadDialog()
                    val data = response.body()

                    // Success requires the body's response code to be "1". A null body or any
                    // other code falls through to the failure dialog.
                    if (data?.sysResponseMessage?.code == "1") {
                        // success
                        fragment.callGetProgram()

                    } else {
                        // failed
                        fragment.activity.showCustomOneBtnDialog(null,
                            fragment.activity.getString(R.string.delete_program_failed),
                            fragment.activity.getString(R.string.confirm), null)
                    }
                }

                // Transport errors show the same failure dialog as a rejected delete.
                override fun onFailure(call: Call<DeleteCustProgramApiData.ResponseData>, t: Throwable) {
                    fragment.activity.cancelLoadDialog()

                    // failed
                    fragment.activity.showCustomOneBtnDialog(null,
                        fragment.activity.getString(R.string.delete_program_failed),
                        fragment.activity.getString(R.string.confirm), null)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Inflates with attachToRoot false because the RecyclerView attaches item views itself.
        val binding: AdapterProgramPageOneBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_program_page_one,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All per-row work is done in setBind.
        holder.setBind(position)
    }
}
