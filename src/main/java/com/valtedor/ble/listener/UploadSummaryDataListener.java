/*
 * Callback for handing off a batch of FTMS records with session-finish state and summary id.
 */
package com.valtedor.ble.listener;

import com.valtedor.ble.data.FtmsBaseData;

import java.util.ArrayList;

public interface UploadSummaryDataListener {
    void onNoticeUpload(
            ArrayList<FtmsBaseData> ftmsDataArrayList,
            boolean isSessionFinish,
            Integer exerciseSummaryId);
}
