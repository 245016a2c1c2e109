/*
 * Shows a web game page beside the live video and returns the activity to its live layout when the
 * page asks to exit or the player goes idle. loadGame looks up the game's config, fills and shows
 * the title and instructions panel, loads the game URL and arms an idle timer from the config's
 * inactivity timeout. The page calls back through a JavaScript object named pwAndroidBridge:
 * onLoaded hides the panel, exit cancels the timer and restores the live view, and onUserActivity
 * restarts the timer. Key events reaching the WebView also restart the timer. webView, infoView,
 * handler and idleRunnable are only set in onCreateView, so loadGame needs the view to exist
 * first.
 */
package com.quavavel.HomeScreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.core.R;

/**
 * Hosts a game page in a WebView beside the live player. The last created instance is kept in a
 * static field, until it is destroyed, so the activity can reach it without a fragment transaction.
 */
public class GameFragment extends Fragment {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at the same instance, so
     * a newer fragment is never unset by an older one being destroyed.
     */
    private static GameFragment instance;
    private WebView webView;
    private View infoView;

    private Handler handler;
    private Runnable idleRunnable;
    /**
     * Timeout in milliseconds; zero or less leaves no timer pending after a restart.
     */
    private int idleDelayMs;

    private void hideInfo() {
        infoView.setVisibility(View.GONE);
    }

    private class GameBridge {
        Context context;
        HomeActivity activity;

        public GameBridge(Context context, HomeActivity activity) {
            this.activity = activity;
            this.context = context;
        }

        /**
         * Cancelling first keeps a pending idle runnable from calling showLiveView a second time
         * after the page has already exited.
         */
        private void onGameExit() {
            cancelIdleTimer();
            activity.showLiveView();
        }

        private void onGameLoaded() {
            hideInfo();
        }

        @JavascriptInterface
        public void exit() {
            activity.runOnUiThread(this::onGameExit);
        }



        @JavascriptInterface
        public void onLoaded() {
            activity.runOnUiThread(this::onGameLoaded);
        }

        @JavascriptInterface
        public void onUserActivity() {

            // Not moved to the UI thread: Handler.removeCallbacks and postDelayed may be called
            // from any thread, and the handler itself runs on the main looper.
            restartIdleTimer();
        }

    }

    private void showInfo(GameConfigManager.GameConfig config) {
        TextView title, instructions;
        title = infoView.findViewById(R.id.game_title);
        instructions = infoView.findViewById(R.id.game_instructions);
        title.setText(config.getName());
        instructions.setText(config.getInstruction());
        infoView.setVisibility(View.VISIBLE);
    }

    public static GameFragment getInstance() {
        return instance;
    }


    /**
     * Removing before posting keeps at most one idle runnable pending, so each call pushes the
     * deadline forward by the full delay.
     */
    private void restartIdleTimer() {
        handler.removeCallbacks(idleRunnable);
        if (idleDelayMs > 0) handler.postDelayed(idleRunnable, idleDelayMs);
    }

    private void cancelIdleTimer() {
        handler.removeCallbacks(idleRunnable);
    }

    /**
     * The config is fetched by id and used without a null check, so the id must exist in the
     * loaded configs; refresh is passed through to the URL builder.
     */
    public void loadGame(String gameId, boolean refresh) {

        GameConfigManager.GameConfig game = GameConfigManager.getInstance().getGameById(gameId);
        showInfo(game);
        webView.loadUrl(game.buildUrl(refresh));
        // The config timeout is in seconds; for example 30 becomes 30000 ms, and 0 disables the
        // timer in restartIdleTimer.
        idleDelayMs = game.getInactivityTimeout() * 1000;
        restartIdleTimer();


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Configs are loaded here, before the view exists, so loadGame can look a game up by id.
        GameConfigManager.getInstance().ensureLoaded(getContext());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        infoView = view.findViewById(R.id.game_info);
        webView = view.findViewById(R.id.game_web_view);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Re-injected after every finished page load, since each new document loses
                // listeners added to the previous one.
                webView.post(this::injectKeyListener);
            }

            private void injectKeyListener() {
                // Makes every keydown inside the page call pwAndroidBridge.onUserActivity, which
                // keeps the idle timer from firing while the user plays.
                String js = "document.documentElement.addEventListener('keydown', function (e) {" +
                        "pwAndroidBridge.onUserActivity()" +
                        "})";
                webView.evaluateJavascript(js, null);
            }
        });


        // The name given here must match the object name used in the injected script.
        webView.addJavascriptInterface(new GameBridge(getContext(),(HomeActivity) getActivity()), "pwAndroidBridge");

        WebSettings webSettings = webView.getSettings();
        // No cache means every load of the game URL is fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);


        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Any key event reaching the WebView, down or up, counts as activity; a Back press is
        // consumed and forwarded to the page instead of leaving the screen.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                restartIdleTimer();
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

                    webView.post(this::sendOnBack);
                    return true;
                }
                return false;
            }

            private void sendOnBack() {
                // The page is expected to define __pwAndroidMessageCallback; it receives a JSON
                // message naming the back event.
                String js = "javascript:__pwAndroidMessageCallback('{\"message\":\"on_back\"}')";
                webView.evaluateJavascript(js, null);
            }
        });

        // The main looper makes idleRunnable run on the UI thread, where it may touch the
        // activity's views.
        handler = new Handler(Looper.getMainLooper());
        // When the timer fires, the activity returns to the live layout just as it does when the
        // page calls exit.
        idleRunnable = new Runnable() {
            @Override public void run() {
               ((HomeActivity)getActivity()).showLiveView();
            }
        };

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The idle exit reaches the activity, so it does not outlive the view.
        cancelIdleTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }
}
