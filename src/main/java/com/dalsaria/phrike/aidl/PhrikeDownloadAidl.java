package com.dalsaria.phrike.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;

import java.util.List;

/**
 * Download commands that PhrikeDownloadBindService takes from other processes, in the form the
 * AIDL tool generates: a Stub the service implements and a Proxy a client gets from asInterface.
 */
public interface PhrikeDownloadAidl extends IInterface {

    void downloadApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    void pauseApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    void cancelApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    void deleteApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    void downloadApks(List<PhrikeDownloadApkEntity> list) throws RemoteException;

    void cancelApks(List<PhrikeDownloadApkEntity> list) throws RemoteException;

    void pauseAllApks(List<PhrikeDownloadApkEntity> list) throws RemoteException;

    PhrikeDownloadApkEntity getApkEntity(String downloadId) throws RemoteException;

    void downloadFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    void pauseFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    void cancelFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    void deleteFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    void cancelFiles(List<PhrikeDownloadFileEntity> list) throws RemoteException;

    void pauseAllFiles(List<PhrikeDownloadFileEntity> list) throws RemoteException;

    PhrikeDownloadFileEntity getFileEntity(String downloadId) throws RemoteException;

    abstract class PhrikeDownloadAidlStub extends Binder implements PhrikeDownloadAidl {
        static final String DESCRIPTOR = "com.dalsaria.phrike.aidl.PhrikeDownloadAidl";
        static final int DOWNLOAD_APK = IBinder.FIRST_CALL_TRANSACTION;
        static final int PAUSE_APK = DOWNLOAD_APK + 1;
        static final int CANCEL_APK = DOWNLOAD_APK + 2;
        static final int DELETE_APK = DOWNLOAD_APK + 3;
        static final int DOWNLOAD_APKS = DOWNLOAD_APK + 4;
        static final int CANCEL_APKS = DOWNLOAD_APK + 5;
        static final int PAUSE_ALL_APKS = DOWNLOAD_APK + 6;
        static final int GET_APK_ENTITY = DOWNLOAD_APK + 7;
        static final int DOWNLOAD_FILE = DOWNLOAD_APK + 8;
        static final int PAUSE_FILE = DOWNLOAD_APK + 9;
        static final int CANCEL_FILE = DOWNLOAD_APK + 10;
        static final int DELETE_FILE = DOWNLOAD_APK + 11;
        static final int CANCEL_FILES = DOWNLOAD_APK + 12;
        static final int PAUSE_ALL_FILES = DOWNLOAD_APK + 13;
        static final int GET_FILE_ENTITY = DOWNLOAD_APK + 14;

        public PhrikeDownloadAidlStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PhrikeDownloadAidl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PhrikeDownloadAidl) {
                return (PhrikeDownloadAidl) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < DOWNLOAD_APK || code > GET_FILE_ENTITY) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case DOWNLOAD_APK:
                    downloadApk(readEntity(data, PhrikeDownloadApkEntity.CREATOR));
                    break;
                case PAUSE_APK:
                    pauseApk(readEntity(data, PhrikeDownloadApkEntity.CREATOR));
                    break;
                case CANCEL_APK:
                    cancelApk(readEntity(data, PhrikeDownloadApkEntity.CREATOR));
                    break;
                case DELETE_APK:
                    deleteApk(readEntity(data, PhrikeDownloadApkEntity.CREATOR));
                    break;
                case DOWNLOAD_APKS:
                    downloadApks(data.createTypedArrayList(PhrikeDownloadApkEntity.CREATOR));
                    break;
                case CANCEL_APKS:
                    cancelApks(data.createTypedArrayList(PhrikeDownloadApkEntity.CREATOR));
                    break;
                case PAUSE_ALL_APKS:
                    pauseAllApks(data.createTypedArrayList(PhrikeDownloadApkEntity.CREATOR));
                    break;
                case GET_APK_ENTITY:
                    writeResult(reply, getApkEntity(data.readString()));
                    return true;
                case DOWNLOAD_FILE:
                    downloadFile(readEntity(data, PhrikeDownloadFileEntity.CREATOR));
                    break;
                case PAUSE_FILE:
                    pauseFile(readEntity(data, PhrikeDownloadFileEntity.CREATOR));
                    break;
                case CANCEL_FILE:
                    cancelFile(readEntity(data, PhrikeDownloadFileEntity.CREATOR));
                    break;
                case DELETE_FILE:
                    deleteFile(readEntity(data, PhrikeDownloadFileEntity.CREATOR));
                    break;
                case CANCEL_FILES:
                    cancelFiles(data.createTypedArrayList(PhrikeDownloadFileEntity.CREATOR));
                    break;
                case PAUSE_ALL_FILES:
                    pauseAllFiles(data.createTypedArrayList(PhrikeDownloadFileEntity.CREATOR));
                    break;
                default:
                    writeResult(reply, getFileEntity(data.readString()));
                    return true;
            }
            reply.writeNoException();
            return true;
        }

        private static <T> T readEntity(Parcel data, Parcelable.Creator<T> creator) {
            return data.readInt() != 0 ? creator.createFromParcel(data) : null;
        }

        private static void writeResult(Parcel reply, Parcelable result) {
            reply.writeNoException();
            if (result != null) {
                reply.writeInt(1);
                result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
        }

        private static class Proxy implements PhrikeDownloadAidl {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcelable entity, List<? extends Parcelable> list, String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (list != null) {
                        data.writeTypedList(list);
                    } else if (id != null) {
                        data.writeString(id);
                    } else if (entity != null) {
                        data.writeInt(1);
                        entity.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private void send(int code, Parcelable entity, List<? extends Parcelable> list) throws RemoteException {
                call(code, entity, list, null).recycle();
            }

            private <T> T get(int code, String id, Parcelable.Creator<T> creator) throws RemoteException {
                Parcel reply = call(code, null, null, id);
                try {
                    return readEntity(reply, creator);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void downloadApk(PhrikeDownloadApkEntity entity) throws RemoteException {
                send(DOWNLOAD_APK, entity, null);
            }

            @Override
            public void pauseApk(PhrikeDownloadApkEntity entity) throws RemoteException {
                send(PAUSE_APK, entity, null);
            }

            @Override
            public void cancelApk(PhrikeDownloadApkEntity entity) throws RemoteException {
                send(CANCEL_APK, entity, null);
            }

            @Override
            public void deleteApk(PhrikeDownloadApkEntity entity) throws RemoteException {
                send(DELETE_APK, entity, null);
            }

            @Override
            public void downloadApks(List<PhrikeDownloadApkEntity> list) throws RemoteException {
                send(DOWNLOAD_APKS, null, list);
            }

            @Override
            public void cancelApks(List<PhrikeDownloadApkEntity> list) throws RemoteException {
                send(CANCEL_APKS, null, list);
            }

            @Override
            public void pauseAllApks(List<PhrikeDownloadApkEntity> list) throws RemoteException {
                send(PAUSE_ALL_APKS, null, list);
            }

            @Override
            public PhrikeDownloadApkEntity getApkEntity(String downloadId) throws RemoteException {
                return get(GET_APK_ENTITY, downloadId, PhrikeDownloadApkEntity.CREATOR);
            }

            @Override
            public void downloadFile(PhrikeDownloadFileEntity entity) throws RemoteException {
                send(DOWNLOAD_FILE, entity, null);
            }

            @Override
            public void pauseFile(PhrikeDownloadFileEntity entity) throws RemoteException {
                send(PAUSE_FILE, entity, null);
            }

            @Override
            public void cancelFile(PhrikeDownloadFileEntity entity) throws RemoteException {
                send(CANCEL_FILE, entity, null);
            }

            @Override
            public void deleteFile(PhrikeDownloadFileEntity entity) throws RemoteException {
                send(DELETE_FILE, entity, null);
            }

            @Override
            public void cancelFiles(List<PhrikeDownloadFileEntity> list) throws RemoteException {
                send(CANCEL_FILES, null, list);
            }

            @Override
            public void pauseAllFiles(List<PhrikeDownloadFileEntity> list) throws RemoteException {
                send(PAUSE_ALL_FILES, null, list);
            }

            @Override
            public PhrikeDownloadFileEntity getFileEntity(String downloadId) throws RemoteException {
                return get(GET_FILE_ENTITY, downloadId, PhrikeDownloadFileEntity.CREATOR);
            }
        }
    }
}
