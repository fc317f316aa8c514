package signature;

/** The APK Signing Block (v2 scheme) of an APK file. */
public class ApkSignatureBlock {

    /** The file has no APK Signing Block (not an APK, or signed with v1 only). */
    public static class SignatureBlockNotFoundException extends Exception {
        public SignatureBlockNotFoundException(String message) {
            super(message);
        }
    }
}
