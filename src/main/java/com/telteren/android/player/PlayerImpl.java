/*
 * Connects a TV player API to a native library and delivers events from native code to Java
 * listeners on a Looper thread. One shared instance is created lazily, and only when the caller is
 * one of three known proxy classes. The constructor picks a Looper for the handler and gives
 * native code a weak reference to the player, which the static postMessage callback resolves on
 * each event. Many public methods turn enums into ordinals or codes and forward them to private
 * native methods, and a few read structured results out of Parcels. Each posted event goes first
 * to the message listener and then, by its code, to the DTV, ATV or generic event listener.
 */
package com.telteren.android.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.telteren.android.player.common.PlayerApi;
import com.telteren.android.player.common.listener.AtvEventListener;
import com.telteren.android.player.dtv.config.DtvSystemConfig;
import com.telteren.android.hbbtv.DvbsControl;
import com.telteren.android.hbbtv.cable.CableParams;
import com.telteren.android.hbbtv.params.TerrestrialParams;
import com.telteren.android.dtv.eventscan.EventScanControl;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.exception.TvNativeCallFailException;
import com.telteren.android.tvapi.common.m;
import com.telteren.android.tvapi.common.listener.c;
import com.telteren.android.tvapi.common.listener.i;
import com.telteren.android.tvapi.common.vo.CaptionOptionSetting;
import com.telteren.android.tvapi.common.vo.DtvProgramSignalInfo;
import com.telteren.android.tvapi.common.vo.EnumAntennaType;
import com.telteren.android.tvapi.common.vo.EnumAvdVideoStandardType;
import com.telteren.android.tvapi.common.vo.EnumStdDetectionState;
import com.telteren.android.tvapi.common.vo.EnumTeletextCommand;
import com.telteren.android.tvapi.common.vo.EnumTeletextMode;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.telteren.android.tvapi.common.vo.VChipRatingInfo;
import com.telteren.android.tvapi.common.vo.VideoArcInfo;
import com.telteren.android.tvapi.common.vo.VideoInfo;
import com.telteren.android.tvapi.dtv.atsc.vo.AtscScanChannelNotify;
import com.telteren.android.tvapi.dtv.atsc.vo.AudioMuteType;
import com.telteren.android.tvapi.dtv.atsc.vo.EnumCanadaEngRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.EnumCanadaFreRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.EnumUsaTvRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.EnumVChipRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.Region5RatingInformation;
import com.telteren.android.tvapi.dtv.atsc.vo.UsaMpaaRatingType;
import com.telteren.android.tvapi.dtv.dvb.dvbc.vo.EnumChinaDvbcRegion;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.DvbsTransponderInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.LocationInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.SatelliteInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.DvbMuxInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.EwsInfo;
import com.telteren.android.tvapi.dtv.vo.DtvAudioInfo;
import com.telteren.android.tvapi.dtv.vo.DtvDemodType;
import com.telteren.android.tvapi.dtv.vo.DtvDemodVersion;
import com.telteren.android.tvapi.dtv.vo.EnumParentalRating;
import com.telteren.android.tvapi.dtv.vo.MwAtscEasInfo;
import com.telteren.android.tvapi.dtv.vo.RfInfo;

import java.lang.ref.WeakReference;

/**
 * One instance serves three interfaces at once, so the player API, the satellite control and the
 * DTV system config all share the same native state, the same handler and the same listeners.
 */
public class PlayerImpl implements PlayerApi, DvbsControl, DtvSystemConfig {

