/*
 * Defines a Binder interface that delivers seven kinds of TV event notifications, each carrying
 * one or three ints and answered with a boolean. EventClientStub is the receiving side: a Binder
 * that maps incoming transaction codes to the abstract methods its subclass implements.
 * asInterface gives callers either that local object or an EventClientProxy. The proxy packs the
 * arguments into a Parcel, sends a synchronous transaction to the remote binder and unpacks the
 * boolean reply. Both sides must agree on the descriptor string, the transaction codes and the
 * argument order for a call to reach the right method.
 */
package com.telteren.android.tvfactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TvEventClient extends IInterface {

	public abstract boolean onEventEnabled(int event) throws RemoteException;

	public abstract boolean onEventListening(int event) throws RemoteException;

	public abstract boolean onEventActive(int event) throws RemoteException;

	public abstract boolean onChannelEvent(int event, int param1, int param2) throws RemoteException;

	public abstract boolean onSignalEvent(int event, int param1, int param2) throws RemoteException;

	public abstract boolean onTvEvent(int event, int param1, int param2) throws RemoteException;

	public abstract boolean onStatusEvent(int lag, int param1, int param2) throws RemoteException;

	static abstract class EventClientStub extends Binder implements TvEventClient {

		/**
		 * Codes are not in declaration order: onTvEvent takes FIRST_CALL_TRANSACTION and the
		 * others follow at offsets 1 through 6. Both the stub and the proxy read these constants,
		 * and the process on the other side of the binder must use the same numbers, so
		 * renumbering one side breaks calls across processes.
		 */
		final static int TRANSACTION_onEventEnabled = IBinder.FIRST_CALL_TRANSACTION + 2;
		final static int TRANSACTION_onEventListening = IBinder.FIRST_CALL_TRANSACTION + 3;
		final static int TRANSACTION_onEventActive = IBinder.FIRST_CALL_TRANSACTION + 1;
		final static int TRANSACTION_onChannelEvent = IBinder.FIRST_CALL_TRANSACTION + 5;
		final static int TRANSACTION_onSignalEvent = IBinder.FIRST_CALL_TRANSACTION + 4;
		final static int TRANSACTION_onTvEvent = IBinder.FIRST_CALL_TRANSACTION;
		final static int TRANSACTION_onStatusEvent = IBinder.FIRST_CALL_TRANSACTION + 6;

		/**
		 * The proxy writes this as the interface token and onTransact checks it with
		 * enforceInterface, so a peer using another string has its calls rejected.
		 */
		private static final String DESCRIPTOR = "com.telteren.android.tv.ITvEventClient";

		public EventClientStub() {
			// Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
			// finds it when the binder lives in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into a TvEventClient interface,
		 * generating a proxy if needed.
		 */
		public static TvEventClient asInterface(IBinder obj) {
			// A null binder yields null rather than a proxy, so callers must check the result.
			if (obj == null) {
				return null;
			}

			// A non-null result means the binder belongs to this process, so the object is
			// returned directly and calls skip parceling; otherwise a proxy wraps the remote
			// binder.
			IInterface iff = obj.queryLocalInterface(DESCRIPTOR);

			if (iff != null && iff instanceof TvEventClient) {
				return (TvEventClient) iff;
			}

			return new EventClientProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/** Performs transactions */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				// Answers the framework's descriptor query with DESCRIPTOR so the peer can
				// identify the interface.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_onEventEnabled: {
					// Each case checks the interface token, reads the ints in the order the proxy
					// wrote them and calls the subclass method. It then writes a no-exception
					// marker so the proxy's readException passes, and encodes the boolean as 1 or
					// 0.
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.onEventEnabled(data.readInt());
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_onEventListening: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.onEventListening(data.readInt());
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_onEventActive: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.onEventActive(data.readInt());
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_onChannelEvent: {
					data.enforceInterface(DESCRIPTOR);
					// Java evaluates arguments left to right, so the first readInt becomes event,
					// the second param1 and the third param2, matching the proxy's write order.
					boolean _result = this.onChannelEvent(data.readInt(), data.readInt(),
					                                      data.readInt());
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_onSignalEvent: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.onSignalEvent(data.readInt(), data.readInt(),
					                                     data.readInt());
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_onTvEvent: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.onTvEvent(data.readInt(), data.readInt(), data.readInt());
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_onStatusEvent: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.onStatusEvent(data.readInt(), data.readInt(), data.readInt());
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
			}
			// Codes outside this set fall back to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}

		// Proxy that forwards calls to a remote binder
		private static class EventClientProxy implements TvEventClient {

			/**
			 * The remote stub's binder; every call is sent through it and asBinder returns it.
			 */
			private IBinder remote;

			EventClientProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public boolean onEventEnabled(int event) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _success;
				try {
					// The token must come first because the stub's enforceInterface reads it
					// before any argument.
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(event);
					// Flags 0 makes the call synchronous, so it blocks until the stub replies.
					// readException rethrows an exception the remote side reported before the
					// result is read, and any nonzero int decodes as true. The finally block
					// recycles both parcels on every path, including when transact throws.
					remote.transact(TRANSACTION_onEventEnabled, data, reply, 0);
					reply.readException();
					_success = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _success;
			}

			@Override
			public boolean onEventListening(int event) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _success;
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(event);
					remote.transact(TRANSACTION_onEventListening, data, reply, 0);
					reply.readException();
					_success = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _success;
			}

			@Override
			public boolean onEventActive(int event) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _success;
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(event);
					remote.transact(TRANSACTION_onEventActive, data, reply, 0);
					reply.readException();
					_success = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _success;
			}

			@Override
			public boolean onChannelEvent(int event, int param1, int param2) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _success;
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					// The stub's readInt calls rely on this write order; swapping two writes swaps
					// the values the receiver sees.
					data.writeInt(event);
					data.writeInt(param1);
					data.writeInt(param2);
					remote.transact(TRANSACTION_onChannelEvent, data, reply, 0);
					reply.readException();
					_success = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _success;
			}

			@Override
			public boolean onSignalEvent(int event, int param1, int param2) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _success;
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(event);
					data.writeInt(param1);
					data.writeInt(param2);
					remote.transact(TRANSACTION_onSignalEvent, data, reply, 0);
					reply.readException();
					_success = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _success;
			}

			@Override
			public boolean onTvEvent(int event, int param1, int param2) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _success;
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(event);
					data.writeInt(param1);
					data.writeInt(param2);
					remote.transact(TRANSACTION_onTvEvent, data, reply, 0);
					reply.readException();
					_success = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _success;
			}

			@Override
			public boolean onStatusEvent(int lag, int param1, int param2) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _success;
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(lag);
					data.writeInt(param1);
					data.writeInt(param2);
					remote.transact(TRANSACTION_onStatusEvent, data, reply, 0);
					reply.readException();
					_success = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _success;
			}
		}
	}
}
