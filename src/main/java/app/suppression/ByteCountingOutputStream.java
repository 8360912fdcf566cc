package app.suppression;

import java.io.OutputStream;

/**
 * A sink {@link OutputStream} that counts the number of total written bytes.
 */
public final class ByteCountingOutputStream extends OutputStream {

  public long count = 0;

  @Override
  public final void write(int b) {
    count++;
  }

  @Override
  public final void write(byte[] b) {
    count += b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    // The off + len < 0 test catches int overflow, e.g. off 1 with len Integer.MAX_VALUE wraps
    // negative.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    count += len;
  }
}
