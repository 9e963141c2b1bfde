/*
 * Shows the end-of-workout screen, which is kept out of the back stack and shown without
 * animations. Its view binding is inflated once and then reused across later onCreateView calls.
 * The finish button asks the workout manager to upload the exercises and then closes the workout
 * activity.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoWorkoutCompleteBinding
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base.SrvoBaseFragment

class SrvoWorkoutCompleteFragment : SrvoBaseFragment() {

    private var binding: FragmentSrvoWorkoutCompleteBinding? = null
    override fun isNotAddToBackStack() = true
    override fun isNotAnimations() = true
    override fun isAppearanceStatusBarBlack() = false
    private var isCreateBinding = false

    companion object {
        fun newInstance() = SrvoWorkoutCompleteFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A reused root may still be attached to its old parent, and Android refuses to return a
        // view that already has a parent. Ending any pending transition and removing the view
        // first lets it be returned again.
        if (binding?.root?.parent != null && binding?.root?.parent is ViewGroup) {
            val parent = binding?.root?.parent as ViewGroup
            parent.endViewTransition(binding!!.root)
            parent.removeView(binding!!.root)
        }
        // isCreateBinding is true only when this call inflated a new binding, and false when the
        // existing one is reused.
        if (binding == null) {
            binding = DataBindingUtil.inflate<FragmentSrvoWorkoutCompleteBinding>(
                inflater,
                R.layout.fragment_srvo_workout_complete,
                container,
                false
            ).apply {
                isCreateBinding = true
            }
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun initViews() {
        binding?.finishWorkout?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The upload is requested first, then the activity finishes. If the application or its
            // manager is null, the activity still finishes without uploading.
            R.id.finishWorkout -> {
                myApplication?.srvoWorkoutManager?.srTrainingUploadExercises()
                srvoWorkoutActivity?.finish()
            }
        }
    }

}
