/*
 * Defines a one-method Binder interface that delivers an android.os.Message to a client and gets a
 * boolean back. Stub is the receiving side: asInterface hands back the local object when the
 * binder lives in this process and otherwise wraps it in Proxy. Proxy.onMessage writes the
 * interface token, a 1/0 presence flag and the Message into a Parcel and sends transaction 1.
 * Stub.onTransact reads them back in that same order, calls onMessage, and replies with a
 * no-exception marker followed by the result as 1 or 0.
 */
package com.telteren.android.tvfactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IEventClient
        extends IInterface {
    public abstract boolean onMessage(Message message)
            throws RemoteException;

    public static abstract class Stub
            extends Binder
            implements IEventClient {
        /**
         * The methods below spell this descriptor out as a literal string rather than reading this
         * field; the token Proxy writes and the one onTransact enforces must stay identical or
         * incoming calls are rejected.
         */
        private static final String DESCRIPTOR = "com.telteren.android.tv.IEventClient";
        static final int TRANSACTION_SEND = 1;

        public Stub() {
            attachInterface(this, "com.telteren.android.tv.IEventClient");
        }

        /**
         * Returns null for a null binder; a binder from another process gets a new Proxy on each
         * call.
         */
        public static IEventClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.telteren.android.tv.IEventClient");
            if ((localInterface != null) && ((localInterface instanceof IEventClient))) {
                return (IEventClient) localInterface;
            }
            return new IEventClient.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // For this code the stub answers with its descriptor string and does not run
                // onMessage.
                case 1598968902:
                    reply.writeString("com.telteren.android.tv.IEventClient");
                    return true;
                case 1:
                    break;
            }
            data.enforceInterface("com.telteren.android.tv.IEventClient");
            Message message;
            // A 0 flag means Proxy sent a null Message, so onMessage may receive null.
            if (data.readInt() != 0) {
                message = (Message) Message.CREATOR.createFromParcel(data);
            } else {
                message = null;
            }

            boolean result = onMessage(message);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        private static class Proxy
                implements IEventClient {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDescriptor() {
                return "com.telteren.android.tv.IEventClient";
            }

            @Override
            public boolean onMessage(Message message)
                    throws RemoteException {
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telteren.android.tv.IEventClient");
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    // Any nonzero reply int counts as true; only 0 gives false.
                    if (i != 0) {
                    } else {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
