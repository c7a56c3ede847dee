// Part of the device's stand-in over Robolectric (stubs/host): see Host.
package stub.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the device's spinner: Robolectric's own shadow calls the selection listener on every setSelection,
 * even for the position already selected; on a device the listener runs only when the selection changes (at the
 * next layout). Here setSelection runs the framework's own code.
 */
@Implements(AbsSpinner.class)
public class HostAbsSpinner extends ShadowAbsSpinner {
    @RealObject private AbsSpinner real;

    @Implementation
    @Override
    protected void setSelection(int position) {
        reflector(Framework.class, real).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface Framework {
        @Direct
        void setSelection(int position);
    }
}
