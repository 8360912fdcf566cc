// Stand-in for p4.ko, Google Mobile Ads' internal IAdLoaderBuilder (not served here):
// N2 = forNativeAd, b = build the internal loader.
package p4;

public interface ko {
    void N2(l30 listener);

    qq b();
}
