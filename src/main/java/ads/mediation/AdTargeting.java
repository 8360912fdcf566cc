/*
 * Declares targeting data an ad request can be read for: test-device flag, birthday, keywords,
 * location, gender, family design flag and child-directed tag, several of them marked deprecated.
 */
package ads.mediation;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdTargeting {
    @Deprecated
    boolean isTestDevice();

    @Deprecated
    @RecentlyNonNull
    Date getBirthday();

    @RecentlyNonNull
    Set<String> getKeywords();

    @RecentlyNonNull
    Location getLocation();

    int getGender();

    boolean isDesignedForFamilies();

    @Deprecated
    int getChildDirectedTag();
}
