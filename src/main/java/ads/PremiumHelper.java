/*
 * Reads and writes purchase flags in one private SharedPreferences file. getInstance builds a new
 * helper on every call; helpers share state only through that file. isPremium is true with the
 * home-offer flag or either pro flag, so a pro purchase also removes ads, while isKundaliPremium
 * ignores the home-offer flag. Writes use apply, which updates the in-memory values at once and
 * saves to disk in the background, so a read right after a set sees the new value.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The premium state, kept in SharedPreferences. Nothing is set on a new install; only the purchase
 * code sets these flags. A premium bought from the home screen's offer (setPremium) removes ads;
 * the pro purchase, bought or restored, also opens Kundali.
 */
public class PremiumHelper {
    private static final String PREFS = "premium";
    private static final String PREMIUM = "premium";
    private static final String PREMIUM_PURCHASED = "premium_purchased";
    private static final String PREMIUM_RESTORED = "premium_restored";
    private static final String FREE_ACCESS = "free_access";
    private static final String PURCHASE_TYPE = "purchase_type";
    private static final String PURCHASE_IN_PROGRESS = "purchase_in_progress";

    private final SharedPreferences preferences;

    private PremiumHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PremiumHelper getInstance(Context context) {
        return new PremiumHelper(context);
    }

    public boolean isPremium() {
        return preferences.getBoolean(PREMIUM, false) || isKundaliPremium();
    }

    public boolean isKundaliPremium() {
        return preferences.getBoolean(PREMIUM_PURCHASED, false) || preferences.getBoolean(PREMIUM_RESTORED, false);
    }

    public void setPremium(boolean premium) {
        preferences.edit().putBoolean(PREMIUM, premium).apply();
    }

    public void setPremiumPurchased(boolean purchased) {
        preferences.edit().putBoolean(PREMIUM_PURCHASED, purchased).apply();
    }

    public void setPremiumRestored(boolean restored) {
        preferences.edit().putBoolean(PREMIUM_RESTORED, restored).apply();
    }

    public void setFreeAccess(boolean freeAccess) {
        preferences.edit().putBoolean(FREE_ACCESS, freeAccess).apply();
    }

    public void setPurchaseType(String type) {
        preferences.edit().putString(PURCHASE_TYPE, type).apply();
    }

    public void setPurchaseInProgress(boolean inProgress) {
        preferences.edit().putBoolean(PURCHASE_IN_PROGRESS, inProgress).apply();
    }
}
