package library;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.abt.AbtComponentFactory;
import app.abt.AbtComponentHolder;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

/** The ABT factory: id 0 builds the ABT component, id 1 user-agent publishers sharing one registrar. */
public class AbtComponentTest {

    @Test
    public void publishersShareOneRegistrarAndAbtStartsEmpty() {
        f8.c_2.u = null;
        Set<Object> versions = Collections.singleton(new Object());
        z6.c_2 container = new z6.c_2() {
            @Override
            public <T> T a(Class<T> type) {
                return null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> b(Class<T> type) {
                return (Set<T>) versions;
            }
        };
        f8.b_2 first = (f8.b_2) AbtComponentFactory.userAgentPublisherFactory.a(container);
        f8.b_2 second = (f8.b_2) AbtComponentFactory.userAgentPublisherFactory.a(container);
        assertSame(first.registrar, second.registrar);
        assertSame(f8.c_2.u, first.registrar);
        assertSame(versions, first.libraryVersions);

        AbtComponentHolder abt = (AbtComponentHolder) AbtComponentFactory.abtFactory.a(container);
        assertTrue(abt.components.isEmpty());
    }
}
