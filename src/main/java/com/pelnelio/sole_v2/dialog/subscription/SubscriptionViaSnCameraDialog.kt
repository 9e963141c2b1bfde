/*
 * Bottom sheet that reads a serial number with the camera and returns it to the caller as a
 * fragment result. onResume resumes the barcode preview when CAMERA is granted, or asks for the
 * permission. The launcher's answer either resumes the preview or dismisses the sheet, and onPause
 * pauses the preview again. The scanning button starts one decode. barcodeCallback then either
 * sends the trimmed text under REQUEST_KEY_SN, with RESULT_KEY_SN as the bundle key, and closes
 * the sheet, or calls enableScanning when the text is empty.
 */
package com.pelnelio.sole_v2.dialog.subscription

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.journeyapps.barcodescanner.BarcodeCallback
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.DialogSubscriptionViaSnCameraBinding

/**
 * 相機掃描序號: scans the machine's serial number label and hands it back through the fragment result REQUEST_KEY_SN
 */
class SubscriptionViaSnCameraDialog : BottomSheetDialogFragment(), View.OnClickListener {

    var binding: DialogSubscriptionViaSnCameraBinding? = null

    /**
     * Registered as a property so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) binding?.previewView?.resume() else dismissAllowingStateLoss()
        }

    private val barcodeCallback = BarcodeCallback { result ->
        val sn = result.text?.trim()
        // Surrounding whitespace has been trimmed: a read of "  ABC123 " sends "ABC123", while a
        // blank or null read sends nothing and the scan is re-enabled.
        if (sn.isNullOrEmpty()) {
            enableScanning()
        } else {
            setFragmentResult(REQUEST_KEY_SN, bundleOf(RESULT_KEY_SN to sn))
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSubscriptionViaSnCameraBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.close?.setOnClickListener(this)
        binding?.scanning?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding?.previewView?.resume()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.previewView?.pause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismissAllowingStateLoss()
            R.id.scanning -> {
                // one scan at a time: the button comes back when the scan gives no number
                v.isEnabled = false
                binding?.previewView?.decodeSingle(barcodeCallback)
            }
        }
    }

    companion object {
        /**
         * Callers listen on REQUEST_KEY_SN and read the string with RESULT_KEY_SN.
         */
        const val REQUEST_KEY_SN = "REQUEST_KEY_SN"
        const val RESULT_KEY_SN = "RESULT_KEY_SN"
    }
}
