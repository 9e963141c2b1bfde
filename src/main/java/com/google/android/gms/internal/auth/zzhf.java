/*
 * Reads and writes double, float and boolean values at a raw field offset inside an object, using
 * the Unsafe-backed base class. Floating-point values go through the inherited int and long
 * accessors as their exact bit patterns, so nothing is rounded. Boolean access goes to one of two
 * zzhi helpers, chosen by the zzhi.zza flag.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhf extends zzhh {
    zzhf(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double zza(Object target, long offset) {
        // Reinterprets the 64 stored bits as a double, so NaN payloads and -0.0 come back
        // unchanged.
        return Double.longBitsToDouble(zzj(target, offset));
    }

    @Override
    public final float zzb(Object target, long offset) {
        return Float.intBitsToFloat(zzi(target, offset));
    }

    @Override
    public final void zzc(Object target, long offset, boolean value) {
        if (zzhi.zza) {
            zzhi.access$15900(target, offset, value);
        } else {
            zzhi.access$16400(target, offset, value);
        }
    }

    @Override
    public final void zzd(Object target, long offset, double value) {
        zzn(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void zze(Object target, long offset, float value) {
        zzm(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean zzf(Object target, long offset) {
        if (zzhi.zza) {
            return zzhi.zzq(target, offset);
        }
        return zzhi.zzr(target, offset);
    }
}