    // Event codes posted from the native layer; each range is bounded by its BEGIN and END values.
    public static final int EVENT_RANGE_0_BEGIN = 0;
    /**
     * handleMessage switches on these exact codes only. The BEGIN and END bounds are not case
     * labels there, so a posted code that lies inside a range but matches no listed constant
     * reaches only the message listener and is then dropped by the default branch.
     */
    public static final int EVENT_1 = 1;
    public static final int EVENT_RANGE_0_END = 999;
    public static final int EVENT_RANGE_1_BEGIN = 1000;
    public static final int EVENT_1001 = 1001;
    public static final int EVENT_1002 = 1002;
    public static final int EVENT_RANGE_1_END = 1999;
    public static final int EVENT_RANGE_2_BEGIN = 2000;
    public static final int EVENT_2001 = 2001;
    public static final int EVENT_2002 = 2002;
    public static final int EVENT_2003 = 2003;
    public static final int EVENT_2004 = 2004;
    public static final int EVENT_2005 = 2005;
    public static final int EVENT_2006 = 2006;
    public static final int EVENT_RANGE_2_END = 2999;
    public static final int EVENT_RANGE_3_BEGIN = 3000;
    public static final int EVENT_3001 = 3001;
    public static final int EVENT_3002 = 3002;
    public static final int EVENT_3003 = 3003;
    public static final int EVENT_RANGE_3_END = 3999;
    public static final int EVENT_RANGE_4_BEGIN = 4000;
    public static final int EVENT_4001 = 4001;
    public static final int EVENT_4002 = 4002;
    public static final int EVENT_RANGE_4_END = 4999;
    public static final int EVENT_RANGE_5_BEGIN = 5000;
    public static final int EVENT_5001 = 5001;
    public static final int EVENT_5002 = 5002;
    public static final int EVENT_5003 = 5003;
    public static final int EVENT_RANGE_5_END = 5999;
    public static final int EVENT_RANGE_6_BEGIN = 6000;
    public static final int EVENT_6001 = 6001;
    public static final int EVENT_6002 = 6002;
    public static final int EVENT_6003 = 6003;
    public static final int EVENT_6004 = 6004;
    public static final int EVENT_RANGE_6_END = 6999;
    public static final int EVENT_RANGE_7_BEGIN = 7000;
    public static final int EVENT_7001 = 7001;
    public static final int EVENT_RANGE_7_END = 7999;
    public static final int EVENT_RANGE_8_BEGIN = 8000;
    public static final int EVENT_8001 = 8001;
    public static final int EVENT_RANGE_8_END = 8999;
    public static final int EVENT_RANGE_9_BEGIN = 9000;
    public static final int EVENT_9001 = 9001;
    public static final int EVENT_9002 = 9002;
    public static final int EVENT_9003 = 9003;
    public static final int EVENT_RANGE_9_END = 9999;
    public static final int EVENT_RANGE_10_BEGIN = 10000;
    public static final int EVENT_10001 = 10001;
    public static final int EVENT_RANGE_10_END = 10999;
    public static final int EVENT_RANGE_11_BEGIN = 11000;
    public static final int EVENT_11001 = 11001;
    public static final int EVENT_11002 = 11002;
    public static final int EVENT_11003 = 11003;
    public static final int EVENT_RANGE_11_END = 11999;
    public static final int EVENT_RANGE_12_BEGIN = 12000;
    public static final int EVENT_12001 = 12001;
    public static final int EVENT_12002 = 12002;
    public static final int EVENT_12003 = 12003;
    public static final int EVENT_12004 = 12004;
    public static final int EVENT_RANGE_12_END = 12999;
    public static final int EVENT_RANGE_13_BEGIN = 13000;
    public static final int EVENT_13001 = 13001;
    public static final int EVENT_RANGE_13_END = 13999;
    public static final int EVENT_RANGE_14_BEGIN = 14000;
    public static final int EVENT_14001 = 14001;
    public static final int EVENT_RANGE_14_END = 14999;
    public static final int EVENT_RANGE_15_BEGIN = 15000;
    public static final int EVENT_15001 = 15001;
    public static final int EVENT_15002 = 15002;
    public static final int EVENT_15003 = 15003;
    public static final int EVENT_15004 = 15004;
    public static final int EVENT_15005 = 15005;
    public static final int EVENT_15006 = 15006;
    public static final int EVENT_15007 = 15007;
    public static final int EVENT_15008 = 15008;
    public static final int EVENT_15009 = 15009;
    public static final int EVENT_15010 = 15010;
    public static final int EVENT_15011 = 15011;
    public static final int EVENT_15012 = 15012;
    public static final int EVENT_15013 = 15013;
    public static final int EVENT_15014 = 15014;
    public static final int EVENT_15015 = 15015;
    public static final int EVENT_15016 = 15016;
    public static final int EVENT_15017 = 15017;
    public static final int EVENT_RANGE_15_END = 15999;
    public static final int EVENT_RANGE_16_BEGIN = 16000;
    public static final int EVENT_16001 = 16001;
    public static final int EVENT_RANGE_16_END = 16999;
    public static final int EVENT_RANGE_17_BEGIN = 17000;
    public static final int EVENT_17001 = 17001;
    public static final int EVENT_17002 = 17002;
    public static final int EVENT_17003 = 17003;
    public static final int EVENT_17004 = 17004;
    public static final int EVENT_RANGE_17_END = 17999;
    public static final int EVENT_RANGE_18_BEGIN = 18000;
    public static final int EVENT_18001 = 18001;
    public static final int EVENT_RANGE_18_END = 18999;
    public static final int EVENT_RANGE_19_BEGIN = 19000;
    public static final int EVENT_19001 = 19001;
    public static final int EVENT_19002 = 19002;
    public static final int EVENT_RANGE_19_END = 19999;
    public static final int EVENT_RANGE_20_BEGIN = 20000;
    public static final int EVENT_20001 = 20001;
    public static final int EVENT_RANGE_20_END = 20999;

    private static final String TAG = "PlayerImpl";

    private static volatile PlayerImpl sInstance;

    /**
     * Gets every message that passes the nativeContext check, before any per-code dispatch. It is
     * called once per message whatever the code.
     */
    private c messageListener;
    /**
     * Fallback target for several codes and the only target for most codes from 13001 to 17004.
     * Each use is guarded by a null check, so leaving it unset just skips those events.
     */
    private i eventListener;
    /**
     * Gets most DTV-range events, and also EVENT_2002, EVENT_11001 and EVENT_11002 when the
     * current input source is DTV.
     */
    private EventScanControl dtvListener;
    /**
     * Gets EVENT_1001 and EVENT_1002, and also EVENT_2002, EVENT_11001 and EVENT_11002 when the
     * current input source is ATV.
     */
    private AtvEventListener atvListener;

    /**
     * handleMessage drops every message while this field is still 0, so events queued before
     * native code sets it reach no listener at all, not even the message listener.
     */
    private long nativeContext; // accessed by native methods
    /**
     * Stays null when no Looper can be found. postMessage then silently discards every native
     * event for this player.
     */
    private PlayerHandler handler;
    /**
     * Kept so that keepScreenOn can flag the holder after each setDisplay call.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Taken from the holder in setDisplay and passed straight to native code. It is null when the
     * holder is null.
     */
    private Surface surface;

    @SuppressWarnings("unused")
    private long mLastHandle;
    @SuppressWarnings("unused")
    private int mFlags;
    /**
     * getEwsInfo writes this string as the interface token at the start of its request Parcel,
     * before handing that Parcel to native code.
     */
    private final String interfaceToken="mstar.IPlayerImpl";

    static {
         // The library must be loaded before u0 runs, because u0 is itself native. If loading
         // fails, the error is only printed and the class still initializes, so every native call
         // made later throws UnsatisfiedLinkError.
         try {
             System.loadLibrary("playerimpl_jni");
             u0();
         } catch (UnsatisfiedLinkError ex) {
             System.err.println("Cannot load playerimpl_jni library:\n" + ex.toString());
         }
    }

