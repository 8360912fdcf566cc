/*
 * Declares the three calls of the advertising id binder service: read the id, read the
 * limit-ad-tracking flag, and set that flag.
 */
package advertising.id;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

    /**
     * Returns the advertising id.
     */
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException;
}
