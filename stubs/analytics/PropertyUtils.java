// Stand-in for play-services-measurement's internal conditional-property helper (not to be had):
// turns the stored properties into bundles.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PropertyUtils {
    public static ArrayList<Bundle> toBundleList(List<?> properties) {
        ArrayList<Bundle> bundles = new ArrayList<>(properties.size());
        for (Object property : properties) {
            if (property instanceof Bundle) {
                bundles.add(new Bundle((Bundle) property));
            }
        }
        return bundles;
    }
}
