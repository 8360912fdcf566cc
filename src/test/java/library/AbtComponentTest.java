/*
 * Calls both factories of AbtComponentFactory with a hand-built ComponentContainer. Every
 * user-agent publisher it builds gets the process-wide GlobalLibraryVersionRegistrar and the
 * container's version set as given, and the ABT factory builds a holder with no components.
 */
package library;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.abt.AbtComponentFactory;
import app.abt.AbtComponentHolder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

/** The ABT factory: id 0 builds the ABT component, id 1 user-agent publishers sharing one registrar. */
public class AbtComponentTest {

    @Test
    public void publishersShareOneRegistrarAndAbtStartsEmpty() {
        // The global instance is reset so the factory has to create it here, which lets the
        // assertSame below check that very instance.
        GlobalLibraryVersionRegistrar.INSTANCE = null;
        Set<Object> versions = Collections.singleton(new Object());
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> type) {
                // The same set is returned for any type, so assertSame can show that the publisher
                // holds this exact set and not a copy.
                return (Set<T>) versions;
            }
        };
        DefaultUserAgentPublisher first = (DefaultUserAgentPublisher) AbtComponentFactory.userAgentPublisherFactory.create(container);
        DefaultUserAgentPublisher second = (DefaultUserAgentPublisher) AbtComponentFactory.userAgentPublisherFactory.create(container);
        // Two separate create calls share one registrar.
        assertSame(first.registrar, second.registrar);
        assertSame(GlobalLibraryVersionRegistrar.INSTANCE, first.registrar);
        assertSame(versions, first.libraryVersions);

        AbtComponentHolder abt = (AbtComponentHolder) AbtComponentFactory.abtFactory.create(container);
        assertTrue(abt.components.isEmpty());
    }
}
