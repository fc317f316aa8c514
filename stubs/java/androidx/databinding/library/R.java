// Stand-in for the R class of androidx.databinding:databinding-runtime, which no registry serves.
// dataBinding is the key of the view tag that holds a root's binding; View.setTag(int, Object) only needs
// a key outside the framework's and the app's packages, so it sits in package 0x7e, which aapt never assigns.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = 0x7e0b0001;
    }
}
