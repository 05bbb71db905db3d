package like;

/**
 * A wallpaper to like or unlike, with the top tab it was shown under.
 */
public class LikeRequest {

    private final String url;
    /**
     * Stored as the row's tab column when liking; unliking ignores it.
     */
    private final int tabNumber;

    public LikeRequest(String url, int tabNumber) {
        this.url = url;
        this.tabNumber = tabNumber;
    }

    public String getUrl() {
        return url;
    }

    public int getTabNumber() {
        return tabNumber;
    }
}
