/*
 * Swaps SrvoBaseFragment pages into one container of a SrvoWorkoutActivity and pops the back stack
 * to return to an earlier page. changePage builds a replace transaction, either adds it to the
 * back stack or clears the stack, and commits it on the main thread. backToFragment records a
 * target class and pops one entry; the fragment lifecycle callback then checks each newly created
 * view and keeps popping until a view of that class appears. The target class and its completion
 * runnable are shared state guarded by one lock, and the activity lifecycle observer registers and
 * unregisters those callbacks.
 */
package com.pelnelio.sole_v2.manager

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base.SrvoBaseFragment
import timber.log.Timber

class SrvoChangeFragmentManager(
    private val activity: SrvoWorkoutActivity,
    private val frameLayoutId: Int
) {
    /**
     * Lock object for backToFragmentClass and backToFragmentCompleteRunnable, which are written
     * from backToFragment, changePage and the view-created callback, possibly on different
     * threads.
     */
    private val backToFragmentLook = Any()
    /**
     * Non-null only while a return to an earlier page is in progress; isBackToFragment reads this.
     */
    private var backToFragmentClass: Class<out SrvoBaseFragment>? = null
    /**
     * Run on the UI thread once a view of backToFragmentClass has been created, then dropped.
     */
    private var backToFragmentCompleteRunnable: Runnable? = null

    /**
     * 取得 Fragment Manager
     */
    lateinit var fragmentManager: FragmentManager
        private set

    /**
     * lifecycle callbacks
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // Callbacks are registered non-recursively, so only fragments directly in this manager are
        // reported, not child fragments.
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Pairs with the registration in onCreate so the callbacks are not left attached after
            // the activity is destroyed.
            unregisterFragmentLifecycleCallbacks()
        }
    }

    /**
     * fragment lifecycle callbacks
     */
    private val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentPreAttached(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                context: Context
            ) {
                super.onFragmentPreAttached(fragmentManager, fragment, context)
                Timber.d("onFragmentPreAttached Fragment=%s", fragment.toString())
            }

            override fun onFragmentAttached(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                context: Context
            ) {
                super.onFragmentAttached(fragmentManager, fragment, context)
                Timber.d("onFragmentAttached Fragment=%s", fragment.toString())
            }

            override fun onFragmentPreCreated(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentPreCreated(fragmentManager, fragment, savedInstanceState)
                Timber.d("fonFragmentPreCreated Fragment=%s", fragment.toString())
            }

            override fun onFragmentCreated(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentCreated(fragmentManager, fragment, savedInstanceState)
                Timber.d("onFragmentCreated Fragment=%s", fragment.toString())
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun onFragmentActivityCreated(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentActivityCreated(fragmentManager, fragment, savedInstanceState)
                Timber.d("onFragmentActivityCreated Fragment=%s", fragment.toString())
            }

            override fun onFragmentViewCreated(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                view: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fragmentManager, fragment, view, savedInstanceState)
                Timber.d("onFragmentViewCreated Fragment=%s", fragment.toString())
                // This is the second half of backToFragment: each pop re-creates the view of the
                // fragment underneath, and this block decides whether to stop or pop again.
                synchronized(backToFragmentLook) {
                    if (backToFragmentClass != null) {
                        // A match ends the return: the target is cleared before the runnable is
                        // posted, so a later changePage or pop is not treated as part of this
                        // return.
                        if (backToFragmentClass!!.isInstance(fragment)) {
                            backToFragmentClass = null
                            if (backToFragmentCompleteRunnable != null) {
                                activity.runOnUiThread(backToFragmentCompleteRunnable)
                            }
                            backToFragmentCompleteRunnable = null
                        } else {
                            // Reached only while backToFragmentClass is non-null, so this holds
                            // here; the intermediate fragment is removed so it does not stay in
                            // the container.
                            if (isBackToFragment) {
                                this@SrvoChangeFragmentManager.fragmentManager
                                    .beginTransaction()
                                    .remove(fragment)
                                    .commit()
                            }

                            // Pops one more entry; its view creation re-enters this callback, so
                            // popping repeats until the target class shows up. For example, with
                            // stack A, B, C and target A, the pop shows B, which is removed and
                            // popped, and then A matches.
                            closePage()
                        }
                    }
                }
            }

            override fun onFragmentStarted(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentStarted(fragmentManager, fragment)
                Timber.d("onFragmentStarted Fragment=%s", fragment.toString())
            }

            override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentResumed(fragmentManager, fragment)
                Timber.d("onFragmentResumed Fragment=%s", fragment.toString())
            }

            override fun onFragmentPaused(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentPaused(fragmentManager, fragment)
                Timber.d("onFragmentPaused Fragment=%s", fragment.toString())
            }

            override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentStopped(fragmentManager, fragment)
                Timber.d("onFragmentStopped Fragment=%s", fragment.toString())
            }

            override fun onFragmentSaveInstanceState(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                outState: Bundle
            ) {
                super.onFragmentSaveInstanceState(fragmentManager, fragment, outState)
                Timber.d("onFragmentSaveInstanceState Fragment=%s", fragment.toString())
            }

            override fun onFragmentViewDestroyed(
                fragmentManager: FragmentManager,
                fragment: Fragment
            ) {
                super.onFragmentViewDestroyed(fragmentManager, fragment)
                Timber.d("onFragmentViewDestroyed Fragment=%s", fragment.toString())
            }

            override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentDestroyed(fragmentManager, fragment)
                Timber.d("onFragmentDestroyed Fragment=%s", fragment.toString())
            }

            override fun onFragmentDetached(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentDetached(fragmentManager, fragment)
                Timber.d("onFragmentDetached Fragment=%s", fragment.toString())
            }

        }


    init {
        activity.lifecycle.addObserver(lifecycleObserver)
        // All transactions and back stack calls below go through the activity's support
        // FragmentManager.
        fragmentManager = activity.supportFragmentManager
    }

    fun unregisterFragmentLifecycleCallbacks() {
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    //切換頁面
    fun changePage(baseFragment: SrvoBaseFragment) {
        // Any pending backToFragment is cancelled first, so a new page is not taken for an
        // intermediate page and popped.
        val checkRunnable = Runnable {
            synchronized(backToFragmentLook) {
                backToFragmentCompleteRunnable = null
                backToFragmentClass = null
            }

            //設置fragment tag
            val tag = baseFragment::class.java.simpleName

            //create Transaction
            val fragmentTransaction = fragmentManager.beginTransaction()

            // Lets the FragmentManager optimise the replace together with other queued operations.
            fragmentTransaction.setReorderingAllowed(true)
            baseFragment.isNotAnimations()

            //替換Fragment
            fragmentTransaction.replace(frameLayoutId, baseFragment, tag)

            //返回堆棧
            if (!baseFragment.isNotAddToBackStack()) {
                fragmentTransaction.addToBackStack(tag)
            } else {
                // The pops are queued before the commit below, so earlier entries are gone when
                // the replace runs and the new page becomes the stack's root.
                clearBackStack()
            }

            activity.runOnUiThread {
                // After onSaveInstanceState a plain commit throws IllegalStateException;
                // committing with state loss avoids that, but the change can be lost if the
                // activity is restored.
                if (fragmentManager.isStateSaved) {
                    fragmentTransaction.commitAllowingStateLoss()
                } else {
                    fragmentTransaction.commit()
                }
            }
        }
        // On the main thread the transaction is built and committed at once; from other threads
        // the whole runnable is posted to the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            checkRunnable.run()
        } else {
            activity.runOnUiThread(checkRunnable)
        }
    }

    //清空所有堆棧
    fun clearBackStack() {
        // The count is read once; popBackStack only queues a pop, so, for example, 3 entries queue
        // 3 pops that run later.
        val entryCount = fragmentManager.backStackEntryCount
        for (i in 0 until entryCount) {
            fragmentManager.popBackStack()
        }
    }

    //清空所有堆棧(立即)
    fun clearBackStackNow() {
        // popBackStackImmediate runs each pop synchronously on the calling thread; with 3 entries,
        // 3 pops are executed before the method returns.
        val entryCount = fragmentManager.backStackEntryCount
        for (i in 0 until entryCount) {
            fragmentManager.popBackStackImmediate()
        }
    }

    //關閉頁面
    fun closePage() {
        // Queued pop of the top entry; it does nothing when the stack is empty.
        fragmentManager.popBackStack()
    }

    //關閉頁面(立即)
    fun closePageNow() {
        fragmentManager.popBackStackImmediate()
    }

    //取得現在的Fragment
    val nowFragment: Fragment?
        get() {
            // Returns the first visible fragment in the manager's list order, or null when none is
            // visible, for example while the list is empty.
            for (fragment in fragmentManager.fragments) {
                if (fragment != null && fragment.isVisible) {
                    return fragment
                }
            }

            return null
        }

    //目前頁面是否需要加入堆棧
    val isAddToBackStack: Boolean
        get() {
            val fragment = nowFragment
            // A null result or a fragment that is not a SrvoBaseFragment gives false.
            if (fragment is SrvoBaseFragment) {
                return !fragment.isNotAddToBackStack()
            }

            return false
        }

    fun <T : SrvoBaseFragment> backToFragment(
        fragmentClassOfT: Class<T>,
        backToFragmentCompleteRunnable: Runnable? = null
    ) {
        // The lookup relies on the simpleName tag set in changePage; if no such fragment exists,
        // nothing is popped and the runnable is never run.
        if (fragmentManager.findFragmentByTag(fragmentClassOfT.simpleName) == null) return

        synchronized(backToFragmentLook) {
            // Target and runnable are set before the pop so the view-created callback sees them
            // when the page underneath is shown.
            backToFragmentClass = fragmentClassOfT
            this.backToFragmentCompleteRunnable = backToFragmentCompleteRunnable
            closePage()
        }
    }

    val isBackToFragment: Boolean
        get() {
            // Reads the target under the same lock used for writing it.
            synchronized(backToFragmentLook) { return backToFragmentClass != null }
        }
}
