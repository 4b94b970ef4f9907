// Stand-in for the Play services signature check: a package passes when its signing certificate
// is one of the accepted certificates (release ones, and test ones when test keys are asked for).
// The stand-in holds no vendor certificates, so no package passes unless one is added.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class GoogleSignatureVerifier {
    public static final Set<Signature> releaseCertificates = new CopyOnWriteArraySet<>();
    public static final Set<Signature> testCertificates = new CopyOnWriteArraySet<>();
    private static GoogleSignatureVerifier instance;

    public final Context context;

    private GoogleSignatureVerifier(Context context) {
        this.context = context;
    }

    public static synchronized GoogleSignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignatureVerifier(context.getApplicationContext());
        }
        return instance;
    }

    /** Only a package with exactly one signature can pass. */
    public static boolean hasValidSignature(PackageInfo packageInfo, boolean testKeys) {
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return false;
        }
        Set<Signature> accepted = testKeys ? testCertificates : releaseCertificates;
        return accepted.contains(packageInfo.signatures[0]);
    }
}
