/*
 * Hosts four tab pages (classes, progress, history, goals) as child fragments that
 * ChangeChildFragmentManager swaps inside the layout's frame. The child fragment instances and the
 * binding are kept for this fragment's lifetime, so switching tabs or recreating the view reuses
 * them. Tab selection is the single path to a page change: the listener added in initViews maps a
 * tab position to a child fragment and an analytics event, and goClasses, setBestList, goHistory
 * and goGoal select tabs to drive it. The isScrollBest and isGoGoal flags carry requests made
 * before a tab is shown, and first setup also starts uploads, user identification and a periodic
 * in-app review prompt.
 */
package com.pelnelio.sole_v2.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentMainBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.mainChildFragments.GoalsFragment;
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.ClassesFragment;
import com.pelnelio.sole_v2.fragment.mainChildFragments.history.HistoryFragment;
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.ProgressFragment;
import com.pelnelio.sole_v2.helper.MixpanelHelper;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.manager.ChangeChildFragmentManager;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import timber.log.Timber;

public class MainFragment extends BaseFragment {
    private FragmentMainBinding binding;
    /**
     * Created in onCreate with the child fragment manager and unregistered in onDestroy; callers
     * outside this class read it through this public field.
     */
    public ChangeChildFragmentManager changeChildFragmentManager;

    private final HistoryFragment historyFragment = new HistoryFragment();
    private final ProgressFragment progressFragment = new ProgressFragment();
    private final GoalsFragment goalsFragment = new GoalsFragment();
    private final ClassesFragment classesFragment = new ClassesFragment();

    /**
     * One-shot request to scroll the progress page to its best list; consumed and reset the next
     * time tab 1 is selected.
     */
    private boolean isScrollBest = false;
    /**
     * One-shot request, set before first setup, to open the goals tab instead of the classes tab.
     */
    private boolean isGoGoal = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        changeChildFragmentManager = new ChangeChildFragmentManager(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            final ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        }

        // Set on every view creation because the frame id comes from the current binding's layout.
        changeChildFragmentManager.setFrameLayoutId(binding.frameLayout.getId());

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Refreshed on every call, while the setup below runs only on the first creation.
        changeChildFragmentManager.setActivity(activity);

        if (isFirstCreate) {
            // Removing old listeners first keeps a second setup from adding a duplicate listener
            // that would change pages twice.
            binding.tabLayout.clearOnTabSelectedListeners();
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Timber.d("onTabSelected tab=%s", tab.getPosition());

                    switch (tab.getPosition()) {
                        case 0: // Classes
                            changeChildFragmentManager.changePage(classesFragment);
                            MixpanelHelper.INSTANCE.trackMixpanelEvent(activity, "Click", "tag_1");
                            break;
                        case 1: // Progress
                            // The flag is handed over before the page is shown and then cleared,
                            // so later visits to this tab do not scroll again.
                            progressFragment.setisScrollBest(isScrollBest);
                            if(isScrollBest)
                                isScrollBest = false;
                            changeChildFragmentManager.changePage(progressFragment);
                            MixpanelHelper.INSTANCE.trackMixpanelEvent(activity, "Click", "tag_2");
                            break;
                        case 2: // History
                            changeChildFragmentManager.changePage(historyFragment);
                            MixpanelHelper.INSTANCE.trackMixpanelEvent(activity, "Click", "tag_3");
                            break;
                        case 3: // Goals
                            changeChildFragmentManager.changePage(goalsFragment);
                            MixpanelHelper.INSTANCE.trackMixpanelEvent(activity, "Click", "tag_4");
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Timber.d("onTabUnselected tab=%s", tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Timber.d("onTabReselected tab=%s", tab.getPosition());
                    // Tapping the selected tab again calls clearPage on the child manager instead
                    // of changing page.
                    changeChildFragmentManager.clearPage();
                }
            });

            if (isGoGoal) {
                isGoGoal = false;
                // Selecting tab 3 fires onTabSelected, which shows the goals page, so no direct
                // page change is needed here.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(3));
            } else {
                // Classes is shown directly because selecting tab 0 fires onTabSelected only if
                // another tab is currently selected.
                changeChildFragmentManager.changePage(classesFragment);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
            }

