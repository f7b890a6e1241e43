// Stand-in for Google Play services' DynamiteModule.VersionPolicy.SelectionResult (R8-renamed V4.m_2), not
// the real library (Play services are not served): a the local version, b the remote version, c the
// selection (1 remote, -1 local, 0 none). Only the members called.
package V4;

public final class m_2 {
    public int a;
    public int b;
    public int c;

    public m_2() {
    }
}
