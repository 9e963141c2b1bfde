/*
 * Shows a screen for exporting a finished workout to Fitbit, Strava or MapMyFitness, or for
 * sharing a screenshot image of it. Each constructor stores the screenshot file and one of two
 * workout record types, leaving the other record null. A click on a button starts the matching
 * upload activity through an activity-result launcher, and that launcher's callback shows a
 * success or failure dialog. Before Fitbit and Strava uploads, the stored login state is checked
 * so that the user can keep the current account or sign in as another. The screenshot file is
 * deleted when the fragment is destroyed.
 */
package com.pelnelio.sole_v2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.FitbitAuthenticationActivity;
import com.pelnelio.sole_v2.activity.MapMyFitnessActivity;
import com.pelnelio.sole_v2.activity.StravaActivity;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;
import com.pelnelio.sole_v2.databinding.FragmentExportWorkoutBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.LocalShareUtil;

import java.io.File;

import timber.log.Timber;

public class ExportWorkoutFragment extends BaseFragment {

    private FragmentExportWorkoutBinding binding;
    /**
     * Set to true when onCreateView inflates a new binding, set to false when it reuses the old
     * one, and reset to false in onResume.
     */
    private boolean isCreateBinding = false;
    /**
     * One of the two record fields is expected to be set. If both are non-null, each export branch
     * in onClick uses this one.
     */
    private TrainingDataByNoData.SysResponseDataBean trainingData;
    private SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData srvoTrainingData;
    /**
     * Deleted in onDestroy. If it is null, the share button does nothing and nothing is deleted.
     */
    private final File screenshotFile;

    /**
     * Leaves srvoTrainingData null, so the export branches choose trainingData.
     */
    public ExportWorkoutFragment(File screenshotFile, TrainingDataByNoData.SysResponseDataBean trainingData) {
        this.screenshotFile = screenshotFile;
        this.trainingData = trainingData;
    }

