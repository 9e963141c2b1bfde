/*
 * Deferred action that copies one filter response into the fragment's recycler view. It looks up
 * each section adapter (class name, duration, difficulty, workout type, instructor) inside the
 * ConcatAdapter by type and feeds it the matching part of the data. Sections whose adapter is
 * absent are skipped.
 */
package com.pelnelio.sole_v2.fragment.classes

import androidx.recyclerview.widget.ConcatAdapter

import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterClassNameAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterDifficultyAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterDurationAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterInstructorAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterWorkoutTypeAdapter
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData

class ClassesFilterFragmentSetDataToRecyclerViewInvokeSuspendInlinedWithCreatedClosure1x1(
    private val fragment: ClassesFilterFragment,
    private val data: ClassesFilterApiData.ClassesFilterData
) : () -> Unit {

    override fun invoke() {
        // Only a ConcatAdapter is handled; a null binding, a missing recycler view or any other
        // adapter type leaves the view untouched.
        when (val adapter = fragment.binding?.recyclerView?.adapter) {
            is ConcatAdapter -> {
                // firstOrNull means that if two adapters share a type, only the first one gets the
                // data.
                val adapters = adapter.adapters

                (adapters.firstOrNull { it is ClassesFilterClassNameAdapter } as? ClassesFilterClassNameAdapter)?.let {
                    // The keyword is stored first, then row 0 is rebound so it shows the new text.
                    it.classNameFilterKeyword = data.keyword
                    it.notifyItemChanged(0)
                }

                (adapters.firstOrNull { it is ClassesFilterDurationAdapter } as? ClassesFilterDurationAdapter)?.let {
                    // A null durations list becomes an empty list, clearing the section rather
                    // than keeping old items; the sections below do the same.
                    it.dataList = data.durations ?: emptyList()
                }

                (adapters.firstOrNull { it is ClassesFilterDifficultyAdapter } as? ClassesFilterDifficultyAdapter)?.let {
                    it.dataList = data.difficulties ?: emptyList()
                }

                (adapters.firstOrNull { it is ClassesFilterWorkoutTypeAdapter } as? ClassesFilterWorkoutTypeAdapter)?.let {
                    // Workout types go through setDataList, not a dataList property.
                    it.setDataList(data.workout_types ?: emptyList())
                }

                (adapters.firstOrNull { it is ClassesFilterInstructorAdapter } as? ClassesFilterInstructorAdapter)?.let {
                    it.dataList = data.instructors ?: emptyList()
                }
            }
        }
    }
}
