/*
 * Abstract Binder base for the service, holding the zero flag value that the proxy passes to every
 * transact call.
 */
package advertising.id;

import android.os.Binder;
import android.os.IInterface;

/**
 * Base stub implementation of IAdvertisingIdService.
 */
public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {

    public static final int DEFAULT_FLAGS = 0;

    public AdvertisingIdStub() {

    }
}
