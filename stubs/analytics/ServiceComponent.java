// Stand-in for play-services-measurement's internal service component base (not to be had): a
// part of the in-process measurement service that knows its service.
package analytics;

public class ServiceComponent {
    public final AnalyticsService service;

    public ServiceComponent(AnalyticsService service) {
        this.service = service;
    }
}
