/*
 * Binds program segments as cards, each holding a nested exercise list
 * (NewProgramInfoItemAdapter), a round count and an add-exercise button. Tapping a card, its touch
 * area or its add button runs getFocus, which makes that segment the selected one, writes
 * currentList back to fragment.srvoProgramViewModel.srvoProgram.segmentList and rebinds every row.
 * The selected card gets a red stroke, a rounds seek bar and the add button, while the others show
 * plain rounds text and a touch area. Seek bar moves and exercise removals change the segment
 * objects in place and then publish currentList to the view model again.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.databinding.AdapterNewProgramInfoBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment
import com.pelnelio.sole_v2.fragment.programs.NewProgramFragment
import com.pelnelio.sole_v2.helper.SimpleItemTouchHelperCallback
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.listener.OnStartDragListener
import com.pelnelio.sole_v2.tools.UnitConversion
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.LimitType
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import timber.log.Timber

class NewProgramInfoAdapter(val fragment: NewProgramFragment) :
    ListAdapter<SrvoProgramData.Segment, NewProgramInfoAdapter.ViewHolder>(itemCallback) {

    private var isHide: Boolean? = false
    fun setHide(isHide: Boolean){
        this.isHide = isHide
    }
    inner class ViewHolder(val binding: AdapterNewProgramInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun setBind(position: Int) {
            // If the position is outside the current list, getItem throws. The exception is logged
            // and the row falls back to setRecycled.
            val data: SrvoProgramData.Segment? =  try{
                getItem(position)
            }catch (e: Exception){
                Timber.e(e.fillInStackTrace())
                null
            }

            if (data == null){
                setRecycled()
                return
            }

            if (data.isCustomUserSelected == true) {
                binding.cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(binding.cardView.context, R.color.red_9d2227)))
                binding.roundsLayout.visibility = View.GONE
                binding.roundSeekBarLayout.visibility = View.VISIBLE
                binding.addExercise.visibility = View.VISIBLE
                binding.touchView.visibility = View.GONE

            } else {
                binding.cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(binding.cardView.context, R.color.white)))
                binding.roundsLayout.visibility = View.VISIBLE
                binding.roundSeekBarLayout.visibility = View.GONE
                binding.touchView.visibility = View.VISIBLE
                // An unselected segment shows the add button only while it has no exercises.
                // Tapping that button first selects the segment and then opens the exercise
                // search.
                if (!data.exerciseList.isNullOrEmpty()){
                    binding.addExercise.visibility = View.GONE
                }else{
                    binding.addExercise.visibility = View.VISIBLE
                }
            }
            // The title uses the 1-based position passed through UnitConversion.IntToRoman, so the
            // row at position 2 passes 3.
            binding.segment.text = binding.root.context.getString(R.string.segment, UnitConversion.IntToRoman(position + 1))

            // The layout manager, the nested adapter and its ItemTouchHelper are created only the
            // first time a holder is bound. Later rebinds of the same holder reuse them.
            if (binding.recyclerView.layoutManager !is LinearLayoutManager) {
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(binding.root.context)
            }
            var itemTouchHelper:ItemTouchHelper? =null
            if (binding.recyclerView.adapter !is NewProgramInfoItemAdapter) {
                binding.recyclerView.adapter = NewProgramInfoItemAdapter(
                    this@NewProgramInfoAdapter.fragment,
                    this@NewProgramInfoAdapter,
                    this, object: OnItemClickListener{
                        override fun onClick(pos: Int) {
                            // This removes from whichever segment is currently selected, which is
                            // not necessarily the segment bound to this holder.
                            removeExercise(pos)
                        }
                        override fun onClick(pos: Int, string: String) {
                        }
                    }, object: OnStartDragListener{
                        override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                            // The lambda captures the local itemTouchHelper variable, which is
                            // assigned in the apply block below after the adapter is built. A drag
                            // request before that assignment does nothing.
                            itemTouchHelper?.startDrag(viewHolder)
                        }
                    }
                ).apply {
                    val callback = SimpleItemTouchHelperCallback(this.itemTouchHelperAdapter)
                    // Swipe and long-press drag are turned off, so reordering starts only when the
                    // item adapter calls onStartDrag.
                    callback.setItemViewSwipeEnabled(false)
                    callback.setLongPressDragEnabled(false)
                    itemTouchHelper = ItemTouchHelper(callback)
                    itemTouchHelper.attachToRecyclerView(binding.recyclerView)
                }
            }
            (binding.recyclerView.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
            (binding.recyclerView.adapter as? NewProgramInfoItemAdapter)?.apply {
                // The nested adapter is pointed back at this holder before it receives the list.
                // Each exercise is copied with copy(), so the nested list holds its own objects
                // rather than the segment's.
                this.segmentViewHolder = this@ViewHolder
                this.submitList(data.exerciseList?.map { it.copy() } ?: emptyList())
            }
            binding.rounds.text = try {
                data.rounds.toString()
            } catch (e: Exception){
                "1"
            }
            setRoundSeekBar(data)

            binding.touchView.setOnClickListener {
                getFocus(data)
            }
            binding.cardView.setOnClickListener {
                getFocus(data)

            }
            binding.addExercise.setOnClickListener {
                getFocus(data)

                fragment.activity?.changeFragmentManager?.changePage(
                    SrvoExerciseSearchFragment.newInstance(
                        emptyList(),
                        SrvoExerciseSearchFragment.ShowType.CUSTOM_PROGRAM
                    ) as BaseFragment
                )
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setRecycled() {
            binding.cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(binding.cardView.context, R.color.white)))
            binding.roundsLayout.visibility = View.GONE
            binding.roundSeekBarLayout.visibility = View.GONE
        }
        private fun setRoundSeekBar(data: SrvoProgramData.Segment){
            binding.roundSeekBar.setIndicatorTextFormat(
                binding.root.context.getString(R.string.x_rounds_02))
            // Rounds range from 1 to 10. Both the seeking and stop-tracking callbacks write the
            // bar's progress into the segment and republish currentList.
            binding.roundSeekBar.min = 1f
            binding.roundSeekBar.max = 10f
            binding.roundSeekBar.setLimitType(LimitType.NONE)

            binding.roundSeekBar.onSeekChangeListener = object: OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    data.rounds = binding.roundSeekBar.progress
                    fragment.srvoProgramViewModel.srvoProgram?.segmentList = currentList
                }
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) { }
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    data.rounds = binding.roundSeekBar.progress
                    fragment.srvoProgramViewModel.srvoProgram?.segmentList = currentList
                }
            }
            // The listener is installed before this delayed call, and the progress is applied 200
            // ms after binding. If rounds is null, the bar is placed at 3.
            binding.root.postDelayed({
                binding.roundSeekBar.setProgress(data.rounds?.toFloat() ?: 3f)
            }, 200)
        }

        private fun getFocus(data: SrvoProgramData.Segment) {
            // At most one segment is selected: the first selected one found is cleared before this
            // one is set. For example, if segment A is selected and C is tapped, A is cleared, C
            // is set, and rows 0 through size-1 are rebound so both strokes update.
            val tempSegment = currentList.firstOrNull { it.isCustomUserSelected }
            tempSegment?.isCustomUserSelected =  false
            tempSegment?.setIsSelected(false)
            data.isCustomUserSelected = true
            data.setIsSelected(true)
            fragment.srvoProgramViewModel.srvoProgram?.segmentList = currentList
            notifyItemRangeChanged(0, currentList.size)
            fragment.checkUiImg()
        }

        fun removeExercise(pos: Int){
            val tempSegment = currentList.firstOrNull { it.isCustomUserSelected }
            // Here pos indexes into the selected segment's exerciseList. That list is replaced by
            // a new copy without the entry at pos, and pos must be a valid index. If no segment is
            // selected or its list is empty, nothing is removed, but the list is still republished
            // and redrawn.
            if (tempSegment?.exerciseList?.isNullOrEmpty() == false){
                tempSegment.exerciseList = tempSegment.exerciseList?.toMutableList()?.apply {
                    this.removeAt(pos)
                }
            }
            fragment.srvoProgramViewModel.srvoProgram?.segmentList = currentList
            notifyItemRangeChanged(0, currentList.size)
            fragment.checkUiImg()
            // After a removal, the fragment rechecks both its image state and whether saving is
            // enabled.
            fragment.checkSaveEnable()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterNewProgramInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_new_program_info,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    companion object{
        /**
         * Every segment pair counts as the same item with changed contents. Each submitted list
         * therefore rebinds every matched card, which also refreshes the positions and Roman
         * numerals.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<SrvoProgramData.Segment>() {
            override fun areItemsTheSame(oldItem: SrvoProgramData.Segment, newItem: SrvoProgramData.Segment) = true
            override fun areContentsTheSame(oldItem: SrvoProgramData.Segment, newItem: SrvoProgramData.Segment) = false
        }
    }

}