    /**
     * Leaves trainingData null, so the export branches fall through to srvoTrainingData.
     */
    public ExportWorkoutFragment(File screenshotFile, SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData srvoTrainingData) {
        this.screenshotFile = screenshotFile;
        this.srvoTrainingData = srvoTrainingData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the view. If the old root is still attached to a parent, for
        // example during a transition, it is detached first. A view that already has a parent
        // cannot be added to a new container.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            // Passes false for attach, because the fragment manager adds the returned root itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_export_workout, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Reads the binding, so it must run after onCreateView has created it.
        setStatusBarViewHeight(binding.statusBarHeight);
        // All five buttons send clicks to this fragment's onClick, which dispatches on the view
        // id.
        binding.cancel.setOnClickListener(this);
        binding.fitbit.setOnClickListener(this);
        binding.strava.setOnClickListener(this);
        binding.mapMyFitness.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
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
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first resume, a reused or new binding both read as false.
        isCreateBinding = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // File.delete returns false rather than throwing when the file is missing, and the result
        // is only logged. The catch covers exceptions such as a SecurityException.
        if (screenshotFile != null) {
            try {
                Timber.d("screenshotFile delete=%s", screenshotFile.delete());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Cancel behaves exactly like the system back action.
                activity.onBackPressed();
                break;

            case R.id.fitbit: {
                // isTokenTimeOut is a nullable Boolean, and token_2 is assumed non-null because
                // isEmpty is called on it directly. The prompt appears only when both show a live
                // login: timeout false and token non-empty. A null timeout, a true timeout or an
                // empty token each skip to the direct launch.
                Boolean isTokenTimeOut = FitbitAuthenticationActivity.isTokenTimeOut(activity);
                String token_2 = FitbitAuthenticationActivity.getToken_2(activity);
                if (isTokenTimeOut != null && !isTokenTimeOut && !token_2.isEmpty()) {
                    // Yes relaunches with the current login. Another user opens a second dialog
                    // about closing the browser, then clears the token and launches. Cancel does
                    // nothing.
                    activity.showCustomVerticalThreeBtnDialog(getString(R.string.export_workout_login_other_user), getString(R.string.yes), (dialog, which) -> {
                        if (trainingData != null) {
                            fitbitActivityResultLauncher.launch(FitbitAuthenticationActivity.getIntent(activity, trainingData));
                        } else if (srvoTrainingData != null) {
                            fitbitActivityResultLauncher.launch(FitbitAuthenticationActivity.getIntent(activity, srvoTrainingData));
                        }
                    }, getString(R.string.another_user), (dialog, which) -> activity.showCustomOneBtnDialog(getString(R.string.close_browser_msg), null, getString(R.string.ok), (dialog1, which1) -> {
                        // The token is cleared before launching, so the authentication activity
                        // does not reuse the previous account.
                        FitbitAuthenticationActivity.clearToken(activity);
                        if (trainingData != null) {
                            fitbitActivityResultLauncher.launch(FitbitAuthenticationActivity.getIntent(activity, trainingData));
                        } else if (srvoTrainingData != null) {
                            fitbitActivityResultLauncher.launch(FitbitAuthenticationActivity.getIntent(activity, srvoTrainingData));
                        }
                    }), getString(R.string.cancel), (dialog, which) -> {
                    });
                } else {
                    // With no valid login, the upload starts at once. If both records are null, no
                    // activity is started.
                    if (trainingData != null) {
                        fitbitActivityResultLauncher.launch(FitbitAuthenticationActivity.getIntent(activity, trainingData));
                    } else if (srvoTrainingData != null) {
                        fitbitActivityResultLauncher.launch(FitbitAuthenticationActivity.getIntent(activity, srvoTrainingData));
                    }
                }
                break;
            }

            case R.id.strava: {
                // Follows the same login check and three-way dialog as the Fitbit branch, but with
                // Strava's token store and launcher.
                Boolean isTokenTimeOut = StravaActivity.isTokenTimeOut(activity);
                String token_2 = StravaActivity.getToken_2(activity);
                if (isTokenTimeOut != null && !isTokenTimeOut && !token_2.isEmpty()) {
                    activity.showCustomVerticalThreeBtnDialog(getString(R.string.export_workout_login_other_user), getString(R.string.yes), (dialog, which) -> {
                        if (trainingData != null) {
                            stravaActivityResultLauncher.launch(StravaActivity.getIntent(activity, trainingData));
                        } else if (srvoTrainingData != null) {
                            stravaActivityResultLauncher.launch(StravaActivity.getIntent(activity, srvoTrainingData));
                        }
                    }, getString(R.string.another_user), (dialog, which) -> activity.showCustomOneBtnDialog(getString(R.string.close_browser_msg), null, getString(R.string.ok), (dialog1, which1) -> {
                        // Clearing first makes the Strava activity begin a fresh sign-in for the
                        // other user.
                        StravaActivity.clearToken(activity);
                        if (trainingData != null) {
                            stravaActivityResultLauncher.launch(StravaActivity.getIntent(activity, trainingData));
                        } else if (srvoTrainingData != null) {
                            stravaActivityResultLauncher.launch(StravaActivity.getIntent(activity, srvoTrainingData));
                        }
                    }), getString(R.string.cancel), (dialog, which) -> {
                    });
                } else {
                    if (trainingData != null) {
                        stravaActivityResultLauncher.launch(StravaActivity.getIntent(activity, trainingData));
                    } else if (srvoTrainingData != null) {
                        stravaActivityResultLauncher.launch(StravaActivity.getIntent(activity, srvoTrainingData));
                    }
                }
                break;
            }

            case R.id.mapMyFitness: {
                // MapMyFitness has no token check here, so it always launches directly when a
                // record is present.
                if (trainingData != null) {
                    mapMyFitnessActivityResultLauncher.launch(MapMyFitnessActivity.getIntent(activity, trainingData));
                } else if (srvoTrainingData != null) {
                    mapMyFitnessActivityResultLauncher.launch(MapMyFitnessActivity.getIntent(activity, srvoTrainingData));
                }
                break;
            }

            case R.id.shareImage: {
                if (screenshotFile != null) {
                    // Shares by file path. Because of the null check above, a missing screenshot
                    // leaves this button silent.
                    LocalShareUtil.shareImg(activity, screenshotFile.getPath(), null);
                }
                break;
            }
        }
    }

    /**
     * Launchers are registered in field initializers, so registration happens while the fragment
     * is constructed. The Activity Result API requires this before the fragment reaches STARTED;
     * registering inside onClick would throw.
     */
    private final ActivityResultLauncher<Intent> fitbitActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK and RESULT_CANCELED show a dialog; any other result code is
                    // ignored. An activity that finishes without setting a result returns
                    // RESULT_CANCELED, so backing out of the upload also shows the failure
                    // message.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.fitbit_upload_success), null, activity.getString(R.string.confirm), null);
                    }
                    if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.fitbit_upload_failed), null, activity.getString(R.string.confirm), null);
                    }
                }
            });

    private final ActivityResultLauncher<Intent> stravaActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The mapping is the same as for Fitbit: OK means Strava upload success, and
                    // CANCELED, including a plain back press, means failure.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.strava_upload_success), null, activity.getString(R.string.confirm), null);
                    }
                    if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.strava_upload_failed), null, activity.getString(R.string.confirm), null);
                    }
                }
            });

    private final ActivityResultLauncher<Intent> mapMyFitnessActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // This uses the same OK and CANCELED mapping for MapMyFitness, and other
                    // result codes produce no dialog.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.map_my_fitness_upload_success), null, activity.getString(R.string.confirm), null);
                    }
                    if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.map_my_fitness_upload_failed), null, activity.getString(R.string.confirm), null);
                    }
                }
            });

}
