/*
 * Renders one row of body-part toggles above the exercise search, keeping the chosen muscle groups
 * on the hosting fragment rather than in the adapter. Reads go to the fragment's list. For
 * SrvoExerciseSearchFragment and SrvoTips03Fragment, a write replaces that list and immediately
 * calls the fragment's callApiGetExercises, so each toggle starts a new search. Any other fragment
 * sees an empty selection, and its writes are dropped.
 */
package com.pelnelio.sole_v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterSrvoExerciseSearchMuscleGroupBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment
import com.pelnelio.sole_v2.fragment.srvo.tips.SrvoTips03Fragment
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType
import com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView

/** 動作搜尋清單頂端的身體部位篩選：點選部位即更新篩選並重新搜尋 */
class SrvoExerciseSearchMuscleGroupAdapter(val fragment: BaseFragment) : RecyclerView.Adapter<SrvoExerciseSearchMuscleGroupAdapter.ViewHolder>() {

    private var selectMuscleGroupTypeList: List<SrvoMuscleGroupType>
        get() = when (fragment) {
            is SrvoExerciseSearchFragment -> fragment.selectMuscleGroupTypeList
            is SrvoTips03Fragment -> fragment.selectMuscleGroupTypeList
            else -> listOf()
        }
        set(value) {
            when (fragment) {
                is SrvoExerciseSearchFragment -> fragment.run { selectMuscleGroupTypeList = value; callApiGetExercises() }
                is SrvoTips03Fragment -> fragment.run { selectMuscleGroupTypeList = value; callApiGetExercises() }
            }
        }

    inner class ViewHolder(val binding: AdapterSrvoExerciseSearchMuscleGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds all eight toggles from the fragment's current selection each time the row is
         * bound.
         */
        fun setBind() {
            // 暖身動作為徒手動作，對應「徒手」部位
            val views = listOf(
                binding.exerciseArms to SrvoMuscleGroupType.ARMS,
                binding.exerciseShoulders to SrvoMuscleGroupType.SHOULDERS,
                binding.exerciseChest to SrvoMuscleGroupType.CHEST,
                binding.exerciseBack to SrvoMuscleGroupType.BACK,
                binding.exerciseCore to SrvoMuscleGroupType.CORE,
                binding.exerciseGlutes to SrvoMuscleGroupType.GLUTES,
                binding.exerciseLegs to SrvoMuscleGroupType.LEGS,
                binding.exerciseBodyWeight to SrvoMuscleGroupType.WARM_UP,
            )
            // True only when the search page was opened from a running workout; a null or other
            // fragment counts as false.
            val isFromWorkout = (fragment as? SrvoExerciseSearchFragment)?.isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment == true
            views.forEach { (view, type) ->
                view.listener = null
                view.binding.text.setText(type.stringId)
                type.drawableId?.let { view.binding.img.setImageResource(it) }
                // Selection is set before the new listener is attached below; the old listener was
                // already cleared at the top of this loop.
                view.isSelected = selectMuscleGroupTypeList.contains(type)
                // 由訓練中頁面選動作時不能選暖身
                view.isVisible = !(isFromWorkout && type == SrvoMuscleGroupType.WARM_UP)
                view.listener = object : SrvoExerciseSearchBodyPartsView.Listener {
                    override fun onSelected(view: SrvoExerciseSearchBodyPartsView, selected: Boolean) {
                        // Each toggle builds a new list and assigns it, which goes through the
                        // setter and reruns the search. With [ARMS] selected, turning on CHEST
                        // stores [ARMS, CHEST]; turning ARMS off then stores [CHEST].
                        selectMuscleGroupTypeList = if (selected) selectMuscleGroupTypeList + type else selectMuscleGroupTypeList - type
                    }
                }
            }
        }
    }

    /**
     * A single row holds every body-part toggle.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_srvo_exercise_search_muscle_group, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind()
}
