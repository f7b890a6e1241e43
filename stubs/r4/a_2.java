// Stand-in for Google Play services' DynamiteModule.VersionPolicy.IVersions (R8-renamed r4.a_2), not the
// real library (Play services are not served): the module versions a VersionPolicy chooses between.
// Only the members called.
package r4;

import android.content.Context;

public interface a_2 {
    /** The remote (Play services) version of the module, 0 when there is none. */
    int b(Context context, String moduleId, boolean forceStaging);

    /** The local (bundled) version of the module, 0 when there is none. */
    int e(Context context, String moduleId);
}
