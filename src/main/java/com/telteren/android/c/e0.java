/*
 * Defines a Binder IPC contract of ninety calls and both ends of it: the interface e0, the
 * abstract receiving stub a_2 that a service extends, and the proxy a_3 that forwards calls from
 * another process. A client turns an IBinder into an e0 through a_2.c, which returns the service
 * object itself when it lives in the same process and otherwise wraps the binder in a_3. Each a_3
 * method writes the interface token and its arguments into a Parcel, sends them under a fixed
 * transaction code and decodes the reply. a_2.onTransact switches on that code, checks the token,
 * reads the arguments in the same order, calls the matching abstract method and writes the result
 * back. Both sides must agree on code numbers, argument order and the encodings used for booleans,
 * bytes, arrays and nullable objects, so a change on one side needs the same change on the other.
 */
package com.telteren.android.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telteren.android.tvapi.common.vo.ColorTemperatureExData;
import com.telteren.android.tvapi.common.vo.HdrAttribute;
import com.telteren.android.tvapi.common.vo.PanelProperty;
import com.telteren.android.tvapi.common.vo.SwdrLevel;
import com.telteren.android.tvapi.common.vo.TestPattern;
import com.telteren.android.tvapi.common.vo.TimingInfo;
import com.telteren.android.tvapi.common.vo.UltraBlackWhite;
import com.telteren.android.tvapi.common.vo.VideoInfo;
import com.telteren.android.tvapi.common.vo.VideoWindowType;

/**
 * Each of the ninety methods owns one transaction code from 1 to 90, shared by the matching case
 * in a_2.onTransact and the matching method in a_3. Every method declares RemoteException because
 * through a_3 the call crosses a process boundary and the remote process can die mid-call. Adding
 * or renumbering a method means editing all three places together.
 */
