// Part of the device's stand-in over Robolectric (stubs/host): see Host.
package stub.host;

import android.graphics.text.LineBreakConfig;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's text-metrics check: under Robolectric's native graphics two paints with the same
 * settings never compare equal, so a TextView refused every text precomputed with its own parameters
 * (AppCompatTextView.setTextFuture). Here the TextView measures such text again with its parameters, as a
 * device does when they differ.
 */
@Implements(PrecomputedText.Params.class)
public class HostPrecomputedTextParams {
    @Implementation
    protected int checkResultUsable(TextPaint paint, TextDirectionHeuristic textDir, int strategy, int frequency,
                                    LineBreakConfig lbConfig) {
        return PrecomputedText.Params.NEED_RECOMPUTE;
    }
}
