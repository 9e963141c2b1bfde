/*
 * Shows one saved workout's summary from a JSON string passed as an argument, and lets the user go
 * back, share an image of the page, open the linked class or delete the record. onCreate parses
 * the JSON once into trainingData. initViews fills the binding from it, and onClick uses it for
 * sharing, class navigation and deletion. The binding outlives the view, so onCreateView detaches
 * the old root before returning it. Deletion is confirmed by a dialog and then sent to the server;
 * a success code pops this page on the main thread.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.history

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.json.BasicData
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData
import com.pelnelio.sole_v2.databinding.FragmentWorkoutNoFtmsBinding
import com.pelnelio.sole_v2.fragment.ExportWorkoutFragment
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import com.pelnelio.sole_v2.tools.CalendarTool
import com.pelnelio.sole_v2.tools.TypeTool
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.ClassesType

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

class HistoryWorkoutNoFTMSFragment : ChildBaseFragment() {
    companion object {
        const val KEY_JSON_DATA = "KEY_JSON_DATA"

        /**
         * The JSON is stored raw and parsed later in onCreate. If it is empty or malformed,
         * trainingData stays null: initViews then fills nothing, and the share and class clicks do
         * nothing.
         */
        fun newInstance(data: String): HistoryWorkoutNoFTMSFragment {
            val fragment = HistoryWorkoutNoFTMSFragment()
            val args = Bundle()
            args.putString(KEY_JSON_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept across onCreateView calls, so the same view tree and its filled texts are reused when
     * the fragment returns from the back stack.
     */
    var binding: FragmentWorkoutNoFtmsBinding? = null
    /**
     * Set to true only when onCreateView inflated a new layout, and false when it reused the
     * existing binding.
     */
    var isCreateBinding : Boolean = false
    /**
     * Stays null when the argument is missing or empty, or when parsing fails.
     */
    var trainingData : TrainingDataByNoData.SysResponseDataBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(KEY_JSON_DATA)?.let {
            if (it.isNotEmpty()) {
                try {
                    // A parse failure is only logged; the fragment still shows its layout with
                    // default texts.
                    trainingData = Gson().fromJson(it, TrainingDataByNoData.SysResponseDataBean::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A reused root can still be attached to its previous container. Adding a view that
        // already has a parent throws, so any pending transition is ended and the root is removed
        // first.
        if (binding != null && binding?.root?.parent != null && binding?.root?.parent is ViewGroup) {
            (binding?.root?.parent as ViewGroup).let { parent ->
                parent.endViewTransition(binding!!.root)
                parent.removeView(binding!!.root)
            }
        }

        if (binding == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_no_ftms, container, false)
            isCreateBinding  = true
        } else {
            isCreateBinding  = false
        }

        return binding!!.root
    }

    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.back?.setOnClickListener(this@HistoryWorkoutNoFTMSFragment)
        binding?.share?.setOnClickListener(this@HistoryWorkoutNoFTMSFragment)
        binding?.className?.setOnClickListener(this@HistoryWorkoutNoFTMSFragment)
        // Listeners are set before any data check, so back, share and delete still respond even if
        // the date parsing below makes initViews return early.
        binding!!.deleteWorkout.setOnClickListener(this@HistoryWorkoutNoFTMSFragment)

        trainingData?.let { data ->
            TypeTool.apiCatalogTypeToMachineType(data.category_code)

            // 訓練的開始時間
            val startDateTime = try {
                // If the date cannot be parsed, or parses to null, `?: return` leaves initViews
                // and every text below keeps its layout default.
                CalendarTool.transformStrToDate(data.training_datetime)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return

            binding?.txtTitleDate?.text = CalendarTool.getDateToDateStr11(startDateTime)

            // An empty class_type shows the raw workout_type. Otherwise the value must match a
            // ClassesType constant name exactly, because valueOf throws for any other name and
            // nothing here catches it.
            if (data.class_type.isEmpty()) { //class type
                binding?.txtType?.text = data.workout_type
            } else {
                val classesType = ClassesType.valueOf(data.class_type)
                binding!!.txtType.text = binding!!.root.resources.getString(classesType.stringKey)
            }

            // 訓練所選的課程
            if (data.class_id.isNotEmpty() && data.class_name.isNotEmpty()) {
                // The class link is shown only when both id and name are present; otherwise its
                // visibility is whatever the layout sets.
                binding!!.className.visibility = View.VISIBLE
                // Assigning flags replaces every paint flag with underline alone, so anti-aliasing
                // has to be turned back on in the next line.
                binding!!.className.paint.flags = Paint.UNDERLINE_TEXT_FLAG // underline
                binding!!.className.paint.isAntiAlias = true //Flag 可消除鋸齒
                binding!!.className.text = data.class_name // training class name
            }

            // 訓練的開始日期
            binding?.txtDate?.text = CalendarTool.getDateToDateStr10DefaultLocale(startDateTime)

            // 時間
            val totalSeconds = data.total_time.toDouble().toInt()
            // total_time is a numeric string of seconds and is truncated, not rounded: "1805.7"
            // becomes 1805 before secToTime formats it.
            binding?.txtTime?.text = UnitConversion.secToTime(totalSeconds) + " "

            // 卡路里
            val totalCal: String = try {
                // Rounded half-up to a whole number: "152.5" shows 153, while "0.4" rounds to 0
                // and shows "-". A non-numeric value also shows "-".
                val cal = BigDecimal.valueOf(data.total_calories.toDouble())
                    .setScale(0, RoundingMode.HALF_UP).toInt()
                if (cal == 0) "-" else cal.toString()
            } catch (e: Exception) {
                "-"
            }
            binding?.txtCalories?.text = totalCal

            // 平均心率
            binding?.avgHeartRate?.text = try {
                // Truncated like the time: "97.9" shows 97. Zero or a non-numeric value shows "-".
                val hr = data.avg_hr.toDouble().toInt()
                if (hr == 0) "-" else hr.toString()
            }
            catch (e: Exception) {
                "-"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 返回
            R.id.back -> {
                activity.onBackPressed()
            }

            // 分享
            R.id.share -> {
                // 隱藏返回鍵
                binding?.back?.visibility = View.INVISIBLE
                // 隱藏分享鍵
                binding?.share?.visibility = View.INVISIBLE

                // Posting defers the capture until after the buttons have been hidden, so they are
                // left out of the exported image. They are shown again in the same runnable, even
                // when trainingData is null and nothing is exported.
                binding?.root?.post {
                    trainingData?.let { data ->
                        // 運動資訊分享按鈕按下
                        val exportFile = getExportWorkoutImgFile()
                        // The file reference is returned even when drawing or writing failed
                        // partway, so the export page may receive a file with no content.
                        activity.changeFragmentManager.changePage(ExportWorkoutFragment(exportFile, data))
                    }

                    // 顯示返回鍵
                    binding?.back?.visibility = View.VISIBLE
                    // 顯示分享鍵
                    binding?.share?.visibility = View.VISIBLE
                }
            }

            // 刪除訓練
            R.id.deleteWorkout -> {
                // Only the positive button starts the deletion; cancel does nothing.
                activity.showCustomDialog(
                    activity.getString(R.string.delete_workout),
                    activity.getString(R.string.msg17),
                    activity.getString(R.string.delete),
                    { _, _ -> deleteTrainingDataByNo() },
                    activity.getString(R.string.cancel),
                    { _, _ -> }
                )
            }

            // 所選課程名稱
            R.id.className -> {
                // Opens the class detail page by class_id, using the Init entry type.
                trainingData?.let { data ->
                    activity.changeFragmentManager.changePage(
                        ClassesContentFragment.newInstance(
                            data.class_id,
                            null,
                            ClassesContentFragment.ComeInType.Init.toString())
                    )
                }
            }
        }
    }

    /**
     * 產生需要匯出的運動資訊的圖片
     * */
    private fun getExportWorkoutImgFile(): File? {
        // Declared outside the try so the cleanup below can recycle whatever bitmaps were created
        // before a failure.
        var headerBitmap: Bitmap? = null
        var bodyBitmap: Bitmap? = null
        var decorationBitmap: Bitmap? = null
        var exportFile: File? = null

        // The timestamped name gives each share its own file in the app's internal files
        // directory.
        try {
            // 創建要匯出的檔案給分享功能
            exportFile = File(activity.filesDir, "exportWorkoutImg${System.currentTimeMillis()}.jpg")

            // 取得 header view
            headerBitmap = Bitmap.createBitmap(binding!!.tobBar.measuredWidth, binding!!.tobBar.measuredHeight, Bitmap.Config.ARGB_8888)
            val headerCanvas = Canvas(headerBitmap)
            binding!!.tobBar.draw(headerCanvas)

            headerCanvas.save()
            headerCanvas.restore()

            // 取得 主內容 view
            bodyBitmap = Bitmap.createBitmap(binding!!.mainLayout.measuredWidth, binding!!.mainLayout.measuredHeight, Bitmap.Config.ARGB_8888)
            val bodyCanvas = Canvas(bodyBitmap)
            binding!!.mainLayout.draw(bodyCanvas)

            bodyCanvas.save()
            bodyCanvas.restore()

            // 建立空的 bitmap
            decorationBitmap = Bitmap.createBitmap(binding!!.mainLayout.measuredWidth, binding!!.tobBar.measuredHeight + binding!!.mainLayout.measuredHeight, Bitmap.Config.ARGB_8888)

            // 建立空的 canvas
            val decorationCanvas = Canvas(decorationBitmap)

            // 把 header 與 body 依序畫上
            decorationCanvas.drawBitmap(headerBitmap, 0f, 0f, null)
            // The body is drawn directly under the header. For example, a 200 px header and a 1600
            // px body give an 1800 px tall image with the body starting at y = 200. The canvas
            // width comes from mainLayout, so a wider header is clipped.
            decorationCanvas.drawBitmap(bodyBitmap, 0f, headerBitmap.height.toFloat(), null)

            decorationCanvas.save()
            decorationCanvas.restore()

            val fos = FileOutputStream(exportFile)
            // Written as JPEG at quality 100, so transparent areas lose their alpha channel.
            decorationBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each recycle has its own try, so a failure on one bitmap does not stop the others. Only
        // the file is used after this method returns.
        try {
            if (headerBitmap != null && !headerBitmap.isRecycled) {
                headerBitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (bodyBitmap != null && !bodyBitmap.isRecycled) {
                bodyBitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (decorationBitmap != null && !decorationBitmap.isRecycled) {
                decorationBitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return exportFile
    }

    //region 刪除訓練紀錄
    private fun deleteTrainingDataByNo() {
        // Without a logged-in member uuid the deletion silently does nothing, before any dialog is
        // shown.
        if (Global.getMemberData()?.sys_response_data?.guseruuid == null)
            return

        val trainingNo = this.trainingData?.trainh_no
        // A null or empty record number also returns before the loading dialog appears.
        if (TextUtils.isEmpty(trainingNo))
            return

        // Every callback path below must cancel this dialog.
        activity.showLoadDialog()
        Execute.getInstance().deleteTrainingDataByNo(
            trainingNo!!,
            Global.getMemberData()!!.sys_response_data.guseruuid,
            null,
            object : Callback {
                // On a network failure, the loading dialog is closed and a network error dialog is
                // shown.
                override fun onFailure(call: Call, e: IOException) {
                    activity.cancelLoadDialog()
                    Timber.e(e)

                    activity.showBaseDialog(
                        activity.getString(R.string.network_exception),
                        activity.getString(R.string.confirm),
                        null
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        activity.cancelLoadDialog()

                        // The body is read once and parsed. A null body or bad JSON throws into
                        // the catch below. Code "1" counts as success.
                        val result = BasicData.objectFromData(response.body!!.string())
                        if (result.sys_response_message.code == "1") {
                            val showTopListRunnable = Runnable {
                                // 返回
                                activity.onBackPressed()
                            }

                            // OkHttp callbacks normally run on a worker thread, so navigation is
                            // posted to the view's handler. If the binding is gone, nothing
                            // happens.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                // 當前已在主線程上, 直接呼叫 Runnable
                                showTopListRunnable.run()
                            } else if (binding != null) {
                                // 當前不在主線程上, 使用 post
                                binding!!.root.post(showTopListRunnable)
                            }
                        } else {
                            // Any other response code shows the same generic network error dialog.
                            activity.showBaseDialog(
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null
                            )
                        }
                    } catch (e: Exception) {
                        // Parse errors are logged at debug level and reported to the user like a
                        // network failure.
                        Timber.d(e)

                        activity.showBaseDialog(
                            activity.getString(R.string.network_exception),
                            activity.getString(R.string.confirm),
                            null
                        )
                    }
                }
            }
        )
    }
    //endregion


    //region ChildBaseFragment override function
    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }
    //endregion
}
