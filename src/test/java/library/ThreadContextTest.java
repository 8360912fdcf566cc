/*
 * Uses context elements backed by ThreadLocal to drive findThreadContextState,
 * prepareThreadContext and restoreThreadContext. Prepare installs each element's value and returns
 * a state. Restore must receive that same state with the same context to put the old values back.
 * Each test seeds the thread-locals first, so the restore can be seen.
 */
package library;

import static kotlinx.coroutines.ThreadContextElementKt.asContextElement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import thread.context.ThreadContextKt;

/** Saving and restoring thread-context elements around a resume, for none, one and several elements. */
public class ThreadContextTest {
    /**
     * New ThreadLocal objects for each test instance keep values set in one test from being read
     * in another.
     */
    private final ThreadLocal<String> first = new ThreadLocal<>();
    private final ThreadLocal<String> second = new ThreadLocal<>();
    private final ThreadLocal<String> third = new ThreadLocal<>();

    @Test
    public void severalElementsAreAppliedAndAllRestored() {
        first.set("f0");
        second.set("s0");
        third.set("t0");
        CoroutineContext context = asContextElement(first, "f1")
                .plus(asContextElement(second, "s1")).plus(asContextElement(third, "t1"));
        // For several elements, the found state is their count, here 3.
        assertEquals(3, ThreadContextKt.findThreadContextState(context));

        Object state = ThreadContextKt.prepareThreadContext(context, null);
        assertEquals("f1", first.get());
        assertEquals("s1", second.get());
        assertEquals("t1", third.get());

        // Passing back the state that prepare returned restores all three previous values, not
        // only the last one.
        ThreadContextKt.restoreThreadContext(context, state);
        assertEquals("f0", first.get());
        assertEquals("s0", second.get());
        assertEquals("t0", third.get());
    }

    @Test
    public void aSingleElementKeepsItsOldValueAsTheState() {
        first.set("old");
        CoroutineContext context = asContextElement(first, "new");
        // For a single element, the state is the context itself rather than a count.
        assertSame(context, ThreadContextKt.findThreadContextState(context));

        Object state = ThreadContextKt.prepareThreadContext(context, null);
        // Prepare returns the element's previous thread value, "old", and restore writes that
        // value back.
        assertEquals("old", state);
        assertEquals("new", first.get());
        ThreadContextKt.restoreThreadContext(context, state);
        assertEquals("old", first.get());
    }

    @Test
    public void noElementsGiveTheSentinelAndChangeNothing() {
        first.set("kept");
        Object state = ThreadContextKt.prepareThreadContext(EmptyCoroutineContext.INSTANCE, null);
        // An empty context yields the shared NO_THREAD_ELEMENTS marker, and restoring with it
        // leaves the thread-locals untouched.
        assertSame(ThreadContextKt.NO_THREAD_ELEMENTS, state);
        ThreadContextKt.restoreThreadContext(EmptyCoroutineContext.INSTANCE, state);
        assertEquals("kept", first.get());
    }
}
