package sg.peltetia.string.util;

import android.text.util.Linkify;
import android.widget.TextView;

/**
 * me.saket BetterLinkMovementMethod under the app's name, with a linkify that returns this type.
 */
public class BetterLinkMovementMethod extends me.saket.bettermovementmethod.BetterLinkMovementMethod {

    protected BetterLinkMovementMethod() {
        super();
    }

    /**
     * Adds links of the given Linkify mask to each TextView and gives them one shared instance.
     */
    public static BetterLinkMovementMethod linkify(int linkifyMask, TextView... textViews) {
        BetterLinkMovementMethod movementMethod = new BetterLinkMovementMethod();
        for (TextView textView : textViews) {
            textView.setMovementMethod(movementMethod);
            Linkify.addLinks(textView, linkifyMask);
        }
        return movementMethod;
    }
}
