/*
 * Decides whether an APK may replace the installed app of the same package. It runs the base file
 * check and resolves the package name from the archive when none was given. A package that is not
 * installed is accepted as it is. For an installed package, the first-certificate serials and the
 * full signer sets must both match, and the APK's version code must be strictly higher.
 */
package com.dalsaria.carpo.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.util.PackageUtils2;
import com.dalsaria.carpo.verification.VerificationBean;
import com.dalsaria.carpo.signature.SignatureUtils;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ApkUpdateCheckTask extends ApkCheckTask {

    private String installedPackageName;

    public ApkUpdateCheckTask(String tag, String apkPath, Context context, String installedPackageName) {
        super(tag, apkPath, context);
        this.installedPackageName = installedPackageName;
    }

    @Override
    public VerificationBean createResult() {
        VerificationBean result = super.createResult();
        if (result.isVerified()) {
            // An empty package name is filled from the archive and stored in the field, so later
            // calls reuse it.
            if (TextUtils.isEmpty(installedPackageName)) {
                PackageInfo pInfo = PackageUtils2.getArchivePackageInfo(getContext(), getApkPath());
                installedPackageName = pInfo == null ? "" : pInfo.packageName;
            }

            // not installed yet: nothing to compare against
            if (!PackageUtils2.isInstalled(getContext(), installedPackageName)) {
                return result;
            }
            // An empty installed serial, a missing or different APK serial, or a signer-set
            // mismatch all fall through to the verification failure below.
            String installedSerial = SignatureUtils.getCertSerialFromPackage(getContext(), installedPackageName);
            if (!TextUtils.isEmpty(installedSerial)) {
                String apkSerial = SignatureUtils.getCertSerialFromApk(getApkPath());
                if (!TextUtils.isEmpty(apkSerial) && apkSerial.equals(installedSerial)
                        && isSameSigner(getContext(), installedPackageName, getApkPath())) {
                    PackageInfo archInfo = PackageUtils2.getArchivePackageInfo(getContext(), getApkPath());
                    PackageInfo appInfo = PackageUtils2.getInstalledPackageInfo(getContext(), installedPackageName, 1);
                    // Example: an installed versionCode of 10 with an APK of 11 passes; an APK of
                    // 10 or less fails with INSTALL_FAILED__CODE_LOWER.
                    if (archInfo != null && appInfo != null && archInfo.versionCode > appInfo.versionCode) {
                        result.setVerified(true);
                        return result;
                    }
                    result.setVerified(false);
                    result.setFailMsg("apk verCode smaller than app verCode or equal.");
                    result.setFailedType(EmInstallerFailedType.INSTALL_FAILED__CODE_LOWER);
                    return result;
                }
            }
        }
        // Reached on any signature mismatch, and also when the base check failed, in which case
        // its message and type are replaced by the certificate ones.
        result.setVerified(false);
        result.setFailMsg("apk Certificate & app Certificate is not same.");
        result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_VERIFICATION_FAILURE);
        return result;
    }

    /**
     * Compares the installed package's signatures, as a set, with signatures built from the
     * certificates of the APK's manifest entry, so order and duplicates do not matter. Missing
     * data or any exception gives false.
     */
    private static boolean isSameSigner(Context context, String packageName, String apkPath) {
        try {
            PackageInfo info = PackageUtils2.getInstalledPackageInfo(context, packageName, PackageManager.GET_SIGNATURES);
            if (info == null || info.signatures == null || info.signatures.length == 0) {
                return false;
            }
            Certificate[] certs = readApkCertificates(apkPath);
            if (certs == null || certs.length == 0) {
                return false;
            }
            Set<Signature> apkSignatures = new HashSet<>();
            for (Certificate cert : certs) {
                apkSignatures.add(new Signature(cert.getEncoded()));
            }
            return new HashSet<>(Arrays.asList(info.signatures)).equals(apkSignatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Closes the entry stream and the JAR in finally blocks. It returns null when the APK has no
     * AndroidManifest.xml entry, while open and read errors propagate to the caller.
     */
    private static Certificate[] readApkCertificates(String apkPath) throws Exception {
        JarFile jarFile = new JarFile(apkPath);
        try {
            JarEntry entry = jarFile.getJarEntry("AndroidManifest.xml");
            if (entry == null) {
                return null;
            }
            InputStream is = jarFile.getInputStream(entry);
            byte[] buffer = new byte[8192];
            try {
                while (is.read(buffer, 0, buffer.length) != -1) {
                    // the entry must be read fully before its certificates are available
                }
            } finally {
                is.close();
            }
            return entry.getCertificates();
        } finally {
            jarFile.close();
        }
    }
}
