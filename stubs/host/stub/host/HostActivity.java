// Part of the device's stand-in over Robolectric (stubs/host): see Host.
package stub.host;

import android.app.Activity;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the activity manager's "up" navigation: Robolectric's service ignores navigateUpTo; on a device the
 * activity finishes and its result goes to the activity below (Host delivers it when the activity is finished).
 */
@Implements(Activity.class)
public class HostActivity extends ShadowActivity {
    @Implementation
    protected boolean navigateUpTo(Intent upIntent) {
        realActivity.finish();
        return true;
    }
}
