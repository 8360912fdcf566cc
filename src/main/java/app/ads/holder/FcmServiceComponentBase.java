/*
 * Abstract Hilt service component type that also offers the FCMService injection method.
 */
package app.ads.holder;

public abstract class FcmServiceComponentBase implements FcmServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
