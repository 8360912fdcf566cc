package common;

/**
 * A unique marker object compared by identity, such as the "no thread elements" state of
 * thread.context; the id only tells the markers made with the same name apart.
 */
public final class Sentinel {
    public final String symbol;
    public final int id;

    public Sentinel(String symbol, int id) {
        this.symbol = symbol;
        this.id = id;
    }

    /**
     * For display only. equals is not overridden, so comparison stays by identity.
     */
    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
