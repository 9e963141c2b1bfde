/*
 * Shows one achievement screen: initViews turns the key string given at construction into an
 * AwardType, and one switch case picks the matching active badge drawable and caption string. The
 * inflated binding is kept on the instance, so onCreateView returns the same view tree each time
 * the fragment's view is recreated, detaching it from any previous parent first. The done button
 * leaves through the activity's back handling. All three flag overrides report false to the base
 * class.
 */
package com.pelnelio.sole_v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentAwardBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.type.AwardType;

public class AwardFragment extends BaseFragment {
    /**
     * Created once in onCreateView and reused afterward. initViews reads it, so onCreateView must
     * have run before initViews.
     */
    FragmentAwardBinding binding;
    /**
     * Raw award key. It is only converted in initViews, and if that conversion yields null, the
     * image and caption are left as the layout declares them.
     */
    String key_value;

    /**
     * Stores the key only; no view work happens until the view is created.
     */
    public AwardFragment(String data_keyvalue) {
        this.key_value = data_keyvalue;
    }

    /**
     * Reports false, so the host is told this screen has no bottom tab bar. The two flags below
     * also report false: the page is not excluded from the back stack and its animations are not
     * turned off.
     */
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detach the cached root view from its old parent before reusing it
        if(binding!=null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                // endViewTransition finishes any pending removal transition first, so that
                // removeView fully detaches the root. A view returned while it still has a parent
                // makes the framework throw when it attaches the view to the new container.
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        // Inflated only on the first call, with attachToRoot false because the fragment manager
        // adds the returned view to the container itself. Later calls reuse this binding, so the
        // image and text already set are kept.
        if (binding==null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_award, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Sizes the status-bar spacer view through the base class helper.
        setStatusBarViewHeight(binding.statusBarHeight);

        // The fragment itself is the listener; onClick below dispatches on the view id.
        binding.btnDone.setOnClickListener(this);

        // For example, a key that converts to tread_10 reaches the tread_10 case, which shows
        // ic_10k_active with the run_10k string.
        AwardType data_type = TypeTool.stringToAwardType(key_value);
        // A null type skips the switch entirely. A non-null type with no case here is also left
        // unchanged, because the switch has no default.
        if (data_type != null) {
            // Every case sets one image and one caption and then breaks, so exactly one pair is
            // applied. Both are resolved through the host activity's context.
            switch (data_type) {
                case daily_3:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_3days_active));
                    binding.txtResult.setText(activity.getString(R.string.days_strike_three));
                    break;
                case daily_5:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_5days_active));
                    binding.txtResult.setText(activity.getString(R.string.days_strike_five));
                    break;
                case daily_7:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_7days_active));
                    binding.txtResult.setText(activity.getString(R.string.days_strike_seven));
                    break;
                case weekly_3:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_3weeks_active));
                    binding.txtResult.setText(activity.getString(R.string.weeks_strike_three));
                    break;
                case weekly_5:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_5weeks_active));
                    binding.txtResult.setText(activity.getString(R.string.weeks_strike_five));
                    break;
                case weekly_7:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_7weeks_active));
                    binding.txtResult.setText(activity.getString(R.string.weeks_strike_seven));
                    break;
                case monthly_3:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_3months_active));
                    binding.txtResult.setText(activity.getString(R.string.months_strike_three));
                    break;
                case monthly_6:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_6months_active));
                    binding.txtResult.setText(activity.getString(R.string.months_strike_six));
                    break;
                case monthly_12:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_12months_active));
                    binding.txtResult.setText(activity.getString(R.string.months_strike_twelve));
                    break;
                case birthday:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bday_active));
                    binding.txtResult.setText(activity.getString(R.string.birthday_run));
                    break;
                case early_bird:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_early_active));
                    binding.txtResult.setText(activity.getString(R.string.before_six_am));
                    break;
                case tread_5:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_5k_active));
                    binding.txtResult.setText(activity.getString(R.string.run_5k));
                    break;
                case tread_10:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_10k_active));
                    binding.txtResult.setText(activity.getString(R.string.run_10k));
                    break;
                case tread_21:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_21k_active));
                    binding.txtResult.setText(activity.getString(R.string.run_21k));
                    break;
                case tread_42:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_42k_active));
                    binding.txtResult.setText(activity.getString(R.string.run_42k));
                    break;
                case bike_30:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_30min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_30));
                    break;
                case bike_60:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_60min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_60));
                    break;
                case bike_90:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_90min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_90));
                    break;
                case bike_120:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_120min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_120));
                    break;
                // The ellip cases reuse the bike resources: ellip_30 and bike_30 both show
                // ic_30min_active with min_30, and the same holds for 60, 90 and 120. Editing one
                // of these drawables or strings therefore changes both award families.
                case ellip_30:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_30min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_30));
                    break;
                case ellip_60:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_60min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_60));
                    break;
                case ellip_90:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_90min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_90));
                    break;
                case ellip_120:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_120min_active));
                    binding.txtResult.setText(activity.getString(R.string.min_120));
                    break;
                // The step cases use the meters_up strings, and the rower cases below use the
                // plain meters strings; each case has its own badge.
                case step_100:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_100up_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_up_100));
                    break;
                case step_250:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_250up_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_up_250));
                    break;
                case step_500:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_500up_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_up_500));
                    break;
                case step_1000:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_1000up_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_up_1000));
                    break;
                case rower_1000:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_1000m_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_1000));
                    break;
                case rower_2000:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_2000m_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_2000));
                    break;
                case rower_4000:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_4000m_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_4000));
                    break;
                case rower_8000:
                    binding.imgAward.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_8000m_active));
                    binding.txtResult.setText(activity.getString(R.string.meters_8000));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_done is handled; clicks from any other view using this listener do nothing.
        switch (v.getId()){
            case R.id.btn_done:
                // Goes through the activity's back handling, the same path the system back key
                // takes.
                activity.onBackPressed();
                break;
        }
    }
}
