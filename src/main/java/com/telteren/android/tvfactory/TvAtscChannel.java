/*
 * Defines a cross-process contract for querying and changing ATSC channel, rating, scan and alert
 * state, and carries each call over Android Binder. A client gets an instance from
 * Stub.asInterface. If the binder lives in the same process and is a TvAtscChannel, the object
 * itself is returned; otherwise a Proxy wraps it. The Proxy turns each method into one synchronous
 * transaction: it writes an interface token and the arguments in declaration order, then reads an
 * exception header followed by the result. On the serving side a Stub subclass receives that
 * transaction in onTransact, checks the token, reads the arguments in the same order, runs its own
 * implementation and writes the reply in the layout the Proxy decodes. DESCRIPTOR and the
 * TRANSACTION_ codes are the state both sides share, so client and service must use identical
 * values for calls to reach the right method.
 */
package com.telteren.android.tvfactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telteren.android.tvapi.common.vo.ProgramInfo;
import com.telteren.android.tvapi.dtv.atsc.vo.AtscMainListChannelInformation;
import com.telteren.android.tvapi.dtv.atsc.vo.AtscScanChannelNotify;
import com.telteren.android.tvapi.dtv.atsc.vo.RR5RatingPair;
import com.telteren.android.tvapi.dtv.atsc.vo.Regin5DimensionInformation;
import com.telteren.android.tvapi.dtv.atsc.vo.Region5RatingInformation;
import com.telteren.android.tvapi.dtv.atsc.vo.UsaMpaaRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.UsaTvRatingInformation;
import com.telteren.android.tvapi.dtv.vo.MwAtscEasInfo;

import java.util.List;

/**
 * Each method maps to one numbered transaction in Stub. Each declares RemoteException because a
 * Proxy call fails with it when the remote process dies or the transaction cannot be delivered; a
 * call on a local Stub goes straight to the implementation.
 */
public interface TvAtscChannel extends IInterface {

    /**
     * Sent under offset 45 with no arguments. The reply array is written with writeIntArray and
     * rebuilt with createIntArray, so a null array from the service arrives as null rather than as
     * an empty array.
     */
    int[] getChannelNumbers() throws RemoteException;

    /**
     * The single int is the whole request payload. The boolean answer comes back as an int, which
     * the Stub writes as 1 for true and 0 for false.
     */
    boolean isChannelLocked(int nPhyChNum) throws RemoteException;

    /**
     * Marshalled exactly like isChannelLocked, one int in and one int flag out, but under its own
     * code at offset 17.
     */
    boolean isChannelSkipped(int nPhyChNum) throws RemoteException;

    /**
     * Sent under offset 8 with one int argument. The reply carries an exception header before the
     * flag, so a failure in the service is rethrown to the caller instead of being read as false.
     */
    boolean isChannelAvailable(int nPhyChNum) throws RemoteException;

    /**
     * Offset 2. A caller holding a local Stub gets the implementation's boolean directly, with no
     * int encoding on the way.
     */
    boolean isChannelAdded(int nPhyChNum) throws RemoteException;

    /**
     * Offset 30. The Proxy treats any nonzero reply int as true, so a reply of 2 would also read
     * as true.
     */
    boolean isChannelFavorite(int nPhyChNum) throws RemoteException;

    /**
     * The index is passed as a plain int. The reply starts with a presence flag, so a null
     * ProgramInfo from the service is returned as null rather than as an empty object.
     */
    ProgramInfo getProgramInfoAt(int index) throws RemoteException;

    /**
     * Offset 23. One int goes out and an int-encoded boolean comes back.
     */
    boolean isChannelScrambled(int nPhyChNum) throws RemoteException;

    /**
     * Offset 31. Same layout as the other per-channel queries that take nPhyChNum: one int out,
     * one flag back.
     */
    boolean isChannelVisible(int nPhyChNum) throws RemoteException;

    /**
     * No arguments. The reply is the implementation's int written as is, with no translation,
     * under offset 27.
     */
    int getCurrentChannelIndex() throws RemoteException;

    /**
     * The reply string is written with writeString and read with readString, so a null name
     * survives the trip as null.
     */
    String getCurrentChannelName() throws RemoteException;

