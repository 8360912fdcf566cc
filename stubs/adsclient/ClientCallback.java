// Stand-in for an AdMob client callback internal (play-services-ads, not to be had); it has no members.
package adsclient;

public interface ClientCallback {
}
