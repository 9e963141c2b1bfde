/*
 * Shows a horizontal list of training cards on the progress screen and sends a tap on a card to
 * the matching page. ListAdapter diffs each submitted list, and onBindViewHolder hands each
 * position to ViewHolder.setBind. setBind sizes the card once the list has a measured width, fills
 * title, text and image from the item, and sets a click handler chosen by its show type.
 * onViewRecycled calls setRecycled so a reused holder keeps no old text, image or listener. The
 * fragment passed in supplies the list view, the page managers and the activity-scoped view model.
 */
package com.pelnelio.sole_v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.ProgressSrvoTrainNowAdapterData
import com.pelnelio.sole_v2.data.retrofit.SetClickSRTrainingApiData
import com.pelnelio.sole_v2.databinding.AdapterProgressSrvoTrainNowBinding
import com.pelnelio.sole_v2.extension.getMyApplication
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.ProgressFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs.ProgramsFragment
import com.pelnelio.sole_v2.fragment.programs.ProgramsInfoFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.type.ProgramType
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import com.pelnelio.sole_v2.viewModel.SrvoProgramViewModel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProgressSrvoTrainNowAdapter(private val fragment: ProgressFragment) :
    ListAdapter<ProgressSrvoTrainNowAdapterData,ProgressSrvoTrainNowAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ProgressSrvoTrainNowAdapterData>() {
        /**
         * Any two items count as the same item, so DiffUtil leaves it to areContentsTheSame to
         * decide which matched rows rebind.
         */
        override fun areItemsTheSame(
            oldItem: ProgressSrvoTrainNowAdapterData,
            newItem: ProgressSrvoTrainNowAdapterData
        ): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItem: ProgressSrvoTrainNowAdapterData,
            newItem: ProgressSrvoTrainNowAdapterData
        ): Boolean {
            // Contents are equal when the Gson JSON forms match, so every serialized field is
            // compared, including nested ones, without relying on equals of the data class.
            return Gson().toJson(oldItem) == Gson().toJson(newItem)
        }
    }
){
    // Scoped to the hosting activity, so it is shared with that activity's other fragments; the
    // program click path clears srvoProgram before it opens program info.
    internal val srvoProgramViewModel by fragment.activityViewModels<SrvoProgramViewModel>()

    inner class ViewHolder(val binding: AdapterProgressSrvoTrainNowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Binds the card at position in three steps: layout first, then content from getItem, then
        // a click handler. Width and margins depend on position and itemCount as they are at bind
        // time.
        fun setBind(position: Int) {
            // The width uses integer math: a list 1080 px wide gives 1080*276/375 = 794 px, with
            // the fraction dropped.
            val runnable = Runnable {
                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                // Each card takes 276/375 of the list width
                params.width = (fragment.binding.srvoTrainNowRecyclerView.measuredWidth * 276) / 375
                // The first card gets a margin_32 start, the last a margin_20 start and margin_32
                // end, and the rest a margin_20 start. With a single item, position 0 wins, so
                // that card has no end margin.
                if (position  == 0){
                    params.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                    params.marginEnd = 0
                } else if(position  == itemCount-1){
                    params.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                    params.marginEnd = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                } else {
                    params.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                    params.marginEnd = 0
                }
                binding.root.requestLayout()
            }

            // Before the first layout the list width is 0, so sizing waits for a global layout
            // pass that reports a positive width. The listener removes itself, so sizing runs only
            // once.
            if(fragment.binding.srvoTrainNowRecyclerView.measuredWidth > 0){
                runnable.run()
            } else {
                fragment.binding.srvoTrainNowRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener{
                        override fun onGlobalLayout() {
                            if(fragment.binding.srvoTrainNowRecyclerView.measuredWidth <=0) return

                            fragment.binding.srvoTrainNowRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            runnable.run()
                        }
                    }
                )
            }

            // An index outside the current list makes getItem throw. The holder is then cleared
            // and returns with no content or click handler, though the sizing above still applies.
            val adapterItem = try{
                getItem(position)
            }catch (e: Exception) {
                Timber.e(e)
                null
            }?:run{
                setRecycled()
                return
            }

            binding.title.setText(adapterItem.title)

            // These four show types display their own msg. Every other type builds two lines from
            // its counts and accessories.
            when(adapterItem.showType){
                ProgressSrvoTrainNowAdapterData.ShowType.SPORT,
                ProgressSrvoTrainNowAdapterData.ShowType.VIDEO_CLASSES,
                ProgressSrvoTrainNowAdapterData.ShowType.FREESTYLE,
                ProgressSrvoTrainNowAdapterData.ShowType.PROGRAM->{
                    binding.msg.setText(adapterItem.msg)
                }

                else->{
                    // Joins the accessory names with ", ", looking up each name by its string id.
                    val msg = StringBuilder()
                    adapterItem.getAccessoryTypeList().forEach { type ->
                        if (msg.isNotEmpty()) msg.append(", ")
                        binding.root.context?.let{
                            msg.append(it.getString(type.stringId))
                        }
                    }
                    // For example, totalExercise 5 and totalSets 12 give "5 <exercises>, 12
                    // <sets01>", with the accessory names on the next line.
                    binding.msg.setText(StringBuilder().apply {
                        append(adapterItem.totalExercise)
                        append(" ")
                        append(binding.root.context.getString(R.string.exercises))
                        append(", ")
                        append(adapterItem.totalSets)
                        append(" ")
                        append(binding.root.context.getString(R.string.sets01))
                        append("\n")
                        append(msg)
                    }.toString())
                }
            }

            val iconUrl = adapterItem.iconUrl
            val drawableId = adapterItem.drawableId

            // A URL takes priority over drawableId, and Glide shows the placeholder until the load
            // ends. When both are null, the image view is not touched here.
            if (iconUrl!=null){
                try {
                    Glide.with(binding.root.context)
                        .load(iconUrl)
                        .apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info))
                        .into(binding.img)
                }catch (e: Exception) {
                    Timber.e(e)
                }
            } else if (drawableId !=null){
                Timber.d("setBind drawableId=$drawableId")
                binding.img.setImageResource(drawableId)
            }

            // Freestyle cards show the play icon and start a workout. All other cards show Go and
            // navigate to a page.
            if (adapterItem.showType == ProgressSrvoTrainNowAdapterData.ShowType.FREESTYLE){
                binding.play.visibility = View.VISIBLE
                binding.Go.visibility = View.GONE

                binding.mainLayout.setOnClickListener {
                    MixpanelHelper.trackMixpanelEvent(fragment.activity, "Click", "tag_6.4")

                    val application = fragment.getMyApplication()

                    val workoutManager = application?.srvoWorkoutManager

                    // Reports the tap with no object id and category "F". The request is sent
                    // before any navigation, and its result is ignored.
                    callApiSetClickSRTraining(null, "F" )

                    // The workout type is set on both paths, so whichever screen follows, the
                    // workout activity or the Bluetooth page, sees FREE_STYLE.
                    if (BleManager.getInstance().isConnectedSrvo){
                        workoutManager?.workoutType = SrvoWorkoutType.FREE_STYLE
                        fragment.activity.startActivity(SrvoWorkoutActivity.getNewInstance(fragment.activity))
                    } else {
                        workoutManager?.workoutType = SrvoWorkoutType.FREE_STYLE
                        fragment.activity.changeFragmentManager.changePage(BluetoothFragment.newInstance(false, true, false))
                    }
                }
            } else {
                binding.play.visibility = View.GONE
                binding.Go.visibility = View.VISIBLE

                binding.mainLayout.setOnClickListener {
                    // Reads the item at the holder's current position, not the bound one, so the
                    // tap follows later list changes. An invalid position makes getItem throw, and
                    // the tap is then dropped.
                    val currentData04 = try{
                        getItem(bindingAdapterPosition)
                    }catch (e: Exception) {
                        Timber.e(e)
                        null
                    }?: return@setOnClickListener

                    when(currentData04.showType){
                        ProgressSrvoTrainNowAdapterData.ShowType.PROGRAM->{
                            MixpanelHelper.trackMixpanelEvent(fragment.activity, "Click", "tag_6.3")
                            fragment.changeChildFragmentManager?.changePage(ProgramsFragment.newInstance(fragment.getProgramData))
                        }
                        ProgressSrvoTrainNowAdapterData.ShowType.SPORT->{
                            MixpanelHelper.trackMixpanelEvent(fragment.activity, "Click", "tag_6.1")
                            fragment.changeChildFragmentManager?.changePage(ProgramsFragment.newInstance(ProgramsFragment.InitShowTabType.SPORTS))
                        }
                        ProgressSrvoTrainNowAdapterData.ShowType.VIDEO_CLASSES->{
                            MixpanelHelper.trackMixpanelEvent(fragment.activity, "Click", "tag_6.2")



                            ((fragment.getMyApplication()
                                ?.mainActivity
                                ?.changeFragmentManager
                                ?.closePageTo(MainFragment::class.java)) as? MainFragment)?.let {
                                // The closePageTo result is used only when it is a MainFragment.
                                // withStarted suspends until that fragment is at least started,
                                // and only then does the switch to classes run.
                                it.lifecycleScope.launch{
                                    it.withStarted(ProgressSrvoTrainNowAdapterViewHolderSetBindInvokeSuspendInlinedWithStartedClosure4x1x1(it))
                                }
                            }

                        }
                        ProgressSrvoTrainNowAdapterData.ShowType.FREESTYLE->{

                        }
                        else->{
                            // Clears the shared program before opening preset program info for
                            // this item's programId.
                            srvoProgramViewModel.srvoProgram = null
                            fragment.activity.changeFragmentManager.changePage(ProgramsInfoFragment.newInstance(ProgramType.Preset.toString(), currentData04.programId ?: ""))
                        }
                    }
                }
            }

        }

        // Empties text, image and click listener and hides both play and Go, so a reused holder,
        // or one whose lookup failed, shows a blank card.
        fun setRecycled() {
            binding.title.setText("")
            binding.msg.setText("")
            binding.mainLayout.setOnClickListener(null)
            binding.img.setImageDrawable(null)
            binding.play.visibility = View.GONE
            binding.Go.visibility = View.GONE
        }

        // Sends a click record for the signed-in member. It returns without a request when the
        // member data or uid is missing, or when uid is empty. Both callbacks are empty, so
        // neither the response nor a failure is handled.
        private fun callApiSetClickSRTraining(objectId: String?, trainingCategory: String?) {
            val uid = Global.getMemberData()?.sys_response_data?.guseruuid ?: return

            if (uid.isEmpty()) return

            Execute.getInstance().setClickSRTraining(SetClickSRTrainingApiData.RequestBodyData(uid, objectId, trainingCategory), object : Callback<SetClickSRTrainingApiData.ResponseData> {
                override fun onResponse(call: Call<SetClickSRTrainingApiData.ResponseData>, response: Response<SetClickSRTrainingApiData.ResponseData>) {}

                override fun onFailure(call: Call<SetClickSRTrainingApiData.ResponseData>, t: Throwable) {}
            })
        }
    }

    // attachToRoot is false because RecyclerView adds the row view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_progress_srvo_train_now,
            parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        holder.setBind(position)
    }

    // Clears the holder as it leaves the screen, the same clearing that setBind does when a lookup
    // fails.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }
}