    /**
     * Returned behind a presence flag. A non-null value is rebuilt through
     * UsaTvRatingInformation.CREATOR, so that type's writeToParcel and CREATOR must agree field by
     * field.
     */
    UsaTvRatingInformation getUsaTvRating() throws RemoteException;

    /**
     * The list is written with writeTypedList and rebuilt with createTypedArrayList, which gives
     * the remote caller a new ArrayList. A null list is sent as size -1 and comes back as null.
     */
    List<Regin5DimensionInformation> getDimensionInformationList() throws RemoteException;

    /**
     * Same presence-flag layout as getUsaTvRating, decoded through UsaMpaaRatingType.CREATOR under
     * offset 14.
     */
    UsaMpaaRatingType getUsaMpaaRating() throws RemoteException;

    /**
     * Offset 4. No arguments; the reply is one int flag.
     */
    boolean isScanning() throws RemoteException;

    /**
     * Offset 33. No arguments; the reply is one int flag after the exception header.
     */
    boolean isCaptionEnabled() throws RemoteException;

    /**
     * Offset 16. The answer is decoded as true for any nonzero value.
     */
    boolean isRatingEnabled() throws RemoteException;

    /**
     * Takes the first code, FIRST_CALL_TRANSACTION plus 0, which is 1 because
     * FIRST_CALL_TRANSACTION is 1.
     */
    boolean isTunerActive() throws RemoteException;

    /**
     * Returns the count as a raw int. Its offset is 11, so its code is 12.
     */
    int getChannelCount() throws RemoteException;

    /**
     * The arguments go on the wire as int, int, String, in this order, and the Stub reads them
     * back in the same order. Reordering the parameters on one side only would silently swap
     * serNum and regionId.
     */
    void setChannelName(int serNum, int regionId, String chName) throws RemoteException;

    /**
     * The array is written with writeIntArray, length first. In a remote call the Stub rebuilds it
     * with createIntArray, so the implementation gets its own array, and a null array arrives as
     * null.
     */
    void setChannelIds(int[] phyNumArry) throws RemoteException;

    /**
     * Three ints are sent in declaration order. The boolean result returns as an int flag under
     * offset 32.
     */
    boolean setChannelFlag(int serNum, int flag, int value) throws RemoteException;

    /**
     * Four ints are written as region, dimension, ratingMin, ratingMax. The Stub hands them on in
     * the same positions, so ratingMin and ratingMax are told apart only by their place in the
     * parcel.
     */
    boolean setRatingRange(int region, int dimension, int ratingMin, int ratingMax)
            throws RemoteException;

    /**
     * The argument is preceded by a presence flag. Null is sent as 0 and reaches the
     * implementation as null; otherwise 1 is written, followed by the object's own writeToParcel
     * output.
     */
    boolean setMpaaRating(UsaMpaaRatingType inMpaaType) throws RemoteException;

    /**
     * Uses the same null-or-object framing as setMpaaRating and is decoded with
     * UsaTvRatingInformation.CREATOR on the serving side.
     */
    boolean setTvRating(UsaTvRatingInformation inTvRatingType) throws RemoteException;

    /**
     * Offset 35. The reply is a raw int.
     */
    int getChannelType() throws RemoteException;

    /**
     * Only position matters on the wire: first serviceNumber, then moveFrom, then moveTo. Nothing
     * comes back except the exception header.
     */
    void setChannelPosition(int serviceNumber, int moveFrom, int moveTo) throws RemoteException;

    /**
     * Offset 3. The object reply sits behind a presence flag, so null is kept as null.
     */
    AtscMainListChannelInformation getMainListChannelInfo() throws RemoteException;

    /**
     * The boolean is sent as int 1 or 0. The serving side reads it back as true for any nonzero
     * value.
     */
    void setChannelEnabled(int serNum, boolean onOff) throws RemoteException;

    /**
     * Offset 40. The reply is a raw int.
     */
    int getChannelState() throws RemoteException;

    /**
     * The timeout int is passed through unchanged. The Proxy's transact is synchronous, so the
     * calling thread stays blocked for as long as the service takes to answer.
     */
    AtscScanChannelNotify getScanNotify(int timeout) throws RemoteException;

