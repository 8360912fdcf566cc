/*
 * Deprecated marker interface that adds nothing to the AdTargeting contract.
 */
package ads.mediation;

@Deprecated
public interface LegacyAdTargeting extends AdTargeting {
}
