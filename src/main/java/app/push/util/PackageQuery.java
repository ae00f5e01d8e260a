/*
 * Wraps a Context to look up package metadata by name and to decide whether the current binder
 * caller is an instant app. Callers with this app's own UID reuse NotificationHelper's cached
 * check, while other callers are resolved by UID through the PackageManager.
 */
package app.push.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageQuery {


    public final Context context;

    /**
     * Takes flags first, the reverse of PackageManager's argument order; an unknown package throws
     * NameNotFoundException.
     */
    public final ApplicationInfo getApplicationInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * For a foreign UID, true is possible only from Android O on; before O, or when the UID has no
     * package name, the result is false.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid())
            return NotificationHelper.isInstantApp2(this.context);

        if (PlatformVersion.isAtLeastO()) {
            PackageManager packageManager = this.context.getPackageManager();
            String packageName = packageManager.getNameForUid(Binder.getCallingUid());

            if (packageName != null)
                return this.context.getPackageManager().isInstantApp(packageName);

        }
        return false;
    }

    public PackageQuery(Context context) {
        this.context = context;
    }
}
