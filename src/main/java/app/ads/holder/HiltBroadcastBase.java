package app.ads.holder;

/**
 * Component type for the broadcast entry point interfaces.
 */
public abstract class HiltBroadcastBase implements e9.b_2.b_3, g9.a_2 {
}
