/*
 * Abstract AnalyticsApi base for the binders, adding no members itself.
 */
package app.measurement;

import analytics.AnalyticsApi;

public abstract class MeasurementBinderBase implements AnalyticsApi
{
}
