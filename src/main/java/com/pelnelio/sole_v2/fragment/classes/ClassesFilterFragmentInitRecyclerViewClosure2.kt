/*
 * Filter-list item click listener whose two onClick overloads, position only and position plus
 * string, are empty.
 */
package com.pelnelio.sole_v2.fragment.classes

import com.pelnelio.sole_v2.listener.OnItemClickListener

class ClassesFilterFragmentInitRecyclerViewClosure2 : OnItemClickListener {

    override fun onClick(pos: Int) {}

    override fun onClick(pos: Int, string: String) {}
}
