/*
 * Base fragment extended with a public child-fragment manager field, initially null.
 */
package com.pelnelio.sole_v2.fragment.base;

import com.pelnelio.sole_v2.manager.ChangeChildFragmentManager;

public abstract class ChildBaseFragment extends BaseFragment {

    public ChangeChildFragmentManager changeChildFragmentManager = null;
}
