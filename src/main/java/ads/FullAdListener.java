package ads;

/**
 * What a screen hears back from AdLoader about a full-screen ad.
 */
public interface FullAdListener {
    /**
     * No ad could be shown from network; the screen hands that name to AdLoader's fallback, which
     * tries the other network. An empty name means no network is left.
     */
    void full_Ad_failed(String network);

    /** The ad was shown and closed. */
    default void full_Ad_Closed() {
    }
}
