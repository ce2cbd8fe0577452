/*
 * Base for Android Binder client proxies. A subclass gets a parcel stamped with the interface
 * descriptor, writes its arguments, then sends the parcel and reads the reply. Every call uses the
 * transaction code FIRST_CALL_TRANSACTION.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected ServiceProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainParcel() {
        final Parcel parcel = Parcel.obtain();
        // The descriptor token must be written first so the remote side's interface check can
        // match it.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Always recycles the outgoing parcel; the caller owns the returned reply and must recycle it.
     * readException rethrows any exception the remote side wrote, and the reply is recycled before
     * a RuntimeException escapes.
     */
    protected final Parcel transactAndRead(final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

}
