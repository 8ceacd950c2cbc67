/*
 * Contract for setting a component's icon badge count and listing a setter's package names.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeSetter {
    void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException;

    List<String> getPackageNames();
}
