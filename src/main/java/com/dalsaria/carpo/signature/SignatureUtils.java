/*
 * Reads the serial number of the first X.509 signing certificate, either from an installed
 * package's signatures or from the certificates on an APK's AndroidManifest.xml entry. The serial
 * is returned as a decimal string. Both public methods turn any exception, such as an unknown
 * package or an unreadable file, into null.
 */
package com.dalsaria.carpo.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.dalsaria.carpo.util.PackageUtils2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Read Apk / Android Package's signature certificate
 */
public class SignatureUtils {

    /**
     * Only signatures[0] is parsed, so a package with several signers is identified by its first
     * one.
     */
    public static String getCertSerialFromPackage(Context context, String packageName) {
        try {
            PackageInfo packageInfo = PackageUtils2.getInstalledPackageInfo(context, packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            return c.getSerialNumber().toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static String getCertSerialFromApk(String apkPath) {
        try {
            JarFile jarFile = new JarFile(apkPath);
            // Certificates are taken from the AndroidManifest.xml entry, which is read through an
            // 8 KB buffer.
            JarEntry jarEntry = jarFile.getJarEntry("AndroidManifest.xml");
            byte[] readBuffer = new byte[8192];
            Certificate[] certs = readCertificates(jarFile, jarEntry, readBuffer);
            // Only the first certificate is used; a null certificate array, as for an unsigned
            // entry, yields null.
            if (certs != null) {
                InputStream input = new ByteArrayInputStream(certs[0].getEncoded());
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                return c.getSerialNumber().toString();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Drains the entry and returns its certificates. It returns null when the entry is null or
     * reading fails, and the stack trace is printed rather than thrown.
     */
    private static Certificate[] readCertificates(JarFile jarFile, JarEntry jarEntry, byte[] readBuffer) {
        try {
            InputStream is = jarFile.getInputStream(jarEntry);
            while (is.read(readBuffer, 0, readBuffer.length) != -1) {
                // the entry must be read fully before its certificates are available
            }
            is.close();
            return jarEntry != null ? jarEntry.getCertificates() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