    /**
     * Sends serNum and the flag as two ints and returns an int-encoded boolean. Unlike
     * setChannelEnabled, this call has a result.
     */
    boolean setChannelHidden(int serNum, boolean onOff) throws RemoteException;

    /**
     * Offset 10. The reply is a raw int.
     */
    int getChannelIndex() throws RemoteException;

    /**
     * One int flag goes in, and only the exception header comes back. The call still waits for
     * that reply because it is not one-way.
     */
    void setAutoScan(boolean flag) throws RemoteException;

    /**
     * Two ints go in, serNum then searchType, and a flag comes out, under offset 6.
     */
    boolean isChannelMatched(int serNum, int searchType) throws RemoteException;

    /**
     * Offset 9. The reply is a raw int.
     */
    int getChannelNumber() throws RemoteException;

    /**
     * The object reply sits behind a presence flag and is decoded through
     * Region5RatingInformation.CREATOR, under offset 13.
     */
    Region5RatingInformation getRegion5Rating() throws RemoteException;

    /**
     * One int goes in and no result comes back, under offset 26.
     */
    void selectChannel(int channelNo) throws RemoteException;

    /**
     * Two ints are sent, serNum then groupMask, and a flag comes back.
     */
    boolean isChannelInGroup(int serNum, int groupMask) throws RemoteException;

    /**
     * Offset 1, the second code assigned. Takes no arguments.
     */
    boolean isChannelSelected() throws RemoteException;

    /**
     * The reply is a string, with null kept by writeString and readString, under offset 12.
     */
    String getChannelDescription() throws RemoteException;

    /**
     * Two ints go in and a typed list comes out. A null list from the service comes back as null,
     * and an empty one as an empty ArrayList.
     */
    List<RR5RatingPair> getRatingPairs(int region, int dimension) throws RemoteException;

    /**
     * Offset 22. The reply is a flag.
     */
    boolean isSignalLocked() throws RemoteException;

    /**
     * Offset 47, the second-to-last code. One int goes in and a flag comes out.
     */
    boolean isChannelRemoved(int nPhyChNum) throws RemoteException;

    /**
     * Offset 5. The object reply sits behind a presence flag and uses ProgramInfo.CREATOR, as
     * getProgramInfoAt does.
     */
    ProgramInfo getCurrentProgramInfo() throws RemoteException;

    /**
     * One boolean is sent as an int, and no result comes back.
     */
    void setSignalMonitor(boolean on) throws RemoteException;

    /**
     * One boolean is sent as an int under offset 42, and no result comes back.
     */
    void setEmergencyAlert(boolean on) throws RemoteException;

    /**
     * The highest code, offset 48. Two ints are sent, nPhyChNum then evtId, and a flag comes back.
     */
    boolean isProgramBlocked(int nPhyChNum, int evtId) throws RemoteException;

    /**
     * Offset 44. The object reply sits behind a presence flag and is decoded with
     * MwAtscEasInfo.CREATOR.
     */
    MwAtscEasInfo getEasInfo() throws RemoteException;

    /**
     * Base class for the serving side. A subclass supplies the 49 interface methods, and Binder
     * routes each incoming transaction into onTransact, which unpacks it and calls those methods
     * on this same object.
     */
    public static abstract class Stub extends Binder implements TvAtscChannel {
        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface hand it straight back to callers in the same process, with no parcels
            // involved.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.telteren.android.tv.ITvAtscChannel interface,
         * generating a proxy if needed.
         */
        public static TvAtscChannel asInterface(IBinder obj) {
            // A null binder gives null, not a Proxy, so callers must check the result before using
            // it.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder lives in this process and
            // was attached under the same descriptor, as the Stub constructor does.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check covers a local object attached under this descriptor that does
            // not implement TvAtscChannel; such an object falls through to the Proxy path.
            if (((iin != null) && (iin instanceof TvAtscChannel))) {
                return ((TvAtscChannel) iin);
            }
            // Otherwise every call goes through a new Proxy that marshals it. Each asInterface
            // call on a remote binder creates a separate Proxy over the same binder.
            return new TvAtscChannel.Stub.Proxy(obj);
        }

