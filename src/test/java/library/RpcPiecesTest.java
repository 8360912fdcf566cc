/*
 * Tests small RPC helpers one at a time under Robolectric, so Bundle and Context are real objects.
 * The helpers are continuations that turn a Task of Bundle into a result or a resend, a completion
 * listener and a timeout runnable that share an RpcClient's pendingResponses map, codec string
 * formatting, a cache directory that is named lazily, and a JSON-to-PointF converter. No state is
 * shared between tests, because the bundle and reader helpers build fresh objects on each call.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;

import app.rpc.CacheFileProvider;
import app.rpc.CancellableTask;
import app.rpc.CodecStrings;
import app.rpc.PointFConverter;
import app.rpc.RpcClient;
import app.rpc.TaskRunnable;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merged RPC helpers: response parsing and re-sending, timeouts, codec strings, the Volley cache dir, Lottie points. */
@RunWith(RobolectricTestRunner.class)
public class RpcPiecesTest {

    /**
     * Each bundle holds one string entry under the given key, so the key alone decides which
     * branch a parser takes, as "google.messenger" does below.
     */
    private static Bundle bundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString(key, "v");
        return bundle;
    }

    @Test
    public void responseParserPassesResultsAndTurnsFailuresIntoServiceNotAvailable() throws Exception {
        Bundle result = bundle("data");
        // A successful Task passes through as the very same Bundle instance.
        assertSame(result, CodecStrings.RESPONSE_PARSER.then(Tasks.forResult(result)));
        Exception cause = new IllegalStateException("down");
        // A failed Task comes out as an IOException with the fixed message "SERVICE_NOT_AVAILABLE"
        // and the original exception as its cause, so callers see one error type.
        IOException e = assertThrows(IOException.class, () -> CodecStrings.RESPONSE_PARSER.then(Tasks.forException(cause)));
        assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    public void messengerAnswerIsSentAgainAndOthersPassUnchanged() throws Exception {
        Bundle request = bundle("request");
        Bundle answer = bundle("answer");
        int[] sends = {0};
        // The stub client counts sends and checks that the resend carries the request Bundle given
        // to the parser, not the messenger reply.
        RpcClient client = new RpcClient() {
            @Override
            public Task<Bundle> sendRequest(Bundle data) {
                assertSame(request, data);
                sends[0]++;
                return Tasks.forResult(answer);
            }
        };
        CacheFileProvider parser = new CacheFileProvider(client, request);

        // A reply that holds the "google.messenger" key triggers one sendRequest, and the Task
        // returned is the client's Task, holding its answer.
        Task resent = (Task) parser.then(Tasks.forResult(bundle("google.messenger")));
        assertEquals(1, sends[0]);
        assertSame(answer, resent.getResult());

        // Replies without that key, and failed Tasks, come back as the identical Task object; the
        // send count still being one shows that nothing was resent.
        Task plain = Tasks.forResult(bundle("data"));
        assertSame(plain, parser.then(plain));
        Task failed = Tasks.forException(new IOException("x"));
        assertSame(failed, parser.then(failed));
        assertEquals(1, sends[0]);

        // The static converter maps a messenger reply to a Task with a null result and wraps any
        // other Bundle unchanged.
        assertNull(PointFConverter.RESPONSE_CONVERTER.then(bundle("google.messenger")).getResult());
        assertSame(answer, PointFConverter.RESPONSE_CONVERTER.then(answer).getResult());
    }

    @Test
    public void completionDropsThePendingRequestAndCancelsItsTimeout() {
        RpcClient client = new RpcClient();
        // With two pending entries, the test can see that completion removes only the id the
        // listener was built with.
        client.pendingResponses.put("7", new TaskCompletionSource<>());
        client.pendingResponses.put("8", new TaskCompletionSource<>());
        ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
        try {
            // A timeout one hour away stays pending for the whole test, so isCancelled can only
            // become true through the completion listener.
            ScheduledFuture<?> timeout = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
            new CancellableTask(client, "7", timeout).onComplete(Tasks.forResult(null));
            assertFalse(client.pendingResponses.containsKey("7"));
            assertTrue(client.pendingResponses.containsKey("8"));
            assertTrue(timeout.isCancelled());
        } finally {
            // shutdownNow in finally frees the executor's thread even when an assertion fails.
            executor.shutdownNow();
        }
    }

    @Test
    public void timeoutFailsOnlyARequestStillWaiting() {
        TaskCompletionSource<Bundle> waiting = new TaskCompletionSource<>();
        // Running the timeout on a source that is still pending fails it with an exception whose
        // message is "TIMEOUT".
        new TaskRunnable(waiting, 0).run();
        assertEquals("TIMEOUT", waiting.getTask().getException().getMessage());

        TaskCompletionSource<Bundle> answered = new TaskCompletionSource<>();
        Bundle answer = bundle("answer");
        answered.setResult(answer);
        // This run finishes without throwing and the result stays the same, so the timeout does
        // not try to set a second outcome on a source that is already complete.
        new TaskRunnable(answered, 0).run();
        assertSame(answer, answered.getTask().getResult());
    }

    @Test
    public void codecStringsFormatProfilesAndDropTrailingZeroConstraints() {
        // Profile 100, constraints 0 and level 30 are written after "avc1." as two-digit uppercase
        // hex: 64, 00 and 1E.
        assertEquals("avc1.64001E", CodecStrings.formatAvcCodec(100, 0, 30));
        // Profile space 0 adds no letter before profile idc 1, the flags 0x60 print as "60", tier
        // false gives "L" before level 93 in decimal, and all-zero constraint bytes add nothing.
        assertEquals("hvc1.1.60.L93", CodecStrings.formatHevcCodec(0, false, 1, 0x60, new int[6], 93));
        // Profile space 1 gives the prefix "A" and tier true gives "H120". Of the six constraint
        // bytes, only those up to the last nonzero one (0x90, 0x00 and 0xB0) are written, each as
        // two hex digits.
        assertEquals("hvc1.A2.6.H120.90.00.B0", CodecStrings.formatHevcCodec(1, true, 2, 6, new int[]{0x90, 0, 0xB0, 0, 0, 0}, 120));
    }

    @Test
    public void volleyCacheDirIsNamedOnceUnderTheCacheDir() {
        Context context = RuntimeEnvironment.getApplication();
        // Here CacheFileProvider is built from a Context instead of a client and request, so the
        // same class serves two roles.
        CacheFileProvider provider = new CacheFileProvider(context);
        File dir = provider.get();
        assertEquals(new File(context.getCacheDir(), "volley"), dir);
        // A second get returns the same File instance, so the directory is resolved once and then
        // reused.
        assertSame(dir, provider.get());
    }

    @Test
    public void pointsAreReadFromArraysObjectsAndNumbersScaled() throws Exception {
        // A two-number array is read whole and each coordinate is multiplied by the scale: 1.5 × 2
        // = 3 and 2 × 2 = 4.
        PointF fromArray = (PointF) PointFConverter.POINT_CONVERTER.convertPoint(reader("[1.5, 2]"), 2f);
        assertEquals(new PointF(3f, 4f), fromArray);

        JsonReader numbers = reader("[3, 4, 9, 9]");
        // When the reader already stands inside an array, the next two numbers form the point: 3 ×
        // 0.5 = 1.5 and 4 × 0.5 = 2.
        numbers.beginArray();
        assertEquals(new PointF(1.5f, 2f), PointFConverter.POINT_CONVERTER.convertPoint(numbers, 0.5f));
        // The remaining 9 and 9 are skipped, which leaves the reader at the end of the array.
        assertFalse(numbers.hasNext());

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PointFConverter.POINT_CONVERTER.convertPoint(reader("\"p\""), 1f));
        // Any other token, here a STRING, is rejected with an IllegalArgumentException that names
        // the token type.
        assertEquals("Cannot convert json to point. Next token is STRING", e.getMessage());
    }

    private static JsonReader reader(String json) {
        // Each call wraps the JSON text in a fresh okio Buffer, so readers never share a position.
        return JsonReader.of(new Buffer().writeUtf8(json));
    }
}
