// Stand-in for a play-services-measurement internal (not to be had): supplies a flag value.
package analytics;

public interface ValueSupplier {
    Object getValue();
}
