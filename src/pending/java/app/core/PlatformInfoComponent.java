/*
 * Builds component instances for a container, with an integer type fixed at construction choosing
 * how. Type 0 treats the payload as a platform value source. It returns a name/value entry
 * describing the running app or device, read from the Context the container supplies. Every other
 * type treats the payload as a component spec and runs that spec's factory inside a trace section
 * named after this component.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.j4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;

import values.PlatformValueSource;

public final class PlatformInfoComponent implements InstanceFactory {
    public final String name;
    public final Object payload;
    public final int type;

    public PlatformInfoComponent(String name, int type, Object payload) {
        this.type = type;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(j4_2 container) {
        int type = this.type;
        String name = this.name;
        Object payload = this.payload;
        switch (type) {
            case 0:
                // Reports one platform attribute (SDK levels, device kind or installer) under the given name.
                PlatformSource source = (PlatformSource) payload;
                // The container must be able to supply a Context, because every platform branch
                // below reads from it.
                Context context = (Context) container.a(Context.class);
                int sourceType = ((PlatformValueSource) source).type;
                // The empty string is reported whenever an attribute can't be read, so every
                // branch returns an entry and none returns null.
                String value = "";
                switch (sourceType) {
                    case 26:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new PlatformInfoEntry(name, value);
                    case 27:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // ApplicationInfo has minSdkVersion only from API 24, so older devices
                        // report the empty value.
                        if (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) {
                            return new PlatformInfoEntry(name, value);
                        }
                        return new PlatformInfoEntry(name, String.valueOf(applicationInfo2.minSdkVersion));
                    case 28:
                        // The checks run in order and the first match wins, so a device reporting
                        // both the television and watch features is reported as tv. Automotive is
                        // queried only from API 23 and embedded only from API 26; a device
                        // matching none of them gets the empty value.
                        int sdk = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        return new PlatformInfoEntry(name, value);
                    default:
                        // Any source type other than 26, 27 or 28 reports the installing package,
                        // passed through FirebaseCommonRegistrar.a when it is known.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        return new PlatformInfoEntry(name, value);
                }
            default:
                ComponentSpec component = (ComponentSpec) payload;
                try {
                    // endSection sits in the finally block, so the section closes even when the
                    // factory throws and begin and end calls stay paired on this thread.
                    Trace.beginSection(name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
