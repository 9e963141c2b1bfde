/*
 * Shows a preview screen for one exercise. The exercise travels as a JSON string in the fragment
 * arguments, is parsed back in onCreate, and is then drawn by initViews: its name, a line listing
 * accessories and muscle groups, and a media view loaded through Fresco with a circular progress
 * bar. The binding is kept across view recreation, so onCreateView detaches and returns the same
 * root instead of inflating again. Tapping start loads the exercise into the application's workout
 * manager, then opens the workout activity when the Srvo device is connected, or the Bluetooth
 * page otherwise.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.databinding.FragmentExercisePreviewBinding
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fresco.CircleProgressBarDrawable
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import timber.log.Timber

class ExercisePreviewFragment: BaseFragment() {
    private var binding: FragmentExercisePreviewBinding? = null
    /**
     * True only when onCreateView has just inflated a new binding; false when it reused the kept
     * one.
     */
    private var isCreateBinding = false

    /**
     * Set only in onCreate; initViews, onClick and setImg read it, so the argument must hold JSON
     * that parses into this type.
     */
    private lateinit var exercisesData: SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData

    companion object {
        private const val KEY_EXERCISES_DATA_JSON = "EXERCISES_DATA_JSON"

        @JvmStatic
        fun newInstance(exercisesData: SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData) = ExercisePreviewFragment().apply {
            // Stored as a String under KEY_EXERCISES_DATA_JSON, which onCreate reads back with the
            // same Gson mapping.
            arguments = Bundle().apply { putString(KEY_EXERCISES_DATA_JSON, Gson().toJson(exercisesData)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString(KEY_EXERCISES_DATA_JSON)?.let {
            try {
                // A parse error is only logged, which leaves exercisesData unassigned.
                exercisesData = Gson().fromJson(it, SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData::class.java)
            } catch (ex: Exception) {
                Timber.e(ex.fillInStackTrace())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuse the kept binding: detach its root from the previous parent first
        binding?.let {
            val parent = it.root.parent
            if (parent is ViewGroup) {
                // A root still in an exit transition stays drawn as a disappearing child, so
                // ending the transition first lets removeView really detach it before the root is
                // returned again.
                parent.endViewTransition(it.root)
                parent.removeView(it.root)
            }
        }

        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercise_preview, container, false)

            isCreateBinding = true
        } else {
            isCreateBinding = false
        }

        // Non-null here: the branch above either kept the existing binding or inflated one.
        return binding!!.root
    }

    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)

        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.7.1")

        binding?.back?.setOnClickListener(this)
        binding?.start?.setOnClickListener(this)

        binding?.exerciseName?.text = exercisesData.name

        if (exercisesData.isWarmUp()) {
            // INVISIBLE rather than GONE, so warm-up exercises keep the button's layout space.
            binding?.start?.visibility = View.INVISIBLE
        } else {
            binding?.start?.visibility = View.VISIBLE
        }

        setHeadInfo()
        setImg()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> activity!!.onBackPressed()

            R.id.start -> {
                val myApplication = this.myApplication
                val srvoWorkoutManager = myApplication?.srvoWorkoutManager

                MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.7.1.1")

                // Both branches set up the manager the same way: exercise mode, this single
                // exercise, an empty old list and the change flag cleared. Only the next screen
                // differs.
                if (BleManager.getInstance().isConnectedSrvo) {
                    srvoWorkoutManager?.apply {
                        workoutType = SrvoWorkoutType.EXERCISE
                        this.exercisesData = this@ExercisePreviewFragment.exercisesData
                        this.oldExercisesDataList = emptyList()
                        exercisesDataChange = false
                    }

                    activity!!.startActivity(SrvoWorkoutActivity.getNewInstance(activity))
                } else {
                    srvoWorkoutManager?.apply {
                        workoutType = SrvoWorkoutType.EXERCISE
                        this.exercisesData = this@ExercisePreviewFragment.exercisesData
                        this.oldExercisesDataList = emptyList()
                        exercisesDataChange = false
                    }

                    activity!!.changeFragmentManager.changePage(BluetoothFragment.newInstance(false, true, false))
                }
            }
        }
    }

    private fun setHeadInfo() {
        // Labels are joined with ", ", and the separator is added only after a label already
        // exists. For accessory labels A and B and muscle label C, the result is "A, B / C".
        var accessoryTypeListText = ""
        for (accessoryType in exercisesData.getAccessoryTypeList()) {
            if (accessoryTypeListText.isNotEmpty()) {
                accessoryTypeListText += ", "
            }

            // With no context, no label is appended, so that entry adds neither text nor a
            // separator.
            context?.let {
                accessoryTypeListText += it.getString(accessoryType.stringId)
            }
        }

        var muscleGroupTypeListText = ""
        for (muscleGroupType in exercisesData.getMuscleGroupTypeList()) {
            if (muscleGroupTypeListText.isNotEmpty()) {
                muscleGroupTypeListText += ", "
            }

            context?.let {
                muscleGroupTypeListText += it.getString(muscleGroupType.stringId)
            }
        }

        // With no accessories only the muscle groups show. With accessories but no muscle groups,
        // the text ends with "A / ".
        binding?.txtHeadInfo?.text = if (accessoryTypeListText.isEmpty()) {
            muscleGroupTypeListText
        } else {
            "$accessoryTypeListText / $muscleGroupTypeListText"
        }
    }

    private fun setImg() {
        try {
            // The video URL is the image source. autoplay in the controller below plays animated
            // formats.
            val uri = Uri.parse(exercisesData.videoUrl)
            val imageRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setLocalThumbnailPreviewsEnabled(true)
                .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                .setProgressiveRenderingEnabled(true)

            val imageRequest = imageRequestBuilder.build()

            // Only checks the disk cache, asynchronously. The spinner is set straight away and is
            // removed only if the check reports a cached entry.
            val isCache = Fresco.getImagePipeline().isInDiskCache(imageRequest)

            setImgProgressBar()

            isCache.subscribe(object : BaseDataSubscriber<Boolean?>() {
                override fun onNewResultImpl(dataSource: DataSource<Boolean?>) {
                    // Intermediate results are skipped; only the final answer decides whether the
                    // spinner stays.
                    if (!dataSource.isFinished) {
                        return
                    }
                    val result = dataSource.result
                    // A null or false result counts as not cached, so the spinner is kept.
                    if (result == null || !result) {
                        setImgProgressBar()
                    } else {
                        binding?.img?.hierarchy?.setProgressBarImage(null)
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<Boolean?>) {
                    setImgProgressBar()
                }
            }, UiThreadImmediateExecutorService.getInstance())

            val draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(binding!!.img.controller)
                .setAutoPlayAnimations(true)
                .build()
            binding?.img?.controller = draweeController
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    private fun setImgProgressBar() {
        // When the fragment is detached there are no resources, so no spinner is set.
        val context = context ?: return

        val circleProgressBarDrawable = CircleProgressBarDrawable().apply {
            // The circle size comes from a dimension resource, while the bar width is 8dp
            // converted to pixels for this screen's density.
            circleSize = context.resources.getDimensionPixelSize(R.dimen.img_size_64)
            color = ContextCompat.getColor(context, R.color.red_9d2227)
            backgroundColor = ContextCompat.getColor(context, R.color.white_e6e6e6)
            barWidth = UiTool.convertDpToPixel(8F, context).toInt()
        }

        binding?.img?.hierarchy?.setProgressBarImage(circleProgressBarDrawable)
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }
}