public interface e0
        extends IInterface
{
  /**
   * Sent as transaction 88 with no arguments; the reply carries a presence int before the object,
   * so a caller going through the proxy receives null when the service returns null.
   */
  public abstract SwdrLevel A6()
          throws RemoteException;

  /**
   * Transaction 32 carries no arguments and returns nothing; through the proxy the caller still
   * blocks until the service finishes, because the call is sent without the one-way flag.
   */
  public abstract void A8()
          throws RemoteException;

  public abstract int C0()
          throws RemoteException;

  public abstract int C4()
          throws RemoteException;

  public abstract int E5()
          throws RemoteException;

  /**
   * Transaction 1, the first numbered case in the stub's switch; the int goes out as one Parcel
   * int and the boolean comes back as 1 or 0.
   */
  public abstract boolean G4(int value)
          throws RemoteException;

  /**
   * Transaction 60; the flag is sent as an int, 1 for true and 0 for false, and the stub turns any
   * nonzero int back into true.
   */
  public abstract void H(boolean enabled)
          throws RemoteException;

  /**
   * Transaction 56; like the other object-returning calls, a null result is carried by a 0
   * presence int alone and arrives as null.
   */
  public abstract PanelProperty H5()
          throws RemoteException;

  /**
   * Transaction 36 is one of two calls whose reply is a single byte rather than an int; the other
   * is N7 on code 53.
   */
  public abstract byte I8()
          throws RemoteException;

  public abstract boolean J4()
          throws RemoteException;

  public abstract boolean L(boolean enabled)
          throws RemoteException;

  /**
   * Transaction 75 returns an array written with writeTypedArray; a null array arrives as null,
   * and each element carries its own presence marker, so null entries survive the trip.
   */
  public abstract TimingInfo[] L3()
          throws RemoteException;

  /**
   * Transaction 84; the two ints are written and read in parameter order, so swapping them on one
   * side alone would silently exchange the values the service sees.
   */
  public abstract HdrAttribute M(int first, int second)
          throws RemoteException;

  public abstract boolean M3()
          throws RemoteException;

  public abstract byte N7()
          throws RemoteException;

  public abstract boolean O3(int value)
          throws RemoteException;

  /**
   * Transaction 55 returns an int array; a null array is written with length -1 and read back as
   * null by createIntArray.
   */
  public abstract int[] P1()
          throws RemoteException;

  public abstract int P2(int value)
          throws RemoteException;

  public abstract boolean P3(int value)
          throws RemoteException;

  /**
   * Transaction 48 with three ints in parameter order; b0 on code 85 has the same shape, so only
   * the code number keeps the two apart on the wire.
   */
  public abstract boolean Q(int first, int second, int third)
          throws RemoteException;

  public abstract int Q1()
          throws RemoteException;

  public abstract int R2()
          throws RemoteException;

  public abstract boolean R4()
          throws RemoteException;

  public abstract int R7()
          throws RemoteException;

  public abstract boolean S4(int value)
          throws RemoteException;

  public abstract boolean S6()
          throws RemoteException;

  public abstract void T(boolean enabled)
          throws RemoteException;

  /**
   * Transaction 4, the first call in the switch that returns nothing; its reply holds only the
   * no-exception header.
   */
  public abstract void T4(int value)
          throws RemoteException;

  public abstract int T6()
          throws RemoteException;

  public abstract boolean U(int first, int second)
          throws RemoteException;

  public abstract void U3(int value)
          throws RemoteException;

  public abstract boolean U7()
          throws RemoteException;

  public abstract SwdrLevel V4()
          throws RemoteException;

  public abstract boolean W0()
          throws RemoteException;

  public abstract boolean W2(int value)
          throws RemoteException;

  /**
   * Transaction 49, one of the few calls that take arguments and also return an int.
   */
  public abstract int Y(int first, int second)
          throws RemoteException;

  public abstract void Y7()
          throws RemoteException;

  public abstract boolean Z(boolean enabled)
          throws RemoteException;

  public abstract boolean Z1(int value)
          throws RemoteException;

  /**
   * The seven overloads named a share a name only; on the wire they are separate transactions, 52,
   * 34, 89, 14, 30, 82 and 65 in declaration order, and the compiler picks one from the argument
   * types.
   */
  public abstract void a(byte value)
          throws RemoteException;

  /**
   * Transaction 34 writes the int before the pattern's presence flag, and the stub reads them in
   * that same order.
   */
  public abstract void a(int value, TestPattern pattern)
          throws RemoteException;

  /**
   * Transaction 89 passes a binder reference; the service gets it back through readStrongBinder,
   * so it receives a handle to the caller's object rather than a copy of data. b(IBinder) sends
   * the same kind of argument on code 90.
   */
  public abstract void a(IBinder binder)
          throws RemoteException;

  /**
   * Transaction 14; a null argument is legal and reaches the service as null, because the proxy
   * then sends only a 0 presence int.
   */
  public abstract void a(ColorTemperatureExData exData)
          throws RemoteException;

  public abstract void a(VideoWindowType windowType)
          throws RemoteException;

  public abstract boolean a(UltraBlackWhite ultraBlackWhite)
          throws RemoteException;

  public abstract boolean a(boolean enabled, int value)
          throws RemoteException;

  public abstract void a4(int value)
          throws RemoteException;

  /**
   * Transaction 90; b(byte) is an unrelated call on code 35 that shares only the name.
   */
  public abstract void b(IBinder binder)
          throws RemoteException;

  public abstract boolean b(byte value)
          throws RemoteException;

  public abstract boolean b0(int first, int second, int third)
          throws RemoteException;

  public abstract int b8()
          throws RemoteException;

  public abstract boolean c(boolean enabled, int value)
          throws RemoteException;

  public abstract boolean c0(int first, int second)
          throws RemoteException;

  public abstract boolean c5()
          throws RemoteException;

  public abstract void d4()
          throws RemoteException;

  public abstract boolean e5(int value)
          throws RemoteException;

  public abstract boolean e8()
          throws RemoteException;

  public abstract int f6()
          throws RemoteException;

  public abstract ColorTemperatureExData g1()
          throws RemoteException;

  public abstract int g3()
          throws RemoteException;

  public abstract UltraBlackWhite h7()
          throws RemoteException;

  public abstract VideoInfo i()
          throws RemoteException;

  public abstract int i7()
          throws RemoteException;

  public abstract int j2()
          throws RemoteException;

  public abstract boolean k4()
          throws RemoteException;

  public abstract boolean k5(int value)
          throws RemoteException;

  public abstract int m1()
          throws RemoteException;

  public abstract boolean m5()
          throws RemoteException;

  public abstract boolean m7()
          throws RemoteException;

  /**
   * Transaction 72; a null array crosses as null, since writeBooleanArray records it with length
   * -1.
   */
  public abstract boolean[] n0()
          throws RemoteException;

  public abstract int n6()
          throws RemoteException;

  public abstract int o2()
          throws RemoteException;

  public abstract int o4()
          throws RemoteException;

  /**
   * Transaction 54; the string is written with writeString, which can carry null, so
   * implementations may receive null.
   */
  public abstract boolean p(String text)
          throws RemoteException;

  public abstract int p5()
          throws RemoteException;

  public abstract boolean p6()
          throws RemoteException;

  /**
   * q3, r2 and u3 each pair a no-argument call with an int-argument call on different codes: q3
   * uses 77 and 57, r2 uses 45 and 24, u3 uses 27 and 70. The q3 and u3 pairs also differ in
   * return type between their two forms.
   */
  public abstract int q3()
          throws RemoteException;

  public abstract void q3(int value)
          throws RemoteException;

  public abstract boolean r2()
          throws RemoteException;

  public abstract boolean r2(int value)
          throws RemoteException;

  public abstract boolean t2(int value)
          throws RemoteException;

  public abstract void u3(int value)
          throws RemoteException;

  public abstract boolean u3()
          throws RemoteException;

  public abstract boolean w2()
          throws RemoteException;

  public abstract void x0(int value)
          throws RemoteException;

  public abstract int y7()
          throws RemoteException;

  public abstract boolean z1()
          throws RemoteException;

  public abstract boolean z3(int value)
          throws RemoteException;

  public abstract void z5()
          throws RemoteException;

  public abstract boolean z6()
          throws RemoteException;

  /**
   * Abstract receiving end: a service extends it, implements the ninety e0 methods and hands the
   * instance out as its IBinder. For remote callers onTransact runs on a thread from the process's
   * binder pool, so implementations can be entered by several callers at once.
   */
  public abstract class a_2 extends Binder
          implements e0
  {
    /**
     * These constants count 1 through 90, the same range as the numbered cases in onTransact; the
     * switch and the proxy use literal numbers, so changing a constant alone does not change what
     * goes over the wire.
     */
    static final int b = 1;
    static final int c = 2;
    static final int d = 3;
    static final int e = 4;
    static final int f = 5;
    static final int g = 6;
    static final int h = 7;
    static final int i = 8;
    static final int j = 9;
    static final int k = 10;
    static final int l = 11;
    static final int m = 12;
    static final int n = 13;
    static final int o = 14;
    static final int p = 15;
    static final int q = 16;
    static final int r = 17;
    static final int s = 18;
    static final int t = 19;
    static final int u = 20;
    static final int v = 21;
    static final int w = 22;
    static final int x = 23;
    static final int y = 24;
    static final int z = 25;
    static final int A = 26;
    static final int B = 27;
    static final int C = 28;
    static final int D = 29;
    static final int E = 30;
    static final int F = 31;
    static final int G = 32;
    static final int H = 33;
    static final int I = 34;
    static final int J = 35;
    static final int K = 36;
    static final int L = 37;
    static final int M = 38;
    static final int N = 39;
    static final int O = 40;
    static final int P = 41;
    static final int Q = 42;
    static final int R = 43;
    static final int S = 44;
    static final int T = 45;
    static final int U = 46;
    static final int V = 47;
    static final int W = 48;
    static final int X = 49;
    static final int Y = 50;
    static final int Z = 51;
    static final int a0 = 52;
    static final int b0 = 53;
    static final int c0 = 54;
    static final int d0 = 55;
    static final int e0 = 56;
    static final int f0 = 57;
    static final int g0 = 58;
    static final int h0 = 59;
    static final int i0 = 60;
    static final int j0 = 61;
    static final int k0 = 62;
    static final int l0 = 63;
    static final int m0 = 64;
    static final int n0 = 65;
    static final int o0 = 66;
    static final int p0 = 67;
    static final int q0 = 68;
    static final int r0 = 69;
    static final int s0 = 70;
    static final int t0 = 71;
    static final int u0 = 72;
    static final int v0 = 73;
    static final int w0 = 74;
    static final int x0 = 75;
    static final int y0 = 76;
    static final int z0 = 77;
    static final int A0 = 78;
    static final int B0 = 79;
    static final int C0 = 80;
    static final int D0 = 81;
    static final int E0 = 82;
    static final int F0 = 83;
    static final int G0 = 84;
    static final int H0 = 85;
    static final int I0 = 86;
    static final int J0 = 87;
    static final int K0 = 88;
    static final int L0 = 89;
    static final int M0 = 90;
    /**
     * Holds the descriptor that the constructor, c, onTransact and the proxy also spell out
     * literally; all copies must stay identical, since the token a_3 writes is compared with the
     * one each enforceInterface call expects.
     */
    private static final String a = "com.telteren.android.tv.ITvPicture";

    /**
     * Registering this object under the descriptor is what makes queryLocalInterface on this
     * binder return the object itself, which lets c skip the proxy for callers in the same
     * process.
     */
    public a_2()
    {
      attachInterface(this, "com.telteren.android.tv.ITvPicture");
    }

    /**
     * Returns null for a null binder, the service object itself when it is local and implements
     * e0, and a new a_3 over the binder otherwise.
     */
    public static e0 c(IBinder binder) {
      if (binder == null) {
        return null;
      }

      // queryLocalInterface returns the object registered with attachInterface only when the
      // binder lives in this process; for a binder from another process it returns null.
      IInterface iface = binder.queryLocalInterface("com.telteren.android.tv.ITvPicture");

      // The instanceof check guards against a local object registered under the same descriptor
      // that does not implement e0; such a binder falls through to the proxy instead of failing a
      // cast.
      if ((iface != null) && ((iface instanceof e0)))
      {
        return (e0)iface;
      }

      // A binder from another process gets a fresh a_3 on each call, so two calls to c with the
      // same binder yield two distinct proxies over the same remote object.
      return new a_3(binder);
    }

    @Override
    public IBinder asBinder()
    {
      // The stub is its own binder, so the object passed to clients and the object that runs
      // onTransact are the same instance.
      return this;
    }

    /**
     * Decodes one incoming call: the code selects the method, the data parcel holds the token and
     * arguments in the order a_3 wrote them, and the reply parcel receives the no-exception header
     * followed by any result.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
      // The numbered cases cover 1 through 90 without gaps, and each one returns true to report
      // that the code was handled.
      switch (code) {
        default:
          // Codes outside 1 to 90 go to Binder's own handling, which also covers the framework's
          // standard transactions.
          return super.onTransact(code, data, reply, flags);
        // interface transaction: answer with the descriptor
        case 1598968902:
          reply.writeString("com.telteren.android.tv.ITvPicture");
          return true;
        case 1: {
          // Reads the token the proxy wrote first; on a mismatch Parcel throws SecurityException
          // before any argument is read, so a caller speaking another interface cannot reach G4.
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // If the implementation throws, control leaves onTransact here before writeNoException,
          // so no header or result is written by this code.
          boolean result = G4(data.readInt());
          // The header must come before the result, because the proxy's readException consumes it
          // before it reads the value.
          reply.writeNoException();
          // Booleans travel as ints; the proxy maps 0 to false and any other value to true.
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 2: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // No arguments are read, so the data parcel holds only the token; the int result is
          // written as is.
          int result = b8();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 3: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = g3();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 4:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Calls that return nothing write only the header, and the proxy reads nothing after
          // readException.
          T4(data.readInt());
          reply.writeNoException();

          return true;
        case 5: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = C4();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 6: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = k5(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 7: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = E5();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 8: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Java evaluates arguments left to right, so the first readInt becomes the first
          // parameter, matching the order in which a_3.c0 wrote them.
          boolean result = c0(data.readInt(), data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 9: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // P2 takes one int and returns an int, so both directions carry exactly one int after
          // the header or token.
          int result = P2(data.readInt());
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 10: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = Z1(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 11: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = T6();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 12: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = P3(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 13: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = o2();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 14: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // A leading int marks presence: 0 means the caller passed null and no object bytes
          // follow, so CREATOR is consulted only when the flag is nonzero.
          ColorTemperatureExData exData = null;
          if (data.readInt() != 0)
            exData = ColorTemperatureExData.CREATOR.createFromParcel(data);
          // The implementation must accept null here, since a proxy call with a null argument
          // arrives as null.
          a(exData);
          reply.writeNoException();

          return true;
        }
        case 15: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // The getter counterpart of case 14; both carry ColorTemperatureExData with the same
          // presence-int encoding.
          ColorTemperatureExData exData = g1();
          reply.writeNoException();

          if (exData != null) {
            reply.writeInt(1);
            // Flag 1 marks the write as a return value, while the proxy writes arguments with flag
            // 0.
            exData.writeToParcel(reply, 1);
          }
          else
          {
            // A null result is encoded as this single 0, and the proxy returns null without
            // reading further.
            reply.writeInt(0);
          }
          return true;
        }
        case 16: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = e5(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 17: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = n6();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 18: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = O3(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 19: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = R7();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 20: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = t2(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 21: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = i7();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 22: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = z3(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 23: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = p5();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 24: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = r2(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 25: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = m1();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 26: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = M3();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 27: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = u3();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 28: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = c5();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 29: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = m5();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 30: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Same presence-flag decoding as case 14, here for the window type; a zero flag passes
          // null to the implementation.
          VideoWindowType windowType = null;
          if (data.readInt() != 0)
            windowType = VideoWindowType.CREATOR.createFromParcel(data);
          a(windowType);
          reply.writeNoException();

          return true;
        }
        case 31:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // d4 and A8 on case 32 are the two calls with neither arguments nor result; the reply
          // still gets the header so the caller's readException has something to consume.
          d4();
          reply.writeNoException();

          return true;
        case 32:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          A8();
          reply.writeNoException();

          return true;
        case 33: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // The object is written after the header with the same presence int used by the other
          // getters, so a null VideoInfo becomes a lone 0.
          VideoInfo videoInfo = i();
          reply.writeNoException();

          if (videoInfo != null) {
            reply.writeInt(1);
            videoInfo.writeToParcel(reply, 1);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case 34: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // The int must be read before the presence flag, because the proxy writes the value
          // first; reading the flag first would treat the value as the flag.
          int value = data.readInt();

          TestPattern pattern = null;
          if (data.readInt() != 0)
            pattern = TestPattern.CREATOR.createFromParcel(data);
          a(value, pattern);
          reply.writeNoException();

          return true;
        }
        case 35: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // readByte pairs with writeByte in a_3.b; both sides must use the byte form.
          boolean result = b(data.readByte());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 36: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Replies with writeByte rather than writeInt, so the proxy's I8 must read with readByte
          // to stay aligned.
          byte result = I8();
          reply.writeNoException();
          reply.writeByte(result);

          return true;
        }
        case 37: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = S4(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 38: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = j2();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 39: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = U7();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 40: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = m7();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 41: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = w2();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 42: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = W0();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 43: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = k4();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 44: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = S6();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 45: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = r2();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 46: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = z1();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 47: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = e8();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 48: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Three ints are read left to right into the first, second and third parameters,
          // matching the write order in a_3.Q.
          boolean result = Q(data.readInt(), data.readInt(), data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 49: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Two ints in and one int out; the result is written exactly as Y returned it.
          int result = Y(data.readInt(), data.readInt());
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 50: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = y7();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 51:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          x0(data.readInt());
          reply.writeNoException();

          return true;
        case 52:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Pairs with a_3.a(byte); the byte is the only argument and nothing is returned beyond
          // the header.
          a(data.readByte());
          reply.writeNoException();

          return true;
        case 53: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          byte result = N7();
          reply.writeNoException();
          reply.writeByte(result);

          return true;
        }
        case 54: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // readString returns null when the proxy wrote a null string, so p receives null in that
          // case.
          boolean result = p(data.readString());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 55: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int[] values = P1();
          reply.writeNoException();
          // A null array is written with length -1, which createIntArray on the proxy turns back
          // into null.
          reply.writeIntArray(values);

          return true;
        }
        case 56: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Same presence-int encoding as the other object getters; a non-null PanelProperty is
          // written with the return-value flag.
          PanelProperty panelProperty = H5();
          reply.writeNoException();

          if (panelProperty != null) {
            reply.writeInt(1);
            panelProperty.writeToParcel(reply, 1);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case 57:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // q3(int) on code 57 is distinct from the no-argument q3 on code 77; the argument count
          // alone picks the overload here.
          q3(data.readInt());
          reply.writeNoException();

          return true;
        case 58: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = f6();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 59: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Any nonzero int becomes true, so a raw 2 in the parcel reads the same as 1.
          boolean enabled = data.readInt() != 0;
          boolean result = Z(enabled);
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 60: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean enabled = data.readInt() != 0;
          // Only the header is written back; H returns nothing.
          H(enabled);
          reply.writeNoException();

          return true;
        }
        case 61: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = p6();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 62: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = W2(data.readInt());
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 63: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = R2();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 64: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // The flag is read before the int because a_3.c writes them in that order; the two
          // locals make the order explicit rather than relying on argument evaluation.
          boolean enabled = data.readInt() != 0;

          int value = data.readInt();

          boolean result = c(enabled, value);
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 65: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean enabled = data.readInt() != 0;

          int value = data.readInt();

          // Same wire shape as case 64 but a different method; only the code number distinguishes
          // a(boolean, int) from c.
          boolean result = a(enabled, value);
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 66: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = J4();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 67: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = C0();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 68: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean enabled = data.readInt() != 0;
          // A boolean-in, nothing-out call; the reply holds just the header.
          T(enabled);
          reply.writeNoException();

          return true;
        }
        case 69: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean enabled = data.readInt() != 0;
          // Unlike case 68, the implementation's boolean is written back as 1 or 0.
          boolean result = L(enabled);
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 70:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // u3(int) on code 70; the no-argument u3 on code 27 returns a boolean instead.
          u3(data.readInt());
          reply.writeNoException();

          return true;
        case 71: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = z6();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 72: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean[] values = n0();
          reply.writeNoException();
          // A null array is written with length -1 and comes back as null on the proxy side.
          reply.writeBooleanArray(values);

          return true;
        }
        case 73: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = o4();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 74: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = Q1();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 75: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          TimingInfo[] timingInfos = L3();
          reply.writeNoException();
          // Flag 1 again marks return values; writeTypedArray writes the length, then a presence
          // int and the object for each element.
          reply.writeTypedArray(timingInfos, 1);

          return true;
        }
        case 76: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          boolean result = R4();
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 77: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          int result = q3();
          reply.writeNoException();
          reply.writeInt(result);

          return true;
        }
        case 78:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // a4, U3 on case 79 and x0 on case 51 share this shape: one int in, header only out.
          a4(data.readInt());
          reply.writeNoException();

          return true;
        case 79:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          U3(data.readInt());
          reply.writeNoException();

          return true;
        case 80:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Y7 and z5 on case 81 take no arguments and write only the header.
          Y7();
          reply.writeNoException();

          return true;
        case 81:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          z5();
          reply.writeNoException();

          return true;
        case 82: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Decodes a nullable UltraBlackWhite as in case 14, but unlike that setter this call
          // also returns a boolean.
          UltraBlackWhite ultraBlackWhite = null;
          if (data.readInt() != 0)
            ultraBlackWhite = UltraBlackWhite.CREATOR.createFromParcel(data);
          boolean result = a(ultraBlackWhite);
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 83: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // The getter counterpart of case 82, with the same presence-int rule for null.
          UltraBlackWhite ultraBlackWhite = h7();
          reply.writeNoException();

          if (ultraBlackWhite != null) {
            reply.writeInt(1);
            ultraBlackWhite.writeToParcel(reply, 1);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case 84: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Reading into locals first keeps the order first-then-second explicit, matching a_3.M.
          int first = data.readInt();

          int second = data.readInt();

          HdrAttribute hdrAttribute = M(first, second);
          reply.writeNoException();

          // A null HdrAttribute becomes a single 0, which the proxy turns back into null.
          if (hdrAttribute != null) {
            reply.writeInt(1);
            hdrAttribute.writeToParcel(reply, 1);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case 85: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Three ints are read in the order a_3.b0 wrote them; the shape matches case 48, but the
          // method differs.
          int first = data.readInt();

          int second = data.readInt();

          int third = data.readInt();

          boolean result = b0(first, second, third);
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 86: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Cases 86 and 88 both return a SwdrLevel with identical encoding; they differ only in
          // which method supplies it.
          SwdrLevel swdrLevel = V4();
          reply.writeNoException();

          if (swdrLevel != null) {
            reply.writeInt(1);
            swdrLevel.writeToParcel(reply, 1);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case 87: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Two ints in, boolean out, matching a_3.U on code 87.
          int first = data.readInt();

          int second = data.readInt();

          boolean result = U(first, second);
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);

          return true;
        }
        case 88: {
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          SwdrLevel swdrLevel = A6();
          reply.writeNoException();

          if (swdrLevel != null) {
            reply.writeInt(1);
            swdrLevel.writeToParcel(reply, 1);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case 89:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // readStrongBinder yields the binder the caller wrote, or a proxy to it when it lives in
          // another process.
          a(data.readStrongBinder());
          reply.writeNoException();

          return true;
        case 90:
          data.enforceInterface("com.telteren.android.tv.ITvPicture");

          // Same decoding as case 89, routed to b instead of a.
          b(data.readStrongBinder());
          reply.writeNoException();

          return true;
      }
    }

    /**
     * Client-side forwarder used when the service lives in another process: it holds the remote
     * binder and turns each e0 call into one synchronous transact, so a call blocks until the
     * service's method returns or the link fails.
     */
    private static class a_3
            implements e0
    {
      /**
       * Set once by the constructor; every transaction goes through it and asBinder hands it back,
       * so callers comparing binders see the remote object, not the proxy.
       */
      private IBinder a;

      /**
       * Built by c in the stub, after it finds no local e0 behind the binder.
       */
      a_3(IBinder remote)
      {
        this.a = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.a;
      }

      /**
       * Not part of e0; returns the same descriptor each method writes as its interface token.
       */
      public String a() {
        return "com.telteren.android.tv.ITvPicture";
      }

      /**
       * Shows the pattern the other proxy methods follow: obtain two pooled parcels, write the
       * token and then the arguments, transact under code 1, let readException rethrow anything
       * the service reported, read the result, and recycle both parcels in finally whether or not
       * an exception escaped.
       */
      @Override
      public boolean G4(int value) throws RemoteException {
        // Starts true and is cleared only when the reply int is 0, so any nonzero reply reads as
        // true: a reply of 1 gives true, 0 gives false, and 5 would also give true.
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // The token must be written first, because the stub's enforceInterface reads it before
          // any argument.
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          // Flags 0 makes the call two-way: transact waits until the reply parcel is filled, which
          // the reads below depend on.
          this.a.transact(1, data, reply, 0);
          // Consumes the header written by writeNoException; if the service side reported an
          // exception instead, it is rethrown here and the int below is never read.
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          // Runs after the return value is computed, so returning from inside try is fine;
          // recycling hands both parcels back to the pool, and neither may be touched afterwards.
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 67, no arguments; the reply int is returned unchanged, so its range is whatever the
       * service returns.
       */
      @Override
      public int C0() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(67, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 5; reads exactly the one int that case 5 writes after the header.
       */
      @Override
      public int C4() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(5, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 7, the same no-argument int read as C0 and C4.
       */
      @Override
      public int E5() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(7, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 60; true goes out as 1 and false as 0, and nothing is read after readException
       * because case 60 writes only the header.
       */
      @Override
      public void H(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(enabled?1:0);
          this.a.transact(60, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 56; the presence int decides between building a PanelProperty from the rest of the
       * reply and returning null.
       */
      @Override
      public PanelProperty H5() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(56, data, reply, 0);
          reply.readException();
          PanelProperty panelProperty;
          // The presence int is consumed by this check, so createFromParcel starts exactly where
          // the stub's writeToParcel began.
          if (reply.readInt() != 0)
            panelProperty = PanelProperty.CREATOR.createFromParcel(reply);
          else
            panelProperty = null;
          return panelProperty;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 36; reads one byte to match writeByte in case 36, since reading an int here would
       * misread the reply.
       */
      @Override
      public byte I8() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(36, data, reply, 0);
          reply.readException();
          byte result = reply.readByte();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 66, a no-argument boolean decoded with the same nonzero-means-true rule as G4.
       */
      @Override
      public boolean J4() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(66, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 69; decodes like the other boolean calls but as an early return: status 3 returns the
       * initial true, status 0 falls through to false.
       */
      @Override
      public boolean L(boolean enabled) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(enabled?1:0);
          this.a.transact(69, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status != 0)
            return result;
          result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 75; createTypedArray reads a length, then a presence int and object for each element,
       * giving null for a null array and null entries for null elements.
       */
      @Override
      public TimingInfo[] L3() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(75, data, reply, 0);
          reply.readException();
          TimingInfo[] timingInfos = reply.createTypedArray(TimingInfo.CREATOR);
          return timingInfos;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 84; first is written before second, the order in which case 84 reads them into its
       * locals.
       */
      @Override
      public HdrAttribute M(int first, int second) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(first);
          data.writeInt(second);
          this.a.transact(84, data, reply, 0);
          reply.readException();
          HdrAttribute hdrAttribute;
          if (reply.readInt() != 0)
            hdrAttribute = HdrAttribute.CREATOR.createFromParcel(reply);
          else
            hdrAttribute = null;
          return hdrAttribute;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 26, a no-argument boolean query.
       */
      @Override
      public boolean M3() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(26, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 53, the second call whose reply is a single byte, read with readByte as in I8.
       */
      @Override
      public byte N7() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(53, data, reply, 0);
          reply.readException();
          byte result = reply.readByte();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 18, one int in and a boolean out.
       */
      @Override
      public boolean O3(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(18, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 55; createIntArray returns null when the service returned null, so callers need a
       * null check as well as a length check.
       */
      @Override
      public int[] P1() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(55, data, reply, 0);
          reply.readException();
          int[] values = reply.createIntArray();
          return values;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 9 sends one int and returns the int the service produced from it.
       */
      @Override
      public int P2(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(9, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 12, one int in and a boolean out.
       */
      @Override
      public boolean P3(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(12, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 48; three ints in parameter order, read by case 48 as first, second and third.
       */
      @Override
      public boolean Q(int first, int second, int third) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(first);
          data.writeInt(second);
          data.writeInt(third);
          this.a.transact(48, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 74, a no-argument int read.
       */
      @Override
      public int Q1() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(74, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 63, a no-argument int read.
       */
      @Override
      public int R2() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(63, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 76, a no-argument boolean query.
       */
      @Override
      public boolean R4() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(76, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 19, a no-argument int read.
       */
      @Override
      public int R7() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(19, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 37, one int in and a boolean out.
       */
      @Override
      public boolean S4(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(37, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 44, a no-argument boolean query.
       */
      @Override
      public boolean S6() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(44, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 68; the boolean is sent as 1 or 0 and no result is read.
       */
      @Override
      public void T(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(enabled?1:0);
          this.a.transact(68, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 4; with no result, success shows only as readException not throwing.
       */
      @Override
      public void T4(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(4, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 11, a no-argument int read.
       */
      @Override
      public int T6() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(11, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 87; two ints in parameter order and a boolean back.
       */
      @Override
      public boolean U(int first, int second) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(first);
          data.writeInt(second);
          this.a.transact(87, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 79; one int out and only the header back.
       */
      @Override
      public void U3(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(79, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 39, a no-argument boolean query.
       */
      @Override
      public boolean U7() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(39, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 86; same SwdrLevel decoding as A6 on code 88, including null when the presence int is
       * 0.
       */
      @Override
      public SwdrLevel V4() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(86, data, reply, 0);
          reply.readException();
          SwdrLevel swdrLevel;
          if (reply.readInt() != 0)
            swdrLevel = SwdrLevel.CREATOR.createFromParcel(reply);
          else
            swdrLevel = null;
          return swdrLevel;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 42, a no-argument boolean query.
       */
      @Override
      public boolean W0() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(42, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 62, one int in and a boolean out.
       */
      @Override
      public boolean W2(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(62, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 49; two ints in order and one int back.
       */
      @Override
      public int Y(int first, int second) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(first);
          data.writeInt(second);
          this.a.transact(49, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 80; no arguments, no result.
       */
      @Override
      public void Y7() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(80, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 59; sending true does not imply a true reply, since the returned value is whatever
       * the service answers.
       */
      @Override
      public boolean Z(boolean enabled) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(enabled?1:0);
          this.a.transact(59, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 10, one int in and a boolean out.
       */
      @Override
      public boolean Z1(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(10, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 14; a null argument is sent as a lone 0 presence int.
       */
      @Override
      public void a(ColorTemperatureExData exData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          if (exData != null)
          {
            data.writeInt(1);
            // Flag 0 because this is an argument, not a return value; the stub writes return
            // values with flag 1.
            exData.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.a.transact(14, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 78; one int out and only the header back.
       */
      @Override
      public void a4(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(78, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 35; writeByte pairs with readByte in case 35.
       */
      @Override
      public boolean b(byte value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeByte(value);
          this.a.transact(35, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 85; three ints in order, the same layout as Q on code 48.
       */
      @Override
      public boolean b0(int first, int second, int third) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(first);
          data.writeInt(second);
          data.writeInt(third);
          this.a.transact(85, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 2, a no-argument int read.
       */
      @Override
      public int b8() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(2, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 64; the flag is written before the int, the order case 64 reads them.
       */
      @Override
      public boolean c(boolean enabled, int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(enabled?1:0);
          data.writeInt(value);
          this.a.transact(64, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 8; two ints in order and a boolean back.
       */
      @Override
      public boolean c0(int first, int second) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(first);
          data.writeInt(second);
          this.a.transact(8, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 28, a no-argument boolean query.
       */
      @Override
      public boolean c5() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(28, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 31; no arguments, no result.
       */
      @Override
      public void d4() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(31, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 16, one int in and a boolean out.
       */
      @Override
      public boolean e5(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(16, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 47, a no-argument boolean query.
       */
      @Override
      public boolean e8() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(47, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 58, a no-argument int read.
       */
      @Override
      public int f6() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(58, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 15, the reading counterpart of a(ColorTemperatureExData) on code 14; a 0 presence int
       * yields null.
       */
      @Override
      public ColorTemperatureExData g1() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(15, data, reply, 0);
          reply.readException();
          ColorTemperatureExData exData;
          if (reply.readInt() != 0)
            exData = ColorTemperatureExData.CREATOR.createFromParcel(reply);
          else
            exData = null;
          return exData;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 3, a no-argument int read.
       */
      @Override
      public int g3() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(3, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 90; writeStrongBinder also accepts null, which the stub reads back as null.
       */
      @Override
      public void b(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeStrongBinder(binder);
          this.a.transact(90, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 30; a null window type is sent as a lone 0.
       */
      @Override
      public void a(VideoWindowType windowType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          if (windowType != null)
          {
            data.writeInt(1);
            windowType.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.a.transact(30, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Code 82; sends a nullable object and returns a boolean, while h7 on code 83 reads the same
       * type back.
       */
      @Override
      public boolean a(UltraBlackWhite ultraBlackWhite) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          if (ultraBlackWhite != null)
          {
            data.writeInt(1);
            ultraBlackWhite.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.a.transact(82, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 65; same layout as c on code 64, the flag first and then the int.
       */
      @Override
      public boolean a(boolean enabled, int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(enabled?1:0);
          data.writeInt(value);
          this.a.transact(65, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 34; the int is written before the presence flag, the order case 34 expects.
       */
      @Override
      public void a(int value, TestPattern pattern) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          if (pattern != null)
          {
            data.writeInt(1);
            pattern.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.a.transact(34, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 52; one byte out and only the header back.
       */
      @Override
      public void a(byte value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeByte(value);
          this.a.transact(52, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 89; the binder reference itself is sent, not data from it.
       */
      @Override
      public void a(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeStrongBinder(binder);
          this.a.transact(89, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 83; a 0 presence int yields null.
       */
      @Override
      public UltraBlackWhite h7() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(83, data, reply, 0);
          reply.readException();
          UltraBlackWhite ultraBlackWhite;
          if (reply.readInt() != 0)
            ultraBlackWhite = UltraBlackWhite.CREATOR.createFromParcel(reply);
          else
            ultraBlackWhite = null;
          return ultraBlackWhite;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 33; the VideoInfo is built from the reply only when the presence int is nonzero.
       */
      @Override
      public VideoInfo i() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(33, data, reply, 0);
          reply.readException();
          VideoInfo videoInfo;
          if (reply.readInt() != 0)
            videoInfo = VideoInfo.CREATOR.createFromParcel(reply);
          else
            videoInfo = null;
          return videoInfo;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 21, a no-argument int read.
       */
      @Override
      public int i7() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(21, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 38, a no-argument int read.
       */
      @Override
      public int j2() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(38, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 43, a no-argument boolean query.
       */
      @Override
      public boolean k4() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(43, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 6, one int in and a boolean out.
       */
      @Override
      public boolean k5(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(6, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 25, a no-argument int read.
       */
      @Override
      public int m1() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(25, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 29, a no-argument boolean query.
       */
      @Override
      public boolean m5() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(29, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 40, a no-argument boolean query.
       */
      @Override
      public boolean m7() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(40, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 72; createBooleanArray returns null for a null array from the service.
       */
      @Override
      public boolean[] n0() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(72, data, reply, 0);
          reply.readException();
          boolean[] values = reply.createBooleanArray();
          return values;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 17, a no-argument int read.
       */
      @Override
      public int n6() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(17, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 13, a no-argument int read.
       */
      @Override
      public int o2() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(13, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 73, a no-argument int read.
       */
      @Override
      public int o4() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(73, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 54; a null string is sent as such and reaches p as null.
       */
      @Override
      public boolean p(String text) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeString(text);
          this.a.transact(54, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 23, a no-argument int read.
       */
      @Override
      public int p5() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(23, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 61, a no-argument boolean query.
       */
      @Override
      public boolean p6() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(61, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 77; the int-argument q3 on code 57 returns nothing.
       */
      @Override
      public int q3() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(77, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 57; one int out and only the header back.
       */
      @Override
      public void q3(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(57, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 45; the int-argument r2 uses code 24.
       */
      @Override
      public boolean r2() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(45, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 24, one int in and a boolean out.
       */
      @Override
      public boolean r2(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(24, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 20, one int in and a boolean out.
       */
      @Override
      public boolean t2(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(20, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 70; one int out and only the header back, unlike the no-argument u3.
       */
      @Override
      public void u3(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(70, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 27, a no-argument boolean query.
       */
      @Override
      public boolean u3() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(27, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 41, a no-argument boolean query.
       */
      @Override
      public boolean w2() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(41, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 51; one int out and only the header back.
       */
      @Override
      public void x0(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(51, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 50, a no-argument int read.
       */
      @Override
      public int y7() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(50, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 46, a no-argument boolean query.
       */
      @Override
      public boolean z1() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(46, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 22, one int in and a boolean out.
       */
      @Override
      public boolean z3(int value) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          data.writeInt(value);
          this.a.transact(22, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 81; no arguments, no result.
       */
      @Override
      public void z5() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(81, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 71, a no-argument boolean query.
       */
      @Override
      public boolean z6() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(71, data, reply, 0);
          reply.readException();
          int status = reply.readInt();
          if (status == 0)
            result = false;
          return result;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 88; same SwdrLevel decoding as V4 on code 86.
       */
      @Override
      public SwdrLevel A6() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(88, data, reply, 0);
          reply.readException();
          SwdrLevel swdrLevel;
          if (reply.readInt() != 0)
            swdrLevel = SwdrLevel.CREATOR.createFromParcel(reply);
          else
            swdrLevel = null;
          return swdrLevel;
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Code 32; no arguments, no result, though the call still waits for the reply.
       */
      @Override
      public void A8() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.telteren.android.tv.ITvPicture");
          this.a.transact(32, data, reply, 0);
          reply.readException();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
