/*
 * Full-screen video-on-demand screen that hosts one VodFragment and routes back, key and leave
 * events to it. The launching intent's flags become the fragment's arguments. The intent's Source
 * names the screen in a close analytics event sent when the activity is destroyed, after which the
 * shared player returns to the live source.
 */
package com.quavavel.vod;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.app.core.BaseActivity;
import com.app.core.LayoutIds;
import com.app.core.StringIds;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import util.FragmentHelper;

public class VODActivity extends BaseActivity {
    private VodFragment vodFragment;
    private boolean isRoa, isVod;
    private FirebaseEventConstant.Source source;

    @Override
    public void onBackPressed() {
        // Back first dismisses a visible overlay by resetting the player. Only when no overlay is
        // showing does the activity close.
        if (vodFragment != null && vodFragment.isOverlayVisible()) {
            vodFragment.resetPlayerState();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(StringIds.activityVod);
        isRoa = getIntent().getBooleanExtra("is_roa", false);
        // is_vod defaults to true and is_roa to false when the intent omits them.
        isVod = getIntent().getBooleanExtra("is_vod", true);
        source = (FirebaseEventConstant.Source) getIntent().getSerializableExtra("Source");
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_roa", isRoa);
        bundle.putBoolean("is_vod", isVod);
        // After a configuration change the manager has restored the fragment already.
        vodFragment = (VodFragment) getFragmentManager().findFragmentByTag("vodFragment");
        if (vodFragment == null) {
            vodFragment = new VodFragment();
            vodFragment.setArguments(bundle);
            FragmentHelper.addFragment(getFragmentManager(), vodFragment, LayoutIds.fragmentContainer, "vodFragment");
        }
    }

    @Override
    protected void onDestroy() {
        AnalyticsTracker.getInstance(this).logScreenEvent(FirebaseEventConstant.Source.Video_On_Demand.name(), source.name(), FirebaseEventConstant.EventAction.Close.name());
        // The player service is shared with the live screen: it goes back to the live stream.
        if (vodFragment.playerService != null) vodFragment.playerService.prepareLiveSource();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The fragment sees every key release first, and default handling still runs afterwards.
        vodFragment.handleKeyEvent(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    boolean navigatedAway = false;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (vodFragment != null) {
            // The shown user name is reloaded on each return from the stopped state.
            vodFragment.refreshUserName();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigatedAway = false;
    }

    @Override
    protected void onUserLeaveHint() {
        // Leaving through the home key or a similar user action stops playback before the activity
        // goes to the background.
        vodFragment.stopPlayer();
        super.onUserLeaveHint();
    }
}
