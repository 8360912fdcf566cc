package app.rpc;

import android.graphics.PointF;
import android.os.Bundle;

import analytics.Flag;
import analytics.Flags;
import analytics.ValueSupplier;

import tasks.ValueConverter;
import tasks.Task;
import tasks.Tasks;

import ads.Converter;
import ads.Disposable;
import ads.Releaser;

import featureflags.IntFlagProvider;

import json.TokenReader;

import parser.JsonPoints;
import parser.JsonValueParser;

/**
 * Stateless multi-role converter; the static instances differ only in the interface they are used
 * through.
 */
public class PointFConverter implements ValueConverter, ValueSupplier, JsonValueParser, Releaser {
    public static final ValueConverter RESPONSE_CONVERTER = new PointFConverter();
	public static final PointFConverter POINT_CONVERTER = new PointFConverter();
	
    public static final PointFConverter VALUE_CONVERTER = new PointFConverter();
    public static final PointFConverter SUPPLIER = new PointFConverter();
    public static final Converter DEFAULT_CONVERTER = new Converter(2);
    
    @Override
    public void release(Object obj) {
        ((Disposable) obj).dispose();
    }
 
    @Override
    public Object getValue() {
        Flag<Long> flag = Flags.longFlag;
        return Integer.valueOf((int) IntFlagProvider.INSTANCE.get().numericValue());
    }

    @Override
    public Task toTask(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = RpcClient.counter;
        // A bundle carrying "google.messenger" is turned into a null result, so callers see no
        // payload; any other bundle, or null, passes through.
        boolean z = bundle != null && bundle.containsKey("google.messenger");
        return Tasks.forResult(z ? null : bundle);
    }

	@Override
	public Object convertPoint(TokenReader reader, float scale) {
		int peek = reader.peek();
		PointF pointF;

		// Tokens 1 and 3 go to JsonPoints.readPoint; token 7 is read here as two numbers.
		if (peek == 1 || peek == 3) {
			pointF = JsonPoints.readPoint(reader, scale);
		} else {
			if (peek != 7) {
				throw new IllegalArgumentException("Cannot convert json to point. Next token is " + androidx.appcompat.widget.l_2.c(peek));
			}
			// Both coordinates are multiplied by scale, and any further values are skipped so the
			// reader ends past them.
			pointF = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
			while (reader.hasNext()) {
				reader.skipValue();
			}
		}

		return pointF;
	}

}
