// Stand-in for Google Play services' DynamiteModule.VersionPolicy (com.google.android.gms.dynamite,
// R8-renamed r4.b_2), not the real library (Play services are not served): the policy that picks the
// local or the remote copy of a module. Only the members called.
package r4;

import android.content.Context;

public interface b_2 {
    /** selectModule(context, moduleId, versions). */
    V4.m_2 d(Context context, String moduleId, a_2 versions);
}
