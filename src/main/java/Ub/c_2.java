/*
 * Input stream wrapper whose bulk read goes through rb.d_2.y and maps any count of zero or less to
 * -1.
 */
package Ub;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class c_2 extends FilterInputStream {
  public c_2(BufferedInputStream parent) {
    super(parent);
  }

  @Override
  public final int read(byte[] buffer, int start, int max)
      throws IOException {
    // A zero-length request returns 0 without calling the helper, so it is never mistaken for end
    // of stream.
    if (max == 0) return 0;
    int count = rb.d_2.y(in, buffer, start, max);
    return count > 0 ? count : -1;
  }
}
