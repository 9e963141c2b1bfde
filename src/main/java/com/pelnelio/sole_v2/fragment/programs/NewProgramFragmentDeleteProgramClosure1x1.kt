/*
 * A suspend function that leaves the program editor after a delete. For NEW it pops back. For EDIT
 * it restores srvoProgramOriginal into the view model and returns to ProgramsInfoFragment.
 */
package com.pelnelio.sole_v2.fragment.programs

import kotlinx.coroutines.CoroutineScope

/**
 * 刪除課表的返回處理
 */
internal class NewProgramFragmentDeleteProgramClosure1x1(
    private val fragment: NewProgramFragment
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        when (fragment.showType) {
            NewProgramFragment.ShowType.NEW -> fragment.activity.onBackPressed()
            NewProgramFragment.ShowType.EDIT -> {
                // This restores the snapshot taken before editing, so ProgramsInfoFragment is
                // shown again with the original program rather than the edited one.
                fragment.srvoProgramViewModel.srvoProgram = fragment.srvoProgramViewModel.srvoProgramOriginal
                fragment.activity.changeFragmentManager?.backToFragment(ProgramsInfoFragment::class.java, null)
            }
        }
}
