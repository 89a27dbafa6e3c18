/*
 * Checks two flags of the PremiumHelper singleton on a fresh Robolectric application. setPremium
 * alone turns on isPremium only, while setPremiumRestored turns on both even with the premium flag
 * off.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumHelperTest {

    @Test
    public void premiumComesOnlyFromWhatThePurchaseCodeSets() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A new install starts with neither flag set.
        assertFalse(PremiumHelper.getInstance(app).isPremium());
        assertFalse(PremiumHelper.getInstance(app).isKundaliPremium());

        // The home screen's offer removes ads but does not open Kundali.
        PremiumHelper.getInstance(app).setPremium(true);
        assertTrue(PremiumHelper.getInstance(app).isPremium());
        assertFalse(PremiumHelper.getInstance(app).isKundaliPremium());

        // A restored pro purchase opens both.
        PremiumHelper.getInstance(app).setPremium(false);
        // Premium was switched off first, so isPremium here comes from the restored purchase
        // alone.
        PremiumHelper.getInstance(app).setPremiumRestored(true);
        assertTrue(PremiumHelper.getInstance(app).isPremium());
        assertTrue(PremiumHelper.getInstance(app).isKundaliPremium());
    }
}