        /**
         * Returns this Stub itself, since the Stub is both the interface implementation and its
         * binder.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call by its code. Each case checks the interface token, reads
         * the arguments in the order the Proxy wrote them, calls the implementation, writes an
         * empty exception header and then the result. Returning true marks the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The order of the cases does not matter; only the numeric codes must match the ones
            // the Proxy sends.
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query. It is answered
                // without enforceInterface because the asking side may not know the descriptor
                // yet.
                case INTERFACE_TRANSACTION: {
                    // The reply holds only the descriptor string, with no exception header, which
                    // is the layout the framework reads for this code.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isTunerActive: {
                    // enforceInterface throws SecurityException when the token the caller wrote
                    // differs from DESCRIPTOR, so a call meant for another interface never reaches
                    // the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isTunerActive();
                    // writeNoException must come before the result because the Proxy calls
                    // readException before reading any value. Leaving it out would shift every
                    // later read by one field.
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isChannelSelected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelSelected();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isChannelAdded: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single int argument sits directly after the interface token in data, so
                    // it is read inline.
                    boolean _result = this.isChannelAdded(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getMainListChannelInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    AtscMainListChannelInformation _result = this.getMainListChannelInfo();
                    reply.writeNoException();
                    // Parcelable results get a leading 1 when present and a 0 when null. The Proxy
                    // can then return null without trying to decode an object.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // return value, which lets types that hold releasable resources free them
                        // once written.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isScanning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isScanning();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getCurrentProgramInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null ProgramInfo leads to only the 0 flag being written, with no object
                    // bytes after it.
                    ProgramInfo _result = this.getCurrentProgramInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isChannelMatched: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readInt is serNum and
                    // the second is searchType, matching the Proxy's write order.
                    boolean _result = this.isChannelMatched(data.readInt(),
                            data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setChannelName: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads int, int, then String. The String must be read last because the Proxy
                    // writes it last; reading it earlier would consume the wrong bytes.
                    this.setChannelName(data.readInt(), data.readInt(),
                            data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isChannelAvailable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelAvailable(data
                            .readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getChannelNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    // Int results are written as is, with no presence flag.
                    int _result = this.getChannelNumber();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getChannelIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getChannelIndex();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getChannelCount: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getChannelCount();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getChannelDescription: {
                    data.enforceInterface(DESCRIPTOR);
                    // writeString accepts null, so a null description from the implementation
                    // reaches the Proxy as null.
                    String _result = this.getChannelDescription();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getRegion5Rating: {
                    data.enforceInterface(DESCRIPTOR);
                    // Region5RatingInformation uses the same 1-or-0 framing as the other object
                    // replies.
                    Region5RatingInformation _result = this.getRegion5Rating();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getUsaMpaaRating: {
                    data.enforceInterface(DESCRIPTOR);
                    UsaMpaaRatingType _result = this.getUsaMpaaRating();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getUsaTvRating: {
                    data.enforceInterface(DESCRIPTOR);
                    UsaTvRatingInformation _result = this.getUsaTvRating();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isRatingEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isRatingEnabled();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isChannelSkipped: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelSkipped(data
                            .readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isChannelLocked: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelLocked(data
                            .readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setMpaaRating: {
                    data.enforceInterface(DESCRIPTOR);
                    UsaMpaaRatingType _arg0;
                    // Object arguments arrive with the same presence flag. A 0 means the caller
                    // passed null, and the implementation then receives null.
                    if ((0 != data.readInt())) {
                        // createFromParcel reads the object's fields in the order the caller's
                        // writeToParcel wrote them.
                        _arg0 = UsaMpaaRatingType.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _result = this.setMpaaRating(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setTvRating: {
                    data.enforceInterface(DESCRIPTOR);
                    UsaTvRatingInformation _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = UsaTvRatingInformation.CREATOR
                                .createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _result = this.setTvRating(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setRatingRange: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four ints are consumed left to right as region, dimension, ratingMin and
                    // ratingMax before the call is made.
                    boolean _result = this.setRatingRange(
                            data.readInt(), data.readInt(),
                            data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isSignalLocked: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isSignalLocked();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isChannelScrambled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelScrambled(data
                            .readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setChannelEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    // The second argument is decoded as true for any nonzero int, so a caller
                    // writing 1 for true and 0 for false round-trips exactly.
                    this.setChannelEnabled(data.readInt(),
                            (0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getProgramInfoAt: {
                    data.enforceInterface(DESCRIPTOR);
                    // The index read here goes to the implementation as is, so handling of a
                    // negative or out-of-range index rests there.
                    ProgramInfo _result = this
                            .getProgramInfoAt(data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_selectChannel: {
                    data.enforceInterface(DESCRIPTOR);
                    // A call with no result still writes the exception header, because the Proxy
                    // waits for a reply and calls readException on it.
                    this.selectChannel(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentChannelIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentChannelIndex();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isChannelInGroup: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelInGroup(data.readInt(),
                            data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setChannelHidden: {
                    data.enforceInterface(DESCRIPTOR);
                    // Unlike setChannelEnabled, this setter returns a boolean, so the reply
                    // carries a flag after the exception header.
                    boolean _result = this.setChannelHidden(
                            data.readInt(), (0 != data
                                    .readInt()));
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isChannelFavorite: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelFavorite(data
                            .readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isChannelVisible: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelVisible(data
                            .readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setChannelFlag: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.setChannelFlag(data.readInt(),
                            data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isCaptionEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isCaptionEnabled();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setAutoScan: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag is the only payload, and any nonzero int arrives as true.
                    this.setAutoScan((0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getChannelType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getChannelType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCurrentChannelName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getCurrentChannelName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getDimensionInformationList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<Regin5DimensionInformation> _result = this.getDimensionInformationList();
                    reply.writeNoException();
                    // writeTypedList writes the size, then each element behind its own presence
                    // flag. A null list becomes size -1.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_setChannelPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setChannelPosition(data.readInt(),
                            data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRatingPairs: {
                    data.enforceInterface(DESCRIPTOR);
                    // Both ints are read before the call, region first and then dimension.
                    List<RR5RatingPair> _result = this.getRatingPairs(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getChannelState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getChannelState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSignalMonitor: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setSignalMonitor((0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setEmergencyAlert: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setEmergencyAlert((0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getScanNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    // The timeout is read and passed straight to the implementation. This binder
                    // thread stays occupied until getScanNotify returns.
                    AtscScanChannelNotify _result = this.getScanNotify(data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                case TRANSACTION_getEasInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    MwAtscEasInfo _result = this.getEasInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getChannelNumbers: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int array result is sent without a separate presence flag, because
                    // writeIntArray encodes null itself as length -1.
                    int[] _result = this.getChannelNumbers();
                    reply.writeNoException();
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_setChannelIds: {
                    data.enforceInterface(DESCRIPTOR);
                    // createIntArray builds a new array from the length-prefixed data. The
                    // implementation owns what it receives, and changes to it do not reach the
                    // remote caller.
                    this.setChannelIds(data.createIntArray());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isChannelRemoved: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isChannelRemoved(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isProgramBlocked: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads nPhyChNum and then evtId, the order in which the Proxy writes them.
                    boolean _result = this.isProgramBlocked(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            // Any other code falls back to Binder.onTransact. That handles the framework's
            // standard codes and returns false for an unknown one, so the transaction is reported
            // as not handled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The interface token written by each Proxy call and checked by each Stub case. A peer
         * using a different string has all its calls rejected by enforceInterface. Only this
         * string counts on the wire, not the Java package of the interface.
         */
        private static final String DESCRIPTOR = "com.telteren.android.tv.ITvAtscChannel";

        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, which is 1, so isTunerActive
         * is code 1 and isProgramBlocked is code 49. Client and service must share this numbering.
         * Changing one value, or inserting a method in the middle, renumbers calls and makes a
         * peer with the old numbering run the wrong method.
         */
        static final int TRANSACTION_isTunerActive = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isChannelSelected = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_isChannelAdded = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getMainListChannelInfo = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_isScanning = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getCurrentProgramInfo = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_isChannelMatched = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_setChannelName = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_isChannelAvailable = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getChannelNumber = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getChannelIndex = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getChannelCount = (IBinder.FIRST_CALL_TRANSACTION
                + 11);
        static final int TRANSACTION_getChannelDescription = (IBinder.FIRST_CALL_TRANSACTION
                + 12);
        static final int TRANSACTION_getRegion5Rating = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_getUsaMpaaRating = (IBinder.FIRST_CALL_TRANSACTION
                + 14);
        static final int TRANSACTION_getUsaTvRating = (IBinder.FIRST_CALL_TRANSACTION
                + 15);
        static final int TRANSACTION_isRatingEnabled = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_isChannelSkipped = (IBinder.FIRST_CALL_TRANSACTION
                + 17);
        static final int TRANSACTION_isChannelLocked = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_setMpaaRating = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_setTvRating = (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_setRatingRange = (IBinder.FIRST_CALL_TRANSACTION
                + 21);
        static final int TRANSACTION_isSignalLocked = (IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_isChannelScrambled =
                (IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_setChannelEnabled = (IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_getProgramInfoAt = (IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_selectChannel = (IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_getCurrentChannelIndex = (IBinder.FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_isChannelInGroup = (IBinder.FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_setChannelHidden = (IBinder.FIRST_CALL_TRANSACTION + 29);
        static final int TRANSACTION_isChannelFavorite = (IBinder.FIRST_CALL_TRANSACTION + 30);
        static final int TRANSACTION_isChannelVisible = (IBinder.FIRST_CALL_TRANSACTION + 31);
        static final int TRANSACTION_setChannelFlag =
                (IBinder.FIRST_CALL_TRANSACTION + 32);
        static final int TRANSACTION_isCaptionEnabled = (IBinder.FIRST_CALL_TRANSACTION + 33);
        static final int TRANSACTION_setAutoScan = (IBinder.FIRST_CALL_TRANSACTION + 34);
        static final int TRANSACTION_getChannelType = (IBinder.FIRST_CALL_TRANSACTION
                + 35);
        static final int TRANSACTION_getCurrentChannelName = (IBinder.FIRST_CALL_TRANSACTION + 36);
        static final int TRANSACTION_getDimensionInformationList = (IBinder.FIRST_CALL_TRANSACTION
                + 37);
        static final int TRANSACTION_setChannelPosition = (IBinder.FIRST_CALL_TRANSACTION + 38);
        static final int TRANSACTION_getRatingPairs = (IBinder.FIRST_CALL_TRANSACTION + 39);
        static final int TRANSACTION_getChannelState = (IBinder.FIRST_CALL_TRANSACTION + 40);
        static final int TRANSACTION_setSignalMonitor = (IBinder.FIRST_CALL_TRANSACTION + 41);
        static final int TRANSACTION_setEmergencyAlert = (IBinder.FIRST_CALL_TRANSACTION + 42);
        static final int TRANSACTION_getScanNotify = (IBinder.FIRST_CALL_TRANSACTION + 43);
        static final int TRANSACTION_getEasInfo = (IBinder.FIRST_CALL_TRANSACTION + 44);
        /**
         * The last four codes, offsets 45 to 48, follow on without gaps. Adding at the end keeps
         * all existing codes unchanged.
         */
        static final int TRANSACTION_getChannelNumbers = (IBinder.FIRST_CALL_TRANSACTION + 45);
        static final int TRANSACTION_setChannelIds = (IBinder.FIRST_CALL_TRANSACTION + 46);
        static final int TRANSACTION_isChannelRemoved = (IBinder.FIRST_CALL_TRANSACTION + 47);
        static final int TRANSACTION_isProgramBlocked = (IBinder.FIRST_CALL_TRANSACTION + 48);

        private static class Proxy implements com.telteren.android.tvfactory.TvAtscChannel {
            /**
             * The remote binder that all calls go to. It is set once in the constructor and not
             * reassigned.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public int[] getChannelNumbers() throws RemoteException {
                // Parcel.obtain takes parcels from a shared pool. The finally block returns them
                // even when transact or readException throws, so the error path does not keep
                // them.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int[] _result;
                try {
                    // The token must be the first thing written, because the Stub's
                    // enforceInterface reads it before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call: the thread waits for the service, and a
                    // remote process that has died shows up here as a RemoteException.
                    mRemote.transact(TRANSACTION_getChannelNumbers, data, reply, 0);
                    // readException throws the exception the serving side reported, if any, before
                    // any result bytes are read.
                    reply.readException();
                    // A null array from the service arrives as null, so callers cannot assume a
                    // non-null result.
                    _result = reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Returning _result after recycling is fine because createIntArray has already
                // copied the values out of the parcel.
                return _result;
            }

            /**
             * Nothing is returned, but the reply is still read, so an exception from the service
             * reaches the caller. The arguments are written as sourceNo, from, to, the positions
             * in which the Stub passes them to setChannelPosition.
             */
            @Override
            public void setChannelPosition(int sourceNo, int from, int to) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(sourceNo);
                    data.writeInt(from);
                    data.writeInt(to);
                    mRemote.transact(TRANSACTION_setChannelPosition, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isChannelLocked(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelLocked, data, reply, 0);
                    reply.readException();
                    // Any nonzero reply int reads as true; the Stub writes 1 or 0.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelSkipped(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelSkipped, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelAvailable(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelAvailable, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelAdded(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelAdded, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelFavorite(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelFavorite, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public ProgramInfo getProgramInfoAt(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ProgramInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    mRemote.transact(TRANSACTION_getProgramInfoAt, data, reply, 0);
                    reply.readException();
                    // A leading 0 means the service returned null. Only a 1 is followed by object
                    // bytes, so the CREATOR is skipped otherwise.
                    if ((0 != reply.readInt())) {
                        // The object is copied out of the reply before the parcel is recycled, so
                        // the returned ProgramInfo stays valid after the parcel goes back to the
                        // pool.
                        _result = ProgramInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelScrambled(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelScrambled, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelVisible(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelVisible, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getCurrentChannelIndex() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentChannelIndex, data, reply, 0);
                    reply.readException();
                    // A raw int with no special handling here; the meaning of a negative or
                    // out-of-range value is left to the service.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getCurrentChannelName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentChannelName, data, reply, 0);
                    reply.readException();
                    // readString returns null when the service wrote null, so callers get null
                    // rather than an empty string.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public UsaTvRatingInformation getUsaTvRating() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                UsaTvRatingInformation _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUsaTvRating, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = UsaTvRatingInformation.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<Regin5DimensionInformation> getDimensionInformationList()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<Regin5DimensionInformation> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDimensionInformationList, data, reply, 0);
                    reply.readException();
                    // createTypedArrayList returns null when the size read is -1. Otherwise it
                    // returns a new ArrayList with one entry per element, null where an element's
                    // flag was 0.
                    _result = reply.createTypedArrayList(Regin5DimensionInformation.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public UsaMpaaRatingType getUsaMpaaRating() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                UsaMpaaRatingType _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUsaMpaaRating, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = UsaMpaaRatingType.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isScanning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isScanning, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isCaptionEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isCaptionEnabled, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isRatingEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isRatingEnabled, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isTunerActive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isTunerActive, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getChannelCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getChannelCount, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setChannelName(int serNum, int regionId, String chName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serNum);
                    data.writeInt(regionId);
                    // chName is written last, after the two ints, and may be null because
                    // writeString encodes null.
                    data.writeString(chName);
                    mRemote.transact(TRANSACTION_setChannelName, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public int getChannelType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getChannelType, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Returns the remote binder, not this Proxy. Passing the result to asInterface in this
             * process therefore gives another Proxy over the same binder.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of TvAtscChannel; it exposes DESCRIPTOR, the token this Proxy writes.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public AtscMainListChannelInformation getMainListChannelInfo()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                AtscMainListChannelInformation _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getMainListChannelInfo, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = AtscMainListChannelInformation.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setChannelEnabled(int serNum, boolean onOff) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serNum);
                    // The boolean becomes 1 or 0, which the Stub decodes as true for any nonzero
                    // value.
                    data.writeInt(((onOff) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setChannelEnabled, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public int getChannelState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getChannelState, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public AtscScanChannelNotify getScanNotify(int timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                AtscScanChannelNotify _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The timeout is sent as a plain int. No client-side limit is applied here, so
                    // the wait lasts until the service replies or its process dies.
                    data.writeInt(timeout);
                    mRemote.transact(TRANSACTION_getScanNotify, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        // A null notify from the service is possible and is returned to the caller
                        // as null.
                        _result = AtscScanChannelNotify.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setChannelHidden(int serNum, boolean onOff) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serNum);
                    data.writeInt(((onOff) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setChannelHidden, data, reply, 0);
                    reply.readException();
                    // This setter returns a flag, read only after readException has confirmed the
                    // service raised nothing.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getChannelIndex() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getChannelIndex, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setAutoScan(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((flag) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setAutoScan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public boolean isChannelMatched(int serNum, int searchType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serNum);
                    data.writeInt(searchType);
                    mRemote.transact(TRANSACTION_isChannelMatched, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getChannelNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getChannelNumber, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public Region5RatingInformation getRegion5Rating() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Region5RatingInformation _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRegion5Rating, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = Region5RatingInformation.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void selectChannel(int channelNo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // channelNo is the only argument. The call waits for the service even though
                    // it returns nothing.
                    data.writeInt(channelNo);
                    mRemote.transact(TRANSACTION_selectChannel, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setRatingRange(int region, int dimension, int ratingMin, int ratingMax)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The order region, dimension, ratingMin, ratingMax must match the Stub's four
                    // reads, since the parcel carries no field names.
                    data.writeInt(region);
                    data.writeInt(dimension);
                    data.writeInt(ratingMin);
                    data.writeInt(ratingMax);
                    mRemote.transact(TRANSACTION_setRatingRange, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelInGroup(int serNum, int groupMask) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serNum);
                    data.writeInt(groupMask);
                    mRemote.transact(TRANSACTION_isChannelInGroup, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setChannelFlag(int serNum, int flag, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serNum);
                    data.writeInt(flag);
                    data.writeInt(value);
                    mRemote.transact(TRANSACTION_setChannelFlag, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelSelected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isChannelSelected, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getChannelDescription() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getChannelDescription, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<RR5RatingPair> getRatingPairs(int region, int dimension)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<RR5RatingPair> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(region);
                    data.writeInt(dimension);
                    mRemote.transact(TRANSACTION_getRatingPairs, data, reply, 0);
                    reply.readException();
                    // A new list is built from the reply, so changes the caller makes to it do not
                    // affect the service.
                    _result = reply.createTypedArrayList(RR5RatingPair.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSignalLocked() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isSignalLocked, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setTvRating(UsaTvRatingInformation inTvRatingType)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null argument is encoded as the flag 0 alone, and the Stub then passes
                    // null to its implementation; nothing here rejects it.
                    if ((inTvRatingType != null)) {
                        data.writeInt(1);
                        // Flags 0 mark an argument rather than a return value. The object must
                        // write exactly what UsaTvRatingInformation.CREATOR reads on the serving
                        // side.
                        inTvRatingType.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_setTvRating, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setMpaaRating(UsaMpaaRatingType inMpaaType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same flag-then-object framing as setTvRating, here for the MPAA type.
                    if ((inMpaaType != null)) {
                        data.writeInt(1);
                        inMpaaType.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_setMpaaRating, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isChannelRemoved(int nPhyChNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    mRemote.transact(TRANSACTION_isChannelRemoved, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public ProgramInfo getCurrentProgramInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ProgramInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentProgramInfo, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = ProgramInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setSignalMonitor(boolean on) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((on) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setSignalMonitor, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setEmergencyAlert(boolean on) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((on) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setEmergencyAlert, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isProgramBlocked(int nPhyChNum, int evtId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPhyChNum);
                    // nPhyChNum is written before evtId, matching the Stub's read order.
                    data.writeInt(evtId);
                    mRemote.transact(TRANSACTION_isProgramBlocked, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public MwAtscEasInfo getEasInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                MwAtscEasInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getEasInfo, data, reply, 0);
                    reply.readException();
                    // Decoded only when the flag is nonzero; otherwise null is returned without
                    // calling the CREATOR.
                    if ((0 != reply.readInt())) {
                        _result = MwAtscEasInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setChannelIds(int[] phyNumArry) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeIntArray sends the length and the elements, or -1 for null. The service
                    // receives its own copy through createIntArray.
                    data.writeIntArray(phyNumArry);
                    mRemote.transact(TRANSACTION_setChannelIds, data, reply, 0);
                    // Even with no result, readException passes on to the caller a failure raised
                    // by the service's setChannelIds.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