            // Deferred to the view's message queue so the banner request runs after this setup
            // finishes.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    activity.getBanner("1");
                }
            });

            activity.notifyIntent();

            googlePlayReview();

            if (activity.getApplication() instanceof MyApplication) {
                MyApplication application = (MyApplication) activity.getApplication();

                // Both calls are skipped when the application object is not MyApplication.
                application.getSrvoWorkoutManager().srTrainingUploadExercises();

                String accNo = Global.getLoginAccountNo();

                if (accNo != null) {
                    application.getMixpanelManager().identifyUser(accNo);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        changeChildFragmentManager.unregisterFragmentLifecycleCallbacks();
    }

    public void setIsScrollBest(boolean isScrollBest) {
        this.isScrollBest = isScrollBest;
    }

    public void setGoGoal(boolean isGoGoal) {
        this.isGoGoal = isGoGoal;
    }

    /**
     * Prompts for a store review at most about every two months, measured from a stored date. The
     * first call only stores now; later calls count whole months since the stored date, so a date
     * stored on the 10th gives 1 on the 9th two months later and 2 from the 10th on. A failed
     * calculation leaves -1 and stores now; a stored date exactly one month ahead also gives -1
     * and is reset, while other negative values change nothing. At 2 or more, the review flow
     * starts when cached review info exists, and completion stores a new date.
     */
    private void googlePlayReview() {
        Timber.d("googlePlayReview");

        try {
            LocalDateTime reviewDateTime = SharedPreferencesHelper.getAppReviewDateTime(activity);
            if (reviewDateTime == null) {
                SharedPreferencesHelper.saveAppReviewDateTime(activity);
            } else {
                long monthDiff = -1;
                try {
                    monthDiff = ChronoUnit.MONTHS.between(reviewDateTime, LocalDateTime.now());
                } catch (Exception e) {
                    Timber.e(e);
                }

                Timber.d("googlePlayReview monthDiff=%s", monthDiff);

                if (monthDiff == -1) {
                    SharedPreferencesHelper.saveAppReviewDateTime(activity);
                }

                if (monthDiff >= 2) {
                    Application application = activity.getApplication();
                    if (application instanceof MyApplication) {
                        MyApplication myApplication = (MyApplication) application;
                        ReviewInfo reviewInfo = myApplication.getReviewInfo();
                        if (reviewInfo != null) {
                            Task<Void> task = myApplication.getReviewManager().launchReviewFlow(activity, reviewInfo);
                            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    Timber.d("googlePlayReview launchReview onSuccess");
                                }
                            });
                            task.addOnCanceledListener(new OnCanceledListener() {
                                @Override
                                public void onCanceled() {
                                    Timber.d("googlePlayReview launchReview onCanceled");
                                }
                            });
                            task.addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    Timber.e("googlePlayReview launchReview onFailure");
                                    Timber.e(e);
                                }
                            });
                            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    Timber.d("googlePlayReview launchReview onComplete");
                                    // Runs after success, cancel or failure alike, so the
                                    // two-month wait restarts whatever the outcome.
                                    SharedPreferencesHelper.saveAppReviewDateTime(activity);
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void goClasses() {
        // Already on classes: nothing to do, and selecting the current tab again would trigger the
        // reselect path.
        if (changeChildFragmentManager.getNowFragment() instanceof ClassesFragment) {
            return;
        }
        // The binding is null before the first onCreateView, in which case the call is ignored.
        if (binding != null)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
    }

    public void setBestList(){
        // Already on progress: scroll directly, because selecting the current tab would not run
        // the tab 1 case.
        if (changeChildFragmentManager.getNowFragment() instanceof ProgressFragment) {
            ProgressFragment progressF = (ProgressFragment) changeChildFragmentManager.getNowFragment();
            progressF.scrollBestList();
        }else{
            // Otherwise the flag is passed to the progress page by the tab 1 case when the
            // selection below fires it; if the binding is null the flag waits for a later
            // selection.
            isScrollBest = true;
            if(binding != null)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
        }
    }

    public void goHistory() {
        if (changeChildFragmentManager.getNowFragment() instanceof HistoryFragment) {
            return;
        }
        if (binding != null)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2));
    }

    public void goGoal() {
        if (changeChildFragmentManager.getNowFragment() instanceof GoalsFragment) {
            return;
        }
        if (binding != null)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(3));
    }

    /**
     * Null until the first onCreateView.
     */
    public FragmentMainBinding getBinding() {
        return binding;
    }

    public ClassesFragment getClassesFragment() {
        return classesFragment;
    }
}
