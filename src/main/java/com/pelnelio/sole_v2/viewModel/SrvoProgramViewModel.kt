/*
 * Keeps the program being edited in the view model, along with a second program slot and a custom
 * size, so they outlast configuration changes. clearSrvoProgram empties the working program.
 * resetSrvoProgramDataToDefault replaces it with a one-segment default.
 */
package com.pelnelio.sole_v2.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.pelnelio.sole_v2.data.SrvoProgramData

class SrvoProgramViewModel(application: Application): AndroidViewModel(application) {

    var srvoProgram: SrvoProgramData? = null
    var customProgramSize: Int = 0

    /**
     * Neither clearSrvoProgram nor resetSrvoProgramDataToDefault touches this field, so it keeps
     * whatever was assigned from outside.
     */
    var srvoProgramOriginal: SrvoProgramData? = null

    fun clearSrvoProgram() {
        srvoProgram = null
    }

    fun resetSrvoProgramDataToDefault() {

        val segment = SrvoProgramData.Segment().apply {
            exerciseList = listOf()
            rounds = 3
            isCustomUserSelected = true
            setIsSelected(true)
        }
        val segmentList: MutableList<SrvoProgramData.Segment> = mutableListOf(segment)

        srvoProgram = SrvoProgramData().apply {
            this.segmentList = segmentList
            setsRestTime = 30
            segmentRestTime = 60
        }
    }

}
