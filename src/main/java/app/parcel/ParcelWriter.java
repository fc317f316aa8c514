/*
 * Implements androidx VersionedParcel over an android.os.Parcel, storing each field as a two-int
 * header, total byte size then field id, followed by its values. setOutputField closes the
 * previous field by patching its size placeholder and writes a new header; closeField must run
 * after the last field so its size is filled in. readField hops from header to header by size
 * until it finds the wanted id or reaches endPosition, leaving the parcel at that field's data.
 * Values use plain Parcel calls, so reads must match the order and types of the writes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelWriter extends androidx.versionedparcelable.VersionedParcel {
    public final Parcel parcel;
    /**
     * Reading stops once position reaches endPosition.
     */
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    /**
     * Maps each output field's id to the offset of its size placeholder.
     */
    public final SparseIntArray writtenOffsets = new SparseIntArray();
    /**
     * Holds the open field's id, not an offset; -1 means none is open, so the first setOutputField
     * has nothing to close.
     */
    public int currentFieldStart = -1;
    /**
     * Read cursor: offset of the next header readField will inspect.
     */
    public int position = 0;
    //Cache fields for reading
    public int currentFieldId = -1;

    // Sub-parcel over the rest of this parcel's range, sharing the caches
    @Override
    public androidx.versionedparcelable.VersionedParcel createSubParcel() {
        // The range starts at the current data position and runs to endPosition while position is
        // still at startPosition; after readField has read a header at 0 with size 24, it spans 8
        // to 24, that field's data.
        return new ParcelWriter(
                parcel,
                parcel.dataPosition(),
                position == startPosition ? endPosition : position,
                prefix + "  ",
                mReadCache,
                mWriteCache,
                mParcelizerCache);
    }

    public ParcelWriter(Parcel parcel) {
        // Covers the parcel from its current data position to its data size, with fresh reflection
        // caches.
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new androidx.collection.ArrayMap<String, Method>(),
                new androidx.collection.ArrayMap<String, Method>(),
                new androidx.collection.ArrayMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix,
                         androidx.collection.ArrayMap<String, Method> readCache,
                         androidx.collection.ArrayMap<String, Method> writeCache,
                         androidx.collection.ArrayMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = startPosition;
        this.prefix = prefix;
    }

    @Override
    public void writeBoolean(boolean val) {
        // Stored as an int, 1 or 0; readBoolean treats any non-zero int as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeString(String val) {
        parcel.writeString(val);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    // Closes the field that is open, if any
    @Override
    public void closeField() {
        if (currentFieldStart >= 0) {
            final int currentFieldStartPos = currentFieldStart;
            //Fill in the size
            final int pos = writtenOffsets.get(currentFieldStartPos);
            // Example: placeholder at 100 and data ending at 124 writes 24, the 8 header bytes
            // plus 16 data bytes, then returns to 124 so writing can continue.
            final int size = parcel.dataPosition();
            parcel.setDataPosition(pos);
            parcel.writeInt(size - pos);
            parcel.setDataPosition(size);
        }
    }

    @Override
    public void writeByteArray(byte[] val) {
        // Null is written as length -1; readByteArray turns a negative length back into null.
        if (val != null) {
            parcel.writeInt(val.length);
            parcel.writeByteArray(val);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public byte[] readByteArray() {
        byte[] array = null;
        final int len = parcel.readInt();
        if (len >= 0) {
            array = new byte[len];
            parcel.readByteArray(array);
        }
        return array;
    }

    // Seeks forward through the field headers to the given field
    @Override
    public boolean readField(int fieldId) {
        // Example: headers at 0 (size 24, id 1) and 24 (size 16, id 2), end 40; readField(2) reads
        // both headers, moving position to 24 then 40, and returns true at the end check with the
        // parcel at 32, field 2's data.
        while (true) {
            if (position >=  endPosition) {
                // We've reached the end of the readable range.
                return currentFieldId == fieldId;
            }
            // Ids are compared as decimal strings: with current 10 and wanted 9, "10" sorts before
            // "9", so scanning goes on.
            if (currentFieldId == fieldId) return true;
            else if (String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                // We've already passed the desired field.
                return false;
            } else {
                // Skip header and field
                parcel.setDataPosition(position);
                // The size includes the header, so adding it to position reaches the next header.
                final int size = parcel.readInt();
                currentFieldId = parcel.readInt();
                position += size;
            }
        }
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public void writeParcelable(Parcelable val) {
        parcel.writeParcelable(val, 0);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    // Opens a new field after closing the previous one
    @Override
    public void setOutputField(int fieldId) {
        closeField();
        currentFieldStart = fieldId;
        //Write the start with a placeholder size
        writtenOffsets.put(currentFieldStart, parcel.dataPosition());
        // Size placeholder 0, later patched by closeField.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Resolves the Parcelable's class through ParcelWriter's class loader.
        return parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // The remaining VersionedParcel members, each a plain Parcel call like the ones above.
    @Override
    public void writeByteArray(byte[] b, int offset, int len) {
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b, offset, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) { parcel.writeLong(val); }

    @Override
    public void writeFloat(float val) { parcel.writeFloat(val); }

    @Override
    public void writeDouble(double val) { parcel.writeDouble(val); }

    @Override
    public void writeStrongBinder(android.os.IBinder val) { parcel.writeStrongBinder(val); }

    @Override
    public void writeStrongInterface(android.os.IInterface val) { parcel.writeStrongInterface(val); }

    @Override
    public void writeBundle(android.os.Bundle val) { parcel.writeBundle(val); }

    @Override
    public long readLong() { return parcel.readLong(); }

    @Override
    public float readFloat() { return parcel.readFloat(); }

    @Override
    public double readDouble() { return parcel.readDouble(); }

    @Override
    public android.os.IBinder readStrongBinder() { return parcel.readStrongBinder(); }

    /**
     * Bundle contents resolve through the loader of this object's runtime class.
     */
    @Override
    public android.os.Bundle readBundle() { return parcel.readBundle(getClass().getClassLoader()); }

}