    /**
     * Prefers the calling thread's Looper, so listener callbacks run on the thread that first
     * built the player. It falls back to the main Looper, and leaves the handler null only when
     * neither exists.
     */
    protected PlayerImpl() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new PlayerHandler(this, looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                handler = new PlayerHandler(this, looper);
            } else {
                handler = null;
            }
        }
        // Native code is given a weak reference, not the player itself. This keeps the native side
        // from holding the player reachable, and it is the object postMessage later receives as
        // playerRef.
        b(new WeakReference<PlayerImpl>(this));
    }

    /**
     * A non-static inner class, so it reads the outer player's listener fields directly. The
     * player field is the same instance the constructor passes in and is used only for the
     * nativeContext check.
     */
    private class PlayerHandler extends Handler {
        private PlayerImpl player;

        public PlayerHandler(PlayerImpl player, Looper looper) {
            super(looper);
            this.player = player;
        }

        /**
         * Runs on the handler's Looper thread. Because of that, listener callbacks never run on
         * the native thread that posted the event.
         */
        @Override
        public void handleMessage(Message msg) {
            // Drops the event before any listener sees it, for example EVENT_2001 arriving while
            // nativeContext is still 0.
            if (player.nativeContext == 0) {
                return;
            }

            // Filled in only by the input-source lookups for EVENT_2002, EVENT_11001 and
            // EVENT_11002.
            TvOsType.EnumInputSource source = null;
            if (messageListener != null) {
                // The cast runs for every code, not just the four below. msg.obj must therefore be
                // null or Parcelable, or a ClassCastException is thrown before any listener is
                // called.
                Bundle bundle = new Bundle();
                bundle.putParcelable("messageObj", (Parcelable) msg.obj);
                // Only EVENT_1, EVENT_4002, EVENT_1001 and EVENT_1002 get the bundle attached as
                // message data. For every other code the payload is held only in the local bundle
                // while the listener runs.
                switch (msg.what) {
                    case EVENT_1: {
                        msg.setData(bundle);
                    }
                    break;

                    case EVENT_4002: {
                        msg.setData(bundle);
                    }
                    break;

                    case EVENT_1001: {
                        msg.setData(bundle);
                    }
                    break;

                    case EVENT_1002: {
                        msg.setData(bundle);
                    }
                    break;

                    default:
                        break;
                }

                // obj is cleared during the listener call and then restored from the bundle. For
                // example, EVENT_1001 carrying Parcelable P puts P in the data, leaves obj null
                // while a(msg) runs, and then sets obj back to P for the dispatch switch below.
                msg.obj = null;
                messageListener.a(msg);
                // The restore works for every code, because the bundle holds obj even when it was
                // not attached to the message.
                msg.obj = bundle.getParcelable("messageObj");
            }

            // This switch runs whether or not a message listener is set, so the per-type listeners
            // get events even without one.
            switch (msg.what) {
                case EVENT_1: {
                    // The bundle is attached to the message, but the listener itself receives only
                    // the code and a null second argument.
                    if (dtvListener != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("messageObj", (Parcelable) msg.obj);
                        msg.setData(bundle);
                        dtvListener.onEvent1(msg.what, null);
                    }
                }
                break;

                case EVENT_1001: {
                    // The bundle is rebuilt from the restored obj and attached here too. The ATV
                    // listener is given only the code and null.
                    if (atvListener != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("messageObj", (Parcelable) msg.obj);
                        msg.setData(bundle);
                        atvListener.onEvent1001(msg.what, null);
                    }
                }
                break;

                case EVENT_1002: {
                    if (atvListener != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("messageObj", (Parcelable) msg.obj);
                        msg.setData(bundle);
                        atvListener.onEvent1002(msg.what, null);
                    }
                }
                break;

                // Forwards just the event code. arg1 and arg2 are ignored.
                case EVENT_2001: {
                    if (dtvListener != null) {
                        dtvListener.onEvent2001(msg.what);
                    }
                }
                break;

                // The target is chosen by the current input source. For example, a source of
                // E_INPUT_SOURCE_ATV sends the event to atvListener.onEvent2002, a DTV source
                // sends it to dtvListener, and any other source sends it to eventListener.Q.
                case EVENT_2002: {
                    try {
                        source = m.f0().n();
                    } catch (TvCommonException e) {
                        e.printStackTrace();
                        break;
                    }
                    switch (source) {
                        case E_INPUT_SOURCE_ATV:
                            if (atvListener != null) {
                                atvListener.onEvent2002(msg.what);
                            }
                            break;
                        case E_INPUT_SOURCE_DTV:
                            if (dtvListener != null) {
                                dtvListener.onEvent2002(msg.what);
                            }
                            break;
                        default:
                            if (eventListener != null) {
                                eventListener.Q(msg.what);
                            }
                            break;
                    }
                }
                break;

                // Passes both message arguments through, which postMessage filled from native arg0
                // and arg1.
                case EVENT_2003: {
                    if (eventListener != null) {
                        eventListener.g(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                case EVENT_2004: {
                    if (dtvListener != null) {
                        dtvListener.onEvent2004(msg.what);
                    }
                }
                break;

                case EVENT_2005: {
                    if (eventListener != null) {
                        eventListener.h(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                case EVENT_2006: {
                    if (dtvListener != null) {
                        dtvListener.onEvent2006(msg.what);
                    }
                }
                break;

                case EVENT_3001: {
                    if (dtvListener != null) {
                        dtvListener.onEvent3001(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_3002: {
                    if (eventListener != null) {
                        eventListener.v(msg.what, msg.arg1);
                    }
                }
                break;

                // Turns the integer argument into a flag. For example, arg1 of 2 becomes true and
                // arg1 of 0 becomes false.
                case EVENT_4001: {
                    if (dtvListener != null) {
                        if(msg.arg1!=0)
                            dtvListener.onEvent4001(msg.what, true);
                        else
                            dtvListener.onEvent4001(msg.what, false);
                    }
                }
                break;

                // Attaches the payload bundle as data, like EVENT_1, but calls the generic
                // listener with only the code and null.
                case EVENT_4002: {
                    if (eventListener != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("messageObj", (Parcelable) msg.obj);
                        msg.setData(bundle);
                        eventListener.a(msg.what, null);
                    }
                }
                break;

                // The 5000-range codes pass arg1 through unchanged to the DTV listener.
                case EVENT_5001: {
                    if (dtvListener != null) {
                        dtvListener.onEvent5001(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_5002: {
                    if (dtvListener != null) {
                        dtvListener.onEvent5002(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_5003: {
                    if (dtvListener != null) {
                        dtvListener.onEvent5003(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_6001: {
                    if (dtvListener != null) {
                        dtvListener.onEvent6001(msg.what);
                    }
                }
                break;

                case EVENT_6002: {
                    if (dtvListener != null) {
                        dtvListener.onEvent6002(msg.what);
                    }
                }
                break;

                case EVENT_6003: {
                    if (dtvListener != null) {
                        dtvListener.onEvent6003(msg.what);
                    }
                }
                break;

                case EVENT_6004: {
                    if (dtvListener != null) {
                        dtvListener.onEvent6004(msg.what);
                    }
                }
                break;

                // Same zero / non-zero flag conversion as EVENT_4001.
                case EVENT_7001: {
                    if (dtvListener != null) {
                        if(msg.arg1!=0)
                            dtvListener.onEvent7001(msg.what, true);
                        else
                            dtvListener.onEvent7001(msg.what, false);
                    }
                }
                break;

                case EVENT_8001: {
                    if (dtvListener != null) {
                        if(msg.arg1!=0)
                            dtvListener.onEvent8001(msg.what, true);
                        else
                            dtvListener.onEvent8001(msg.what, false);
                    }
                }
                break;

                case EVENT_9001: {
                    if (dtvListener != null) {
                        dtvListener.onEvent9001(msg.what, msg.arg1);
                    }
                }
                break;

                // The only DTV callback that receives both message arguments.
                case EVENT_9002: {
                    if (dtvListener != null) {
                        dtvListener.onEvent9002(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                case EVENT_9003: {
                    if (dtvListener != null) {
                        dtvListener.onEvent9003(msg.what, msg.arg1);
                    }
                }
                break;

                // arg1 is turned into a boolean the same way as for EVENT_4001.
                case EVENT_10001: {
                    if (dtvListener != null) {
                        if(msg.arg1!=0)
                            dtvListener.onEvent10001(msg.what, true);
                        else
                            dtvListener.onEvent10001(msg.what, false);
                    }
                }
                break;

                // Same input-source routing as EVENT_2002, but here the fallback for sources other
                // than ATV and DTV is eventListener.a with only the code.
                case EVENT_11001: {
                    try {
                        source = m.f0().n();
                    } catch (TvCommonException e) {
                        // A failed source lookup drops the event, just as it does for EVENT_2002.
                        e.printStackTrace();
                        break;
                    }
                    switch (source) {
                        case E_INPUT_SOURCE_ATV:
                            if (atvListener != null) {
                                atvListener.onEvent11001(msg.what);
                            }
                            break;
                        case E_INPUT_SOURCE_DTV:
                            if (dtvListener != null) {
                                dtvListener.onEvent11001(msg.what);
                            }
                            break;
                        default:
                            if (eventListener != null) {
                                eventListener.a(msg.what);
                            }
                            break;
                    }
                }
                break;

                // Same routing again, with eventListener.c as the fallback for other sources.
                case EVENT_11002: {
                    try {
                        source = m.f0().n();
                    } catch (TvCommonException e) {
                        e.printStackTrace();
                        break;
                    }
                    switch (source) {
                        case E_INPUT_SOURCE_ATV:
                            if (atvListener != null) {
                                atvListener.onEvent11002(msg.what);
                            }
                            break;
                        case E_INPUT_SOURCE_DTV:
                            if (dtvListener != null) {
                                dtvListener.onEvent11002(msg.what);
                            }
                            break;
                        default:
                            if (eventListener != null) {
                                eventListener.c(msg.what);
                            }
                            break;
                    }
                }
                break;

                // The 12000-range codes forward only the event code to the DTV listener.
                case EVENT_12001: {
                    if (dtvListener != null) {
                        dtvListener.onEvent12001(msg.what);
                    }
                }
                break;

                case EVENT_12002: {
                    if (dtvListener != null) {
                        dtvListener.onEvent12002(msg.what);
                    }
                }
                break;

                case EVENT_12003: {
                    if (dtvListener != null) {
                        dtvListener.onEvent12003(msg.what);
                    }
                }
                break;

                case EVENT_12004: {
                    if (dtvListener != null) {
                        dtvListener.onEvent12004(msg.what);
                    }
                }
                break;

                // The 13000 and 14000 codes go to the generic listener, with one and two arguments
                // respectively.
                case EVENT_13001: {
                    if (eventListener != null) {
                        eventListener.o(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_14001: {
                    if (eventListener != null) {
                        eventListener.f(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                // Most 15000-range codes go to the generic listener, passing either the code alone
                // or the code plus arg1, as each case shows.
                case EVENT_15001: {
                    if (eventListener != null) {
                        eventListener.h(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15002: {
                    if (eventListener != null) {
                        eventListener.P(msg.what);
                    }
                }
                break;

                case EVENT_15003: {
                    if (eventListener != null) {
                        eventListener.V(msg.what);
                    }
                }
                break;

                case EVENT_15004: {
                    if (eventListener != null) {
                        eventListener.f0(msg.what);
                    }
                }
                break;

                case EVENT_15005: {
                    if (eventListener != null) {
                        eventListener.t(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15006: {
                    if (eventListener != null) {
                        eventListener.s(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15007: {
                    if (eventListener != null) {
                        eventListener.d0(msg.what);
                    }
                }
                break;

                case EVENT_15008: {
                    if (eventListener != null) {
                        eventListener.i(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15009: {
                    if (eventListener != null) {
                        eventListener.n(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15010: {
                    if (eventListener != null) {
                        eventListener.c0(msg.what);
                    }
                }
                break;

                case EVENT_15011: {
                    if (eventListener != null) {
                        eventListener.m(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15012: {
                    if (eventListener != null) {
                        eventListener.b0(msg.what);
                    }
                }
                break;

                case EVENT_15013: {
                    if (eventListener != null) {
                        eventListener.r(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15014: {
                    if (eventListener != null) {
                        eventListener.l(msg.what, msg.arg1);
                    }
                }
                break;

                case EVENT_15015: {
                    if (eventListener != null) {
                        eventListener.O(msg.what);
                    }
                }
                break;

                case EVENT_15016: {
                    if (eventListener != null) {
                        eventListener.Y(msg.what);
                    }
                }
                break;

                // This is the only 15000-range code routed to the DTV listener instead of the
                // generic one.
                case EVENT_15017: {
                    if (dtvListener != null) {
                        dtvListener.onEvent15017(msg.what);
                    }
                }
                break;

                // The 16001 and 17001–17004 handlers each forward both message arguments to a
                // different generic-listener method.
                case EVENT_16001: {
                    if (eventListener != null) {
                        eventListener.e(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                case EVENT_17001: {
                    if (eventListener != null) {
                        eventListener.a(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                case EVENT_17002: {
                    if (eventListener != null) {
                        eventListener.c(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                case EVENT_17003: {
                    if (eventListener != null) {
                        eventListener.d(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                case EVENT_17004: {
                    if (eventListener != null) {
                        eventListener.b(msg.what, msg.arg1, msg.arg2);
                    }
                }
                break;

                // Codes with no case here, such as EVENT_3003, EVENT_18001, EVENT_19001,
                // EVENT_19002 and EVENT_20001, reach only the message listener.
                default:
                    break;
            }
        }

    }

    /**
     * Does nothing without a holder. With one, it asks the holder to keep the screen on while the
     * surface is shown.
     */
    private void keepScreenOn() {
        if (surfaceHolder != null)
            surfaceHolder.setKeepScreenOn(true);
    }

    /**
     * Sends the value returned by the enum's a() method, not its ordinal, so native code gets
     * whatever code each time-zone constant defines.
     */
    @Override
    public void setTimeZone(TvOsType.EnumTimeZone timezone) throws TvCommonException {
        R(timezone.a());
    }

    /**
     * Only the three listed proxy class names can cause the instance to be created. Any other
     * caller gets the current instance, which is null if no proxy has asked yet or if release has
     * run.
     */
    protected static PlayerImpl getInstance(Object obj) {

        String clsName = obj.getClass().getName();
        if (clsName.equals("com.telteren.android.tvapi.atv.AtvPlayerImplProxy")
            || clsName.equals("com.telteren.android.tvapi.dtv.common.DtvPlayerImplProxy")
            || clsName.equals("com.telteren.android.tvapi.common.TvPlayerImplProxy")) {
            // Double-checked locking on the volatile sInstance field ensures that only one thread
            // builds the player, while later calls skip the lock.
            if (sInstance == null) {
                synchronized (PlayerImpl.class) {
                    if (sInstance == null)
                        sInstance = new PlayerImpl();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        surfaceHolder = sh;
        if (sh != null) {
            surface = sh.getSurface();
        } else {
            surface = null;
        }

        a(surface);
        keepScreenOn();
    }

    /**
     * Reply layout: a status int comes first, and only a value of 1 is followed by eight ints and
     * then 0x100 (256) ints for value.i. Any other status returns a default-constructed object
     * with no error.
     */
    public  VChipRatingInfo getVChipRatingInfo() throws TvCommonException {
        VChipRatingInfo value = new VChipRatingInfo();
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
        // Success is judged by the leading status int in the reply, not by the boolean this call
        // returns.
        b(p, reply);
            // The reads must match the order in which native code writes the reply. Reading even
            // one int out of order shifts every field after it.
            if (reply.readInt() == 1) {
                value.a = reply.readInt();
                value.b = reply.readInt();
                value.c = reply.readInt();
                value.d = reply.readInt();

                value.e = reply.readInt();
                value.f = reply.readInt();
                value.g = reply.readInt();
                value.h = reply.readInt();

                // Fills exactly 256 entries, so value.i must have at least that many slots or an
                // ArrayIndexOutOfBoundsException is thrown.
                for (int i = 0; i < 0x100; i++)
                    value.i[i] = reply.readInt();
            }
            return value;
        } finally {
            // The finally block returns both Parcels to the pool on every path, including when the
            // native call throws.
            p.recycle();
            reply.recycle();
        }
    }

    @Override
    public final EwsInfo getEwsInfo() throws TvCommonException {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(interfaceToken);
        a(p, reply);

        int flag = reply.readInt();

        if (flag != 0) {
            EwsInfo ewsInfo = new EwsInfo();
            ewsInfo.a = reply.readInt();
            ewsInfo.b = reply.readInt();
            ewsInfo.c = reply.readInt();
            ewsInfo.d = reply.readString();
            ewsInfo.e = reply.readString();
            ewsInfo.f = reply.readString();
            ewsInfo.g = reply.readString();
            ewsInfo.h = reply.readString();
            ewsInfo.i = reply.readString();

            p.recycle();
            reply.recycle();
            return ewsInfo;
        } else {
            // Both Parcels are recycled before the exception is thrown, so the failure branch
            // returns them to the pool too.
            p.recycle();
            reply.recycle();
            throw new TvNativeCallFailException("funtion failed at tvservice ");
        }
    }

    /**
     * p0 is called after super.finalize(). Clearing sInstance here, only while it still refers to
     * this player, lets a later proxy call create a fresh player.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        p0();
        synchronized (PlayerImpl.class) {
            if (sInstance == this)
                sInstance = null;
        }
    }

    @Override
    public void release() throws Throwable {
        sInstance = null;
    }

    @Override
    public void setMessageListener(c listener) {
        messageListener = listener;
    }

    @Override
    public void setEventListener(i listener) {
        eventListener=listener;
    }

    @Override
    public void setAtvEventListener(AtvEventListener listener) {
        atvListener=listener;
    }

    @Override
    public void setDtvListener(EventScanControl listener) {
        dtvListener=listener;
    }

    // Called from native code to post an event to the handler thread.
    @SuppressWarnings("unused")
    private static void postMessage(Object playerRef, int what, int arg0, int arg1,
        Object obj) {
        // playerRef must be the WeakReference given to b() in the constructor. If the player has
        // already been collected, the event is dropped.
        PlayerImpl player = (PlayerImpl) ((WeakReference<?>) playerRef).get();
        if (player == null)
            return;

        Handler handler = player.handler;
        if (handler != null) {
            // The native arguments shift names here: arg0 becomes msg.arg1 and arg1 becomes
            // msg.arg2. For example, native arg0 = 5 shows up as msg.arg1 = 5 in handleMessage.
            Message m = handler.obtainMessage(what, arg0, arg1, obj);
            player.handler.sendMessage(m);
        }
    }

    @Override
    public boolean checkState(int value) throws TvCommonException {
        return P(value);
    }

    @Override
    public int getTransponderStatus(int index) throws TvCommonException {
        return G(index);
    }

    @Override
    public EnumStdDetectionState getVideoStandardDetectionState() throws TvCommonException {
        // Native code returns an ordinal, which is checked against the first and last constants
        // before indexing. For example, a state of -1 throws TvCommonException instead of an
        // ArrayIndexOutOfBoundsException.
        int state = t0();
        if (state < EnumStdDetectionState.VERIFY.ordinal() || state > EnumStdDetectionState.DUMP.ordinal()) {
            throw new TvCommonException("native_getVideoStandardDetectionState failed");
        }
        return EnumStdDetectionState.values()[state];
    }

    @Override
    public EnumChinaDvbcRegion getChinaDvbcRegion() throws TvCommonException {
        // Accepts ordinals from E_CN_OTHERS through E_CN_NUM inclusive and maps them straight onto
        // the enum's constants.
        int region = r0();
        if (region < EnumChinaDvbcRegion.E_CN_OTHERS.ordinal() || region > EnumChinaDvbcRegion.E_CN_NUM.ordinal()) {
            throw new TvCommonException("getChinaDvbcRegion failed");
        }
        return EnumChinaDvbcRegion.values()[region];
    }

    @Override
    public DtvDemodVersion getDemodVersion(int demodType) throws TvCommonException {
        return F(demodType);
    }

    @Override
    public EnumAvdVideoStandardType getVideoStandard() throws TvCommonException {
        // Values outside the PAL_BGHI to MAX ordinal range throw. Values inside it are turned into
        // enum constants by position.
        int standard = s0();
        if (standard < EnumAvdVideoStandardType.PAL_BGHI.ordinal() || standard > EnumAvdVideoStandardType.MAX.ordinal()) {
            throw new TvCommonException("native_getVideoStandard failed");
        }
        return EnumAvdVideoStandardType.values()[standard];
    }

    @Override
    public final VideoArcInfo getVideoArcInfo() throws TvCommonException {
        return q0();
    }

    @Override
    public RfInfo getRfInfo(RfInfo.EnumInfoType type, int value) throws TvCommonException {
        // Native code gets the enum's ordinal, so the order of RfInfo.EnumInfoType constants is
        // part of the native contract.
        return f(type.ordinal(), value);
    }

    @Override
    public final boolean sendTeletextCommand(EnumTeletextCommand command) throws TvCommonException {
        // Sends the same command ordinal as runTeletextCommand, but through a different native
        // entry point.
        return L(command.ordinal());
    }

    @Override
    public void setAutoDisparity(boolean enable) throws TvCommonException {
        h(enable);
    }

    @Override
    public boolean setTeletextMode(EnumTeletextMode mode) throws TvCommonException {
        return M(mode.ordinal());
    }

    @Override
    public final void setChinaDvbcRegion(EnumChinaDvbcRegion region) throws TvCommonException {
        O(region.ordinal());
    }

    @Override
    public final boolean runTeletextCommand(EnumTeletextCommand command) throws TvCommonException {
        return N(command.ordinal());
    }

    /**
     * The boolean is encoded as 1 or 0 for the native call.
     */
    @Override
    public void setEnabled(int index, boolean enabled) throws TvCommonException {
        e(index, enabled ? 1 : 0);
    }

    @Override
    public void setParentalRating(EnumParentalRating rating) throws TvCommonException {
        Q(rating.ordinal());
    }

    @Override
    @Deprecated
    public DtvDemodVersion getDemodVersion(DtvDemodType type) throws TvCommonException {
        // Goes through the ordinal to the int overload, which in turn calls native F(int).
        return getDemodVersion(type.ordinal());
    }

    @Override
    public void setVideoStandard(EnumAvdVideoStandardType type) throws TvCommonException {
        J(type.ordinal());
    }

    @Override
    public boolean setInputSource(TvOsType.EnumInputSource source) throws TvCommonException {
        return I(source.ordinal());
    }

    @Override
    public final int[] getDvbcRegionRange(EnumChinaDvbcRegion dvbcRegion) throws TvCommonException {
        return K(dvbcRegion.ordinal());
    }

    @Override
    public boolean setAudioMute(AudioMuteType.EnumAudioMuteType type, TvOsType.EnumInputSource source) throws TvCommonException {
        // The mute type is sent as the value of its a() method, while the input source is sent as
        // its ordinal.
        return g(type.a(), source.ordinal());
    }

    @Override
    public void setAntennaType(EnumAntennaType type) throws TvCommonException {
        H(type.ordinal());
    }

    @Override
    @Deprecated
    public final boolean setUsaTvRating(EnumUsaTvRatingType rating, short sStatus) throws TvCommonException{
    	// The rating's ordinal is narrowed to short and sent as the rating slot of a US TV V-chip
    	// call.
    	return setVChipTvRating((short)rating.ordinal(), sStatus);
    }

    @Override
    public final boolean setVChipTvRating(short rating, short status) throws TvCommonException {
        // Every rating setter ends in native a with the EnumVChipRatingType ordinal first and zero
        // in unused slots. For example, setUsaMpaaRating(X, true) sends (E_US_MPAA ordinal, X
        // ordinal, 1, 0).
        return a((short) EnumVChipRatingType.E_US_TV.ordinal(), rating, status, (short) 0);
    }

    @Override
    public final boolean setUsaMpaaRating(UsaMpaaRatingType.EnumUsaMpaaRatingType type, boolean enabled) throws TvCommonException {
        return a((short) EnumVChipRatingType.E_US_MPAA.ordinal(), (short) type.ordinal(), (short) (enabled ? 1 : 0),
                (short) 0);
    }

    @Override
    public final boolean setCanadaEngRating(EnumCanadaEngRatingType type) throws TvCommonException {
        return a((short) EnumVChipRatingType.E_CANADA_ENG.ordinal(), (short) type.ordinal(), (short) 0, (short) 0);
    }

    @Override
    public final boolean setCanadaFreRating(EnumCanadaFreRatingType type) throws TvCommonException {
        return a((short) EnumVChipRatingType.E_CANADA_FRE.ordinal(), (short) type.ordinal(), (short) 0, (short) 0);
    }

    /**
     * The only rating setter that fills all three value slots from its caller.
     */
    @Override
    public final boolean setDynamicRating(short first, short second, short third) throws TvCommonException {
        return a((short) EnumVChipRatingType.E_DYNAMIC.ordinal(), first, second, third);
    }

    /**
     * These private natives take raw ints built from enum ordinals by the wrappers above, so
     * reordering any of those enums changes what native code receives.
     */
    private native int G(int index) throws TvCommonException;
    private final native boolean H(int antennaType) throws TvCommonException;
    private final native boolean I(int inputSource) throws TvCommonException;
    private native void J(int videoStandard) throws TvCommonException;
    private final native int[] K(int region) throws TvCommonException;
    private final native boolean L(int command) throws TvCommonException;
    private final native boolean M(int mode) throws TvCommonException;
    private final native boolean N(int command) throws TvCommonException;
    private final native void O(int region) throws TvCommonException;
    private final native boolean P(int value) throws TvCommonException;
    private final native void Q(int rating) throws TvCommonException;
    private final native void R(int timeZone) throws TvCommonException;
    /**
     * Called by setDisplay with the holder's surface, or with null.
     */
    private native void a(Surface surface);
    /**
     * Used by getEwsInfo. The request carries the interface token, and the reply is read back
     * field by field.
     */
    private final native boolean a(Parcel request, Parcel reply) throws TvCommonException;
    /**
     * Called once from the constructor with the weak reference that native code later passes back
     * to postMessage.
     */
    private final native void b(Object playerRef);
    /**
     * Used by getVChipRatingInfo. The reply starts with a status int that decides whether any
     * fields follow.
     */
    private native boolean b(Parcel request, Parcel reply) throws TvCommonException;
    private native void e(int index, int enabled) throws TvCommonException;
    private final native RfInfo f(int infoType, int value) throws TvCommonException;
    private native boolean g(int muteType, int inputSource) throws TvCommonException;
    private final native void h(boolean enable) throws TvCommonException;
    /**
     * Called from finalize after super.finalize() returns.
     */
    private final native void p0();
    private final native VideoArcInfo q0() throws TvCommonException;
    private final native int r0() throws TvCommonException;
    private final native int s0() throws TvCommonException;
    private final native int t0() throws TvCommonException;
    /**
     * Run once from the static initializer, right after the library loads.
     */
    private static final native void u0();

    /**
     * From here on, the public natives implement interface methods directly, with no conversion or
     * checking on the Java side.
     */
    @Override
    public final native boolean A() throws TvCommonException;
    @Override
    public final native boolean A(int value) throws TvCommonException;
    @Override
    public final native int B() throws TvCommonException;
    @Override
    public final native boolean B(int value) throws TvCommonException;
    @Override
    public native MwAtscEasInfo C() throws TvCommonException;
    @Override
    public final native void C(int value) throws TvCommonException;
    @Override
    public final native int D() throws TvCommonException;
    @Override
    public final native boolean E() throws TvCommonException;
    @Override
    public final native DvbMuxInfo F() throws TvCommonException;
    /**
     * Called by getDemodVersion(int), which every getDemodVersion overload goes through.
     */
    public native DtvDemodVersion F(int demodType) throws TvCommonException;
    @Override
    public final native int G() throws TvCommonException;
    @Override
    public final native DtvProgramSignalInfo H() throws TvCommonException;
    @Override
    public final native int I() throws TvCommonException;
    @Override
    public native boolean J() throws TvCommonException;
    @Override
    public final native boolean K() throws TvCommonException;
    @Override
    public final native void L() throws TvCommonException;
    @Override
    public final native int M() throws TvCommonException;
    @Override
    public final native String P() throws TvCommonException;
    @Override
    public final native int Q() throws TvCommonException;
    @Override
    public native void R() throws TvCommonException;
    @Override
    public final native boolean T() throws TvCommonException;
    @Override
    public final native boolean U() throws TvCommonException;
    @Override
    public final native boolean V() throws TvCommonException;
    @Override
    public native String W() throws TvCommonException;
    @Override
    public final native void X() throws TvCommonException;
    @Override
    public final native int[] Y() throws TvCommonException;
    @Override
    public native boolean Z() throws TvCommonException;
    @Override
    public final native boolean a();
    @Override
    public final native boolean a(int value) throws TvCommonException;
    @Override
    public native boolean a(int first, int second) throws TvCommonException;
    @Override
    public final native boolean a(int first, int second, DvbsTransponderInfo transponder) throws TvCommonException;
    @Override
    public final native boolean a(int index, DvbsTransponderInfo transponder) throws TvCommonException;
    @Override
    public final native boolean a(int index, SatelliteInfo satellite) throws TvCommonException;
    @Override
    public final native boolean a(int index, short value) throws TvCommonException;
    @Override
    public final native boolean a(int index, boolean enabled) throws TvCommonException;
    @Override
    public final native boolean a(long first, long second) throws TvCommonException;
    @Override
    public native boolean a(CaptionOptionSetting setting) throws TvCommonException;
    @Override
    public final native boolean a(SatelliteInfo satellite) throws TvCommonException;
    @Override
    @Deprecated
    public final native boolean a(short value) throws TvCommonException;
    @Override
    public native boolean a(short type, short first, short second, short third) throws TvCommonException;
    @Override
    public final native boolean a(boolean enabled) throws TvCommonException;
    @Override
    public final native boolean a(int[] values) throws TvCommonException;
    @Override
    public final native int a0() throws TvCommonException;
    @Override
    public final native DvbMuxInfo b(int index, short value) throws TvCommonException;
    @Override
    public final native void b(int value) throws TvCommonException;
    @Override
    public final native void b(boolean enabled) throws TvCommonException;
    @Override
    public final native boolean b() throws TvCommonException;
    @Override
    public final native boolean b(int first, int second) throws TvCommonException;
    @Override
    public final native boolean b(short value) throws TvCommonException;
    @Override
    public final native String b0() throws TvCommonException;
    @Override
    public final native int c() throws TvCommonException;
    @Override
    public final native DvbsTransponderInfo c(int first, int second) throws TvCommonException;
    @Override
    public native void c(int value) throws TvCommonException;
    @Override
    public final native void c(short value) throws TvCommonException;
    @Override
    public native boolean c(boolean enabled) throws TvCommonException;
    @Override
    public native void c0() throws TvCommonException;
    @Override
    public final native AtscScanChannelNotify d(int value) throws TvCommonException;
    @Override
    public final native boolean d() throws TvCommonException;
    @Override
    public final native boolean d(int first, int second) throws TvCommonException;
    @Override
    public final native boolean d(short value) throws TvCommonException;
    @Override
    public final native void d0() throws TvCommonException;
    @Override
    public native int e(int value) throws TvCommonException;
    @Override
    public final native boolean e() throws TvCommonException;
    @Override
    public native boolean e(boolean enabled) throws TvCommonException;
    @Override
    public native boolean e0() throws TvCommonException;
    @Override
    public native Region5RatingInformation f() throws TvCommonException;
    @Override
    public final native boolean f(int value) throws TvCommonException;
    @Override
    public native boolean f(boolean enabled) throws TvCommonException;
    @Override
    public final native void f0() throws TvCommonException;
    @Override
    public native String g() throws TvCommonException;
    @Override
    public native void g(boolean enabled) throws TvCommonException;
    @Override
    public final native boolean g(int value) throws TvCommonException;
    @Override
    public final native boolean g0() throws TvCommonException;
    @Override
    public native boolean h() throws TvCommonException;
    @Override
    public final native boolean h(int value) throws TvCommonException;
    @Override
    public final native boolean h0() throws TvCommonException;
    @Override
    public final native VideoInfo i() throws TvCommonException;
    @Override
    public final native boolean i(int value) throws TvCommonException;
    @Override
    public final native boolean i0() throws TvCommonException;
    @Override
    public final native boolean j() throws TvCommonException;
    public final native boolean j0() throws TvCommonException;
    @Override
    public final native boolean k() throws TvCommonException;
    @Override
    public final native boolean k(int value) throws TvCommonException;
    public final native boolean k0() throws TvCommonException;
    @Override
    public final native void l(int value) throws TvCommonException;
    @Override
    public final native boolean l() throws TvCommonException;
    public final native int l0() throws TvCommonException;
    @Override
    public final native boolean m(int value) throws TvCommonException;
    public native CableParams m0() throws TvCommonException;
    @Override
    public final native boolean n() throws TvCommonException;
    @Override
    public final native boolean n(int value) throws TvCommonException;
    public native TerrestrialParams n0() throws TvCommonException;
    @Override
    public final native boolean o() throws TvCommonException;
    @Override
    public final native boolean o(int value) throws TvCommonException;
    @Override
    public native boolean p() throws TvCommonException;
    @Override
    public final native boolean p(int value) throws TvCommonException;
    @Override
    public final native boolean q() throws TvCommonException;
    @Override
    public final native boolean q(int value) throws TvCommonException;
    @Override
    public final native boolean r() throws TvCommonException;
    @Override
    public final native boolean r(int value) throws TvCommonException;
    @Override
    public final native boolean s(int value) throws TvCommonException;
    @Override
    public final native LocationInfo t(int value) throws TvCommonException;
    @Override
    public final native boolean t() throws TvCommonException;
    @Override
    public final native boolean u(int value) throws TvCommonException;
    @Override
    public final native int[] u() throws TvCommonException;
    @Override
    public final native int v() throws TvCommonException;
    @Override
    public final native boolean v(int value) throws TvCommonException;
    @Override
    public final native int w(int value) throws TvCommonException;
    @Override
    public final native boolean w() throws TvCommonException;
    @Override
    public final native DtvAudioInfo x() throws TvCommonException;
    @Override
    public final native void x(int value) throws TvCommonException;
    @Override
    public final native boolean y() throws TvCommonException;
    @Override
    public final native boolean y(int value) throws TvCommonException;
    @Override
    public final native SatelliteInfo z(int value) throws TvCommonException;
    @Override
    public final native boolean z() throws TvCommonException;

}
