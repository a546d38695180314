// Stand-in for TodayStepCounter's AIDL interface com.today.step.lib.ISportStepInterface
// (obfuscated as c.z.a.a.d_2).
package c.z.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface d_2 extends IInterface {

    /** getCurrentTimeSportStep() */
    int i() throws RemoteException;

    /** ISportStepInterface.Stub */
    abstract class a_2 extends Binder implements d_2 {
        static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";
        static final int TRANSACTION_GET_STEP = IBinder.FIRST_CALL_TRANSACTION;

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        /** asInterface(IBinder) */
        public static d_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof d_2) {
                return (d_2) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_GET_STEP) {
                data.enforceInterface(DESCRIPTOR);
                int steps = i();
                reply.writeNoException();
                reply.writeInt(steps);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements d_2 {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int i() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_GET_STEP, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
