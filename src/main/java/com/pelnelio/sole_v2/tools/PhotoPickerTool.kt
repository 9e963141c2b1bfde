package com.pelnelio.sole_v2.tools

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.pelnelio.sole_v2.activity.BaseActivity

import timber.log.Timber

class PhotoPickerTool(private val activity: BaseActivity, private val callback: (uri: Uri) -> Unit) {

    // Registers a photo picker activity launcher in single-select mode
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Timber.d("PhotoPickerURI: $uri")
                // Only a chosen image reaches the callback. Cancelling just logs, and the caller
                // is never notified.
                callback(uri)
            } else {
                Timber.d("PhotoPicker No media selected")
            }
        }

    fun openPhotoPicker() {
        // Launch the photo picker and let the user choose only images.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
