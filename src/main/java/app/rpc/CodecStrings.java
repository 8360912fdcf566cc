/*
 * Gathers several stateless callbacks behind shared instances, alongside static helpers that build
 * codec strings. As an RPC continuation it unwraps a successful task's Bundle or fails with an
 * IOException. It also supplies a long flag value, creates extractors, and provides callback
 * methods that do nothing.
 */
package app.rpc;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import analytics.ValueSupplier;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import ads.ConfigTarget;
import ads.ContextConfigurable;
import ads.DefaultExtractor;
import ads.Extractor;
import ads.ExtractorFactory;
import ads.FlaggedExtractor;
import ads.SimpleCallback;
import ads.TextUtil;

import adsclient.ClientCallback;

import featureflags.LongFlagProvider;

public final class CodecStrings implements Continuation, ValueSupplier, ExtractorFactory, ClientCallback, ContextConfigurable, SimpleCallback {
    // Shared instances
    public static final Continuation RESPONSE_PARSER = new CodecStrings();
    public static final CodecStrings INSTANCE = new CodecStrings();
	public static final CodecStrings DEFAULT_INSTANCE = new CodecStrings();
    public static final CodecStrings SHARED_INSTANCE = new CodecStrings();
	
	public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};
	
	public static final String[] PROFILE_SPACE_PREFIXES = new String[]{"", "A", "B", "C"};
	public static final byte[] EMPTY_BYTES = new byte[0];

    public CodecStrings() {}

    /**
     * The marker argument is ignored; this builds the same empty instance as the no-argument
     * constructor.
     */
    public CodecStrings(kotlin.jvm.internal.DefaultConstructorMarker ignored) {}
	
    public static String formatAvcCodec(int codecProfile, int constraints, int level) {
        // Each value becomes two upper-case hex digits, e.g. profile 100, constraints 0 and level
        // 31 give "avc1.64001F".
        return String.format("avc1.%02X%02X%02X", codecProfile, constraints, level);
    }

    public static String formatHevcCodec(int generalProfileSpace, boolean generalTierFlag, int generalProfileIdc, int generalProfileCompatibilityFlags, int[] constraintBytes, int generalLevelIdc) {
        // generalProfileSpace indexes PROFILE_SPACE_PREFIXES, so it must be 0 to 3; space 0 adds no
        // prefix, e.g. profile 1, flags 0x60, low tier, level 93 gives "hvc1.1.60.L93".
        StringBuilder codec = new StringBuilder(TextUtil.format("hvc1.%s%d.%X.%c%d", PROFILE_SPACE_PREFIXES[generalProfileSpace], generalProfileIdc, generalProfileCompatibilityFlags,  generalTierFlag ? 'H' : 'L', generalLevelIdc));
    	// Scanning starts at index 5, so constraintBytes needs at least six entries; if all six
    	// are zero the string ends after the level.
    	int i = 6;

        // Trailing zero constraint bytes are left out
        while (i > 0 && constraintBytes[i - 1] == 0) {
            --i;
        }

        // Each kept byte adds a dot and two hex digits, e.g. {0x90, 0, 0, 0, 0, 0} appends only
        // ".90".
        for (int j = 0; j < i; ++j) {
			codec.append(String.format(".%02X", constraintBytes[j]));
		}

        return codec.toString();
    }

    @Override
    public Object getValue() {
        // The flag is read on every call and boxed as a Long.
        return LongFlagProvider.INSTANCE.get().longValue();
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }

        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: " + task.getException());
        }

        // The task's exception becomes the cause, and the debug log above is written only when the
        // "Rpc" tag allows that level.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{ new DefaultExtractor(), new FlaggedExtractor(0) };
    }

    @Override
    public void configure(boolean enabled, Context context, ConfigTarget target) {
    }

    @Override
    public void release() {
    }
}
