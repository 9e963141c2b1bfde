// Stand-in for the LoopView library (com.weigan.loopview), which no registry serves: the members this app calls.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
