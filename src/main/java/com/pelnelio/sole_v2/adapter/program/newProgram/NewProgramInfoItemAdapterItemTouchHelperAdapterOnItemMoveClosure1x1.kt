/*
 * A suspend function object that stores a reordered exercise list in the view model's current
 * program, on the first segment flagged isCustomUserSelected; nothing changes if the program or
 * segment list is null or no segment is flagged.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import com.pelnelio.sole_v2.data.SrvoProgramData
import kotlinx.coroutines.CoroutineScope

internal class NewProgramInfoItemAdapterItemTouchHelperAdapterOnItemMoveClosure1x1(
    private val adapter: NewProgramInfoItemAdapter,
    private val exercises: List<SrvoProgramData.Segment.Exercise>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val customSegment = adapter.fragment.srvoProgramViewModel.srvoProgram?.segmentList?.firstOrNull {
            it.isCustomUserSelected
        }
        customSegment?.exerciseList = exercises
    }
}
