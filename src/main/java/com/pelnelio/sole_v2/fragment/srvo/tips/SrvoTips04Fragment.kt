/*
 * Shows one tips page for a single exercise: its name, a header built from its accessory and
 * muscle-group labels, and an image from its videoUrl loaded through Fresco. Setting exercisesData
 * is what fills the page. Each assignment queues a lifecycle-bound update of name, header and
 * image, using null-safe binding access throughout. onCreateView keeps one binding for the
 * fragment's whole life, so a recreated view reuses the same widgets. While the image loads, a
 * circular progress drawable is shown. An asynchronous disk-cache check then removes that drawable
 * when the image is already cached.
 */
package com.pelnelio.sole_v2.fragment.srvo.tips

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips04Binding
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fresco.CircleProgressBarDrawable
import com.pelnelio.sole_v2.tools.UiTool

import timber.log.Timber

class SrvoTips04Fragment : BaseFragment() {

    /**
     * Null until the first onCreateView; after that it is kept and reused, never cleared here.
     */
    private var binding: FragmentSrvoTips04Binding? = null
    /**
     * True only when the latest onCreateView inflated a new binding, false when it reused the
     * existing one.
     */
    private var isCreateBinding: Boolean = false
    var exercisesData: SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData? = null
        set(value) {
            field = value

            // The block runs on the main thread in lifecycleScope, so it is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launchWhenCreated {
                binding?.include?.exerciseName?.text = exercisesData?.name
                setHeadInfo()
                setImg()
            }
        }

    /**
     * These overrides return false for the bottom tab bar, isNotAddToBackStack and
     * isNotAnimations.
     */
    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the existing binding: detach its root from the previous parent first
        if (binding != null) {
            // A view that still has a parent cannot be added again, so the reused root is taken
            // out of its old ViewGroup.
            val parent: ViewParent? =
                if (binding!!.root.parent != null && binding!!.root.parent is ViewGroup) {
                    binding!!.root.parent
                } else {
                    null
                }
            parent?.let {
                (it as ViewGroup).endViewTransition(binding!!.root)
                it.removeView(binding!!.root)
            }
        }
        if (binding == null) {
            // attachToRoot is false because the fragment machinery attaches the returned root
            // itself.
            binding = FragmentSrvoTips04Binding.inflate(inflater, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun initViews() {
        // The binding!! assumes onCreateView has already run.
        setStatusBarViewHeight(binding!!.include.statusBarHeight)

        binding?.letSStart?.setOnClickListener(this)

        // Returning true consumes every touch, so the start view never reacts to taps.
        binding?.start?.setOnTouchListener { _, _ ->
            true
        }
        // INVISIBLE hides the include's start view but keeps its layout space.
        binding?.include?.start?.visibility = View.INVISIBLE

        context?.let { ct ->
            binding?.popViewArrow?.setColor(
                ContextCompat.getColor(
                    ct,
                    R.color.red_9d2227
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.letSStart -> {
                activity.changeFragmentManager.closePageTo(MainFragment::class.java)
            }
        }
    }

    /**
     * Joins each list's labels with ", " and puts " / " between the two groups. For example,
     * accessories [A, B] and muscles [C] give "A, B / C". With no accessories the text is just
     * "C". With accessories but no muscles it ends in " / ".
     */
    private fun setHeadInfo() {
        var accessoryTypeStr = ""
        // A null exercisesData gives an empty list, and so an empty string.
        val accessoryTypeList = exercisesData?.getAccessoryTypeList() ?: listOf()
        for (item in accessoryTypeList) {
            if (accessoryTypeStr.isNotEmpty()) {
                accessoryTypeStr += ", "
            }
            // Without a context nothing is appended, and the string stays empty.
            if (context != null) {
                accessoryTypeStr += requireContext().getString(item.stringId)
            }
        }
        var muscleGroupTypeStr = ""
        val muscleGroupTypeList = exercisesData?.getMuscleGroupTypeList() ?: listOf()
        for (item in muscleGroupTypeList) {
            if (muscleGroupTypeStr.isNotEmpty()) {
                muscleGroupTypeStr += ", "
            }
            if (context != null) {
                muscleGroupTypeStr += requireContext().getString(item.stringId)
            }
        }

        if (accessoryTypeStr.isEmpty()) {
            binding?.include?.txtHeadInfo?.text = muscleGroupTypeStr
        } else {
            binding?.include?.txtHeadInfo?.text = "$accessoryTypeStr / $muscleGroupTypeStr"
        }
    }

    private fun setImg() {
        // Without data the image view is left unchanged.
        if (exercisesData == null) {
            return
        }

        try {
            // videoUrl is used as the image source. Progressive rendering lets partial JPEG data
            // show early.
            val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(exercisesData!!.videoUrl))
                .setLocalThumbnailPreviewsEnabled(true)
                .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                .setProgressiveRenderingEnabled(true)
                .build()

            // isInDiskCache answers asynchronously through a DataSource<Boolean>.
            val isInDiskCacheDataSource = Fresco.getImagePipeline().isInDiskCache(imageRequest)
            val dataSubscriber = object : BaseDataSubscriber<Boolean>() {
                override fun onNewResultImpl(dataSource: DataSource<Boolean>) {
                    // Intermediate results are ignored; only the finished result decides the
                    // progress bar.
                    if (!dataSource.isFinished) {
                        return
                    }

                    val result = dataSource.result
                    // A cached image appears almost at once, so the progress bar is removed. A
                    // false or null result keeps the bar.
                    if (result != null && result) {
                        binding?.include?.img?.hierarchy?.setProgressBarImage(null)
                    } else {
                        setImgProgressBar()
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<Boolean>) {
                    setImgProgressBar()
                }
            }
            // The bar is set before subscribing, so it is visible while the cache check is
            // pending. The executor runs callbacks on the UI thread.
            setImgProgressBar()
            isInDiskCacheDataSource.subscribe(dataSubscriber, UiThreadImmediateExecutorService.getInstance())

            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(binding!!.include.img.controller)
                .setAutoPlayAnimations(true)
                .build()
            binding?.include?.img?.controller = controller
        } catch (e: Exception) {
            // Any exception, including a null binding at binding!!, is only logged, and the image
            // is not changed.
            Timber.e(e)
        }
    }

    private fun setImgProgressBar() {
        // Returns without change while the fragment has no context.
        val context: Context = context ?: return

        val progressDrawable = CircleProgressBarDrawable()
        progressDrawable.circleSize = context.resources.getDimensionPixelSize(R.dimen.img_size_64)
        progressDrawable.color = ContextCompat.getColor(context, R.color.red_9d2227)
        progressDrawable.backgroundColor = ContextCompat.getColor(context, R.color.white_e6e6e6)
        // 8 dp is converted to pixels for the bar width.
        progressDrawable.barWidth = UiTool.convertDpToPixel(8f, context).toInt()
        binding?.include?.img?.hierarchy?.setProgressBarImage(progressDrawable)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SrvoTips04Fragment {
            val fragment = SrvoTips04Fragment()
            return fragment
        }
    }
}
