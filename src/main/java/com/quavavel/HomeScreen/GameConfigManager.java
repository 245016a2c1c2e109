/*
 * Holds one shared list of game entries that is parsed from a JSON array in the app assets the
 * first time ensureLoaded runs. getInstance returns the single manager. ensureLoaded must run
 * before getGameById, because until then the list is empty and every lookup returns null. Each
 * entry builds its launch address by adding a new-user flag to its stored url.
 */
package com.quavavel.HomeScreen;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GameConfigManager {

    /**
     * Created on the first getInstance call. Because that method is synchronized, two threads
     * cannot each create their own manager.
     */
    private static GameConfigManager instance;
    private List<GameConfig> gameConfigs = new ArrayList<>();
    private boolean loaded = false;

    public class GameConfig {
        @SerializedName("id")              private String gameId;
        @SerializedName("name")            private String name;
        @SerializedName("url")             private String url;
        @SerializedName("instruction")     private String instruction;
        @SerializedName("inactivityTimeout") private int inactivityTimeout;
        @SerializedName("menuItemName")    private String menuItemName;

        public String getGameId()             { return gameId; }
        public String getName()               { return name; }
        public String getInstruction()        { return instruction; }
        public int getInactivityTimeout()     { return inactivityTimeout; }

        /**
         * Uses "&" when the url already has a query and "?" when it does not. For example, "play"
         * with true becomes "play?is_new_user=1", and "play?lang=en" with false becomes
         * "play?lang=en&is_new_user=0".
         */
        public String buildUrl(boolean isNewUser) {
            String separator = url.contains("?") ? "&" : "?";
            return url + separator + "is_new_user=" + (isNewUser ? "1" : "0");
        }
    }

    private GameConfigManager() {}

    public static synchronized GameConfigManager getInstance() {
        if (instance == null) {
            instance = new GameConfigManager();
        }
        return instance;
    }

    private void loadConfig(Context context) {
        try {
            // Read from assets/pw_games_config.json
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("pw_games_config.json")));

            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator between them, which JSON parsing does not
                // need.
                builder.append(line);
            }
            reader.close();

            Gson gson = new Gson();
            Type listType = new TypeToken<List<GameConfig>>() {}.getType();
            // Gson returns null for an empty file, so the check below leaves the list empty in
            // that case.
            List<GameConfig> parsed = gson.fromJson(builder.toString(), listType);

            // The list is cleared only after a successful read and parse, so a read error leaves
            // the old entries in place.
            gameConfigs.clear();
            if (parsed != null) {
                gameConfigs.addAll(parsed);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // If the file can't be read, the list is left unchanged
        }
    }

    /**
     * Returns the first entry whose id equals the argument, so later duplicates are never reached.
     * Returns null when nothing matches.
     */
    public GameConfig getGameById(String id) {
        for (GameConfig config : gameConfigs) {
            if (config.getGameId().equals(id)) {
                return config;
            }
        }
        return null;
    }

    /**
     * Safe to call multiple times — only loads once.
     */
    public void ensureLoaded(Context context) {
        if (!loaded) {
            loadConfig(context);
            // Set once loadConfig returns, including after it caught a read error, so later calls
            // never retry the read.
            loaded = true;
        }
    }
}
