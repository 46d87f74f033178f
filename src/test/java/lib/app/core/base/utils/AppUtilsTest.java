/*
 * Checks that the click and back counters cycle against the stored ad count, independently of each
 * other.
 */
package lib.app.core.base.utils;

import static org.junit.Assert.assertEquals;

import com.bridator.livecrickettv2022.livecrickethd.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Before
    public void init() {
        // The counters read and write through AppPreferences, which needs a context first.
        AppPreferences.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void countersCycleAgainstTheAdCountSeparately() {
        AppPreferences.putLong(Constants.AD_COUNT_KEY, 2);
        assertEquals(1, AppUtils.getClickCount(null));
        assertEquals(2, AppUtils.getClickCount(null));
        // With an ad count of 2, clicks give 1 and then 2, and the back counter starts at 1 on its
        // own.
        assertEquals(1, AppUtils.getBackClickCount(null));
        // The click counter was at 2, which reaches the ad count, so it wraps to 1.
        assertEquals(1, AppUtils.getClickCount(null));

        // At 0, every stored count is already at or over the limit, so each call resets to 1.
        AppPreferences.putLong(Constants.AD_COUNT_KEY, 0);
        for (int tap = 0; tap < 3; tap++) {
            assertEquals(1, AppUtils.getClickCount(null));
        }
    }
}
