package app.ads.holder;

/**
 * Service-level component type that can inject FCMService.
 */
public abstract class FcmServiceComponentBase implements FcmServiceInjector, g9.a_2 {
}
