/*
 * Shared stateless instances act as an RPC success continuation, an int flag supplier, a releaser
 * that disposes objects, and a reader that turns JSON tokens into a scaled PointF.
 */
package app.rpc;

import android.graphics.PointF;
import android.os.Bundle;

import analytics.ValueSupplier;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ads.Converter;
import ads.Disposable;
import ads.Releaser;

import featureflags.IntFlagProvider;

import com.airbnb.lottie.parser.moshi.JsonReader;

import com.airbnb.lottie.parser.PointFParser;

import java.io.IOException;

public class PointFConverter implements SuccessContinuation, ValueSupplier, Releaser {
    public static final SuccessContinuation RESPONSE_CONVERTER = new PointFConverter();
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
        // The cast narrows the flag's numeric value to int, dropping any fraction, before boxing
        // it.
        return Integer.valueOf((int) IntFlagProvider.INSTANCE.get().numericValue());
    }

    @Override
    public Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A reply bundle holding "google.messenger" yields a completed task with a null result;
        // any other bundle, null included, is passed on as the result.
        return Tasks.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }

	public Object convertPoint(JsonReader reader, float scale) throws IOException {
		JsonReader.Token peek = reader.peek();
		PointF pointF;

		// Arrays and objects go to Lottie's PointFParser; a number is read here as two numbers.
		if (peek == JsonReader.Token.BEGIN_ARRAY || peek == JsonReader.Token.BEGIN_OBJECT) {
			pointF = PointFParser.INSTANCE.parse(reader, scale);
		} else {
			if (peek != JsonReader.Token.NUMBER) {
				throw new IllegalArgumentException("Cannot convert json to point. Next token is " + peek);
			}
			// Two successive numbers are read as x then y and both are scaled, e.g. 3 and 4 with
			// scale 2 give (6, 8). Any remaining values up to the container's end are then
			// skipped, which leaves its closing token to the caller.
			pointF = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
			while (reader.hasNext()) {
				reader.skipValue();
			}
		}

		return pointF;
	}

}
