/*
 * Checks ByteCountingOutputStream, which keeps a running count of the bytes passed to its write
 * methods and checks offset and length against the array, and the equality rules of
 * ProtobufTagImpl, a value implementation of the Protobuf annotation.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.suppression.ByteCountingOutputStream;
import app.suppression.IntEncoding;
import app.suppression.Protobuf;
import app.suppression.ProtobufTagImpl;

import java.lang.annotation.Annotation;

import org.junit.Test;

/** The byte count and bounds check of ByteCountingOutputStream; ProtobufTagImpl's equality. */
public class ProtobufEncodingTest {

    @Test
    public void countsEveryWrittenByte() {
        ByteCountingOutputStream out = new ByteCountingOutputStream();
        out.write(7);
        out.write(new byte[5]);
        out.write(new byte[10], 2, 6);
        out.write(new byte[4], 4, 0);
        // 1 + 5 + 6 + 0 = 12: the length argument counts, not the array size, and offset 4 with
        // length 0 on a 4-byte array is allowed.
        assertEquals(12, out.count);
    }

    @Test
    public void rejectsRangesOutsideTheArrayAndCountsNothing() {
        ByteCountingOutputStream out = new ByteCountingOutputStream();
        byte[] b = new byte[4];
        // The rejected calls are: a negative offset; offset 5 past the end even with length 0; a
        // negative length; 2 + 3 = 5 over 4; and 1 + Integer.MAX_VALUE, which overflows int and
        // must still be rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(b, -1, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(b, 5, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(b, 0, -1));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(b, 2, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(b, 1, Integer.MAX_VALUE));
        // None of the rejected calls added to the count.
        assertEquals(0, out.count);
    }

    @Test
    public void tagsAreEqualExactlyWhenTagAndEncodingMatch() {
        ProtobufTagImpl a = new ProtobufTagImpl(3, IntEncoding.SIGNED);
        ProtobufTagImpl same = new ProtobufTagImpl(3, IntEncoding.SIGNED);
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        assertNotEquals(a, new ProtobufTagImpl(4, IntEncoding.SIGNED));
        assertNotEquals(a, new ProtobufTagImpl(3, IntEncoding.FIXED));
        // Here a different encoding also gives a different hash code.
        assertNotEquals(a.hashCode(), new ProtobufTagImpl(3, IntEncoding.FIXED).hashCode());
        assertEquals(Protobuf.class, a.annotationType());
        // The toString form is pinned character for character, including the annotation's fully
        // qualified name.
        assertEquals("@com.google.firebase.encoders.proto.Protobuf(tag=3intEncoding=SIGNED)", a.toString());
    }

    @Test
    public void otherProtobufImplementationIsNotEqualAndDoesNotThrow() {
        // A separate implementation of Protobuf: equals must return false for it without throwing.
        Protobuf other = new Protobuf() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }
        };
        assertFalse(new ProtobufTagImpl(1, IntEncoding.DEFAULT).equals(other));
        // An object of an unrelated type is never equal.
        assertFalse(new ProtobufTagImpl(1, IntEncoding.DEFAULT).equals("tag"));
        assertTrue(new ProtobufTagImpl(1, IntEncoding.DEFAULT).equals(new ProtobufTagImpl(1, IntEncoding.DEFAULT)));
    }
}
