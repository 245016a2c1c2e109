/*
 * Hosts OnAirFragment with the display kept on, passes the is_roa extra to it as an argument, and
 * logs a close event with the launch source when destroyed. The fragment is added under the tag
 * roaFragment only when the fragment manager holds none, and its user name is refreshed each time
 * the activity restarts.
 */
package com.quavavel.onair;

import android.os.Bundle;
import android.view.WindowManager;

import com.app.core.BaseActivity;
import com.app.core.LayoutIds;
import com.app.core.ViewIds;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import util.FragmentHelper;

public class RecentOnAirActivity extends BaseActivity {

    private OnAirFragment fragment;

    private boolean isRoa;
    /**
     * Package-visible flag that the fragment sets before starting another screen. onStart clears
     * it each time the activity becomes visible again.
     */
    boolean navigatedAway=false;
    private FirebaseEventConstant.Source source;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        setContentView(LayoutIds.activityRecentOnAir);

        isRoa = getIntent().getBooleanExtra("is_roa",false);
        // onDestroy calls source.name(), so each launching intent must carry a Source extra.
        source = (FirebaseEventConstant.Source) getIntent().getSerializableExtra("Source");

        Bundle args = new Bundle();
        // The fragment reads is_roa from these arguments in onCreateView. Without the extra, both
        // default to false.
        args.putBoolean("is_roa",isRoa);


        // After a configuration change the manager has restored the fragment already.
        fragment = (OnAirFragment) getFragmentManager().findFragmentByTag("roaFragment");
        if (fragment == null) {
            fragment = new OnAirFragment();
            fragment.setArguments(args);

            FragmentHelper.addFragment(getFragmentManager(), fragment, ViewIds.fragmentContainer, "roaFragment");
        }

    }

    @Override
    protected void onDestroy() {

        // The event name follows isRoa, while the screen parameter is the source this activity was
        // opened from.
        AnalyticsTracker.getInstance(this).logScreenEvent(isRoa?"Recently_On_Air":"Today's_Leading_Value", source.name(), FirebaseEventConstant.EventAction.Close.name());
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Returning from another activity refreshes the fragment's user name, which may have
        // changed there; refreshUserName does nothing if the fragment is not attached.
        if(fragment!=null)
            fragment.refreshUserName();
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigatedAway=false;
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();


    }
}
