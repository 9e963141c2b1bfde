/*
 * Finds the first class type with code "SV" in the adapter of the fragment's type list. It
 * serializes that type to JSON with Gson and opens a CategoryFragment built from the string.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import com.google.gson.Gson
import com.pelnelio.sole_v2.adapter.classes.ClassesTypeAdapter

/**
 * 找出代碼為 "SV" 的課程類型，並切換到對應的 CategoryFragment
 */
class ClassesFragmentGotToClassesSrvoPageInvokeSuspendInlinedWithCreatedClosure1x1(
    private val fragment: ClassesFragment,
) : Function0<Unit> {
    override fun invoke() {
        // A missing binding or list, or an adapter that is not a ClassesTypeAdapter, yields null,
        // so no page change happens.
        val svAdapter = fragment.binding?.classesTypeList?.adapter as? ClassesTypeAdapter
        val svType = svAdapter?.currentList?.firstOrNull {
            it.code == "SV"
        }

        if (svType != null) {
            val jsonString = Gson().toJson(svType)
            fragment.changeChildFragmentManager?.changePage(CategoryFragment.newInstance(jsonString))
        }
    }
}
