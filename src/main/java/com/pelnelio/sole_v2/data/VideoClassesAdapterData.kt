package com.pelnelio.sole_v2.data

import com.pelnelio.sole_v2.data.videoClass.VideoClassesData

// One group of the video classes list: the classes sharing a class time
data class VideoClassesAdapterData(
    val classTime: String,
    val list: List<VideoClassesData>
)
