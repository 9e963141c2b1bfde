/*
 * Holds one page's list of program entries taken from the programs API response.
 */
package com.pelnelio.sole_v2.data

import com.pelnelio.sole_v2.data.program.GetProgramsApiData

data class ProgramsViewPage2AdapterData(
    val dataList: List<GetProgramsApiData.ResponseData.ProgramListData>
)
