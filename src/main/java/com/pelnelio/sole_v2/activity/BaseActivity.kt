/*
 * Gives every screen shared UI helpers: one reusable loading spinner, alert and custom-layout
 * dialogs, a snackbar, status-bar and keep-screen-on switches, photo picking and speech. The
 * dialog and snackbar helpers post their work with runOnUiThread. The dialog helpers show nothing
 * once the activity is finishing. Custom dialogs inflate a binding and let a lambda fill it inside
 * showCustomView before showing. Their buttons are plain views wired by setButton rather than
 * AlertDialog buttons.
 */
package com.pelnelio.sole_v2.activity

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.LayoutCustomDialogBinding
import com.pelnelio.sole_v2.databinding.LayoutCustomOneBtnDialogBinding
import com.pelnelio.sole_v2.databinding.LayoutCustomVerticalThreeBtnDialogBinding
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.extension.setAppearanceStatusBars
import com.pelnelio.sole_v2.tools.PhotoPickerTool

/**
 * App 的 Activity 基底: 讀取中與提示對話框, 狀態列, 螢幕常亮, 選取照片, 語音播報.
 * 對話框相關函式可在任何執行緒呼叫.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Snackbar 的文字顏色 */
    enum class ForegroundColor(@ColorRes val colorResId: Int) {
        RED(R.color.red_9d2227)
    }

    /** 選取照片, 結果交給 [onPhotoPicked] */
    @JvmField
    val photoPickerHelper = PhotoPickerTool(this) { uri -> onPhotoPicked(uri) }

    /**
     * One spinner dialog per activity. It is created on the first showLoadDialog and reused after
     * that. Cancel and dismiss only hide it, so the same instance shows again next time.
     */
    private var loadDialog: Dialog? = null

    /** 選好照片 */
    protected open fun onPhotoPicked(uri: Uri) {}

    /* ================================================================ 讀取中 */

    fun showLoadDialog() = runOnUiThread {
        if (isFinishing) return@runOnUiThread
        // The dialog is not cancelable, so back press or an outside tap cannot hide the spinner;
        // only cancelLoadDialog or dismissLoadDialog can. The transparent window background leaves
        // only the ProgressBar visible.
        val dialog = loadDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(this@BaseActivity))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { loadDialog = it }
        // The isShowing check makes repeated calls harmless: two overlapping loads show one
        // spinner, and a single dismiss hides it for both.
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * cancel runs the dialog's cancel path before dismissing, while dismissLoadDialog dismisses
     * directly. No cancel listener is set here, so both simply hide the spinner.
     */
    fun cancelLoadDialog() = runOnUiThread { loadDialog?.cancel() }

    fun dismissLoadDialog() = runOnUiThread { loadDialog?.dismiss() }

    /* ================================================================ 對話框 */

    fun showBaseDialog(message: String?, confirmBtnText: String?, confirmBtnListener: DialogInterface.OnClickListener?) =
        runOnUiThread {
            // Showing a dialog on an activity whose window is going away can fail, so the request
            // is dropped instead.
            if (isFinishing) return@runOnUiThread
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(confirmBtnText, confirmBtnListener)
                .setCancelable(false)
                .show()
        }

    fun showBaseListDialog(title: String?, items: Array<String>, listener: DialogInterface.OnClickListener?) =
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            AlertDialog.Builder(this).setTitle(title).setItems(items, listener).show()
        }

    fun showCustomOneBtnDialog(title: String?, message: String?, btnText: String?, listener: DialogInterface.OnClickListener?) =
        runOnUiThread {
            val binding = LayoutCustomOneBtnDialogBinding.inflate(layoutInflater)
            // The binding is inflated before showCustomView checks isFinishing. On a finishing
            // activity the layout is therefore built and discarded without being shown.
            showCustomView(binding.root) { dialog ->
                binding.title.setTextOrGone(title)
                binding.textMsg.setTextOrGone(message)
                binding.btn.setButton(dialog, btnText, DialogInterface.BUTTON_POSITIVE, listener)
            }
        }

    fun showCustomDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) = runOnUiThread {
        val binding = LayoutCustomDialogBinding.inflate(layoutInflater)
        showCustomView(binding.root) { dialog ->
            binding.textTitle.setTextOrGone(title)
            binding.textMsg.setTextOrGone(message)
            binding.btnYes.setButton(dialog, positiveText, DialogInterface.BUTTON_POSITIVE, positiveListener)
            binding.btnNo.setButton(dialog, negativeText, DialogInterface.BUTTON_NEGATIVE, negativeListener)
        }
    }

    /** 沒有標題的 [showCustomDialog] */
    fun showCustomDialog(
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) = showCustomDialog(null, message, positiveText, positiveListener, negativeText, negativeListener)

    /** 三個上下排列按鈕的對話框 */
    fun showCustomVerticalThreeBtnDialog(
        message: String?,
        oneBtnText: String?,
        oneBtnListener: DialogInterface.OnClickListener?,
        twoBtnText: String?,
        twoBtnListener: DialogInterface.OnClickListener?,
        threeBtnText: String?,
        threeBtnListener: DialogInterface.OnClickListener?
    ) = runOnUiThread {
        val binding = LayoutCustomVerticalThreeBtnDialogBinding.inflate(layoutInflater)
        showCustomView(binding.root) { dialog ->
            binding.textTitle.setTextOrGone(null)
            binding.textMsg.setTextOrGone(message)
            binding.oneBtn.setButton(dialog, oneBtnText, DialogInterface.BUTTON_POSITIVE, oneBtnListener)
            binding.twoBtn.setButton(dialog, twoBtnText, DialogInterface.BUTTON_NEUTRAL, twoBtnListener)
            binding.threeBtn.setButton(dialog, threeBtnText, DialogInterface.BUTTON_NEGATIVE, threeBtnListener)
        }
    }

    private fun showCustomView(view: View, bind: (AlertDialog) -> Unit) {
        if (isFinishing) return
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // bind runs before show, so texts, visibilities and click handlers are in place when the
        // dialog first draws. Each handler also captures the dialog it must dismiss.
        bind(dialog)
        dialog.show()
    }

    private fun TextView.setTextOrGone(value: String?) {
        text = value
        // Both null and empty text hide the view. A dialog with no title therefore collapses the
        // title row instead of leaving a blank gap.
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** 按下後關閉對話框並通知 listener */
    private fun TextView.setButton(dialog: AlertDialog, value: String?, which: Int, listener: DialogInterface.OnClickListener?) {
        text = value
        setOnClickListener {
            // Every tap closes the dialog, even when the listener is null. The listener then
            // receives this dialog and the given button constant, as a standard AlertDialog button
            // would pass them.
            dialog.dismiss()
            listener?.onClick(dialog, which)
        }
    }

    fun showSnackBar(message: String, foregroundColor: ForegroundColor) = runOnUiThread {
        // The snackbar attaches to the window's content root, so it works over any subclass
        // layout. Only the text color depends on foregroundColor.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
            .setTextColor(ContextCompat.getColor(this, foregroundColor.colorResId))
            .show()
    }

    /* ================================================================ 畫面 */

    /** 狀態列圖示: true 為深色圖示 (淺色狀態列), false 為白色圖示 */
    fun setStatusBarIcon(isLightStatusBarIcon: Boolean) {
        setAppearanceStatusBars(isLightStatusBarIcon)
    }

    /** 螢幕保持常亮 */
    fun setScreenOn(isScreenOn: Boolean) {
        // The flag affects only this activity's window and stays set until a later call passes
        // false.
        if (isScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** 語音播報 (語音開啟時) */
    fun ttsSpeak(text: String) {
        if (!myApplication.isTtsOnOff) return
        // QUEUE_ADD makes each phrase wait for the one before it instead of cutting it off. The
        // text doubles as the utterance ID. Nothing is spoken while the engine is still null.
        myApplication.textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, text)
    }
}
