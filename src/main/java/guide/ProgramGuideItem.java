package guide;

import com.google.gson.annotations.SerializedName;

/**
 * One program of the guide for a date: its title, description and start time.
 */
public class ProgramGuideItem {
    /**
     * Filled by Gson from the guide JSON; a key absent there leaves its field null.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("time")
    private String time;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }
}
