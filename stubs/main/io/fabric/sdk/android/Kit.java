// Stand-in for Fabric's kit base type (io.fabric.sdk.android is not served): a service started by Fabric.with.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context appContext);
}
