// Stand-in for Fabric (crash reporting is not rebuilt here): it only notes the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.i("Fabric", "started " + kit.getClass().getSimpleName());
        }
    }
}
