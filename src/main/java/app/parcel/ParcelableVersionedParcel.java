/*
 * Reads and writes versioned fields directly on an Android Parcel, framing each field as a length
 * int, a field-id int and the field's data. Writers call n to open a field, which first closes the
 * previous one by patching its length through w. Readers call h to hop from header to header until
 * the wanted id is found, within the range set at construction. a creates a child reader bounded
 * by the current field.
 */
package app.parcel;

import app.strings.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelableVersionedParcel extends VersionedParcel {

    /**
     * Offset where the next field header starts; h advances it by each skipped field's length.
     */
    public int dataPosition;
    /**
     * Id from the last header h read, or -1 before any has been read.
     */
    public int currentFieldNumber;
    public final int endPosition;
    public final int startPosition;
    public final Parcel parcel;
    public final String prefix;

    /**
     * Id of the field n opened most recently, or -1 when none is open, in which case w does
     * nothing.
     */
    public int pendingFieldIndex;

    /**
     * Maps each opened field id to the offset of its length slot, so w can patch it later.
     */
    public final SparseIntArray offsets;

    public ParcelableVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap<String, Method>(),
                new androidx.collection.ArrayMap<String, Method>(), new androidx.collection.ArrayMap<String, Class>());
    }

    @Override
    public final ParcelableVersionedParcel a() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        int end = this.dataPosition;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelableVersionedParcel(parcel, position, end,
                ToStringHelper.appendToString(new StringBuilder(), this.prefix, "  "), this.a, this.b, this.c);
    }

    @Override
    public final boolean e() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        // A negative length means null, matching p's -1; a length of zero yields an empty array,
        // not null.
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final boolean h(int fieldId) {
        while (true) {
            int position = this.dataPosition;
            if (position >= this.endPosition) {
                if (this.currentFieldNumber == fieldId) {
                    return true;
                }
                return false;
            } else if (this.currentFieldNumber == fieldId) {
                return true;
            } else {
                if (String.valueOf(this.currentFieldNumber).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                }
                this.parcel.setDataPosition(position);
                int readInt = this.parcel.readInt();
                this.currentFieldNumber = this.parcel.readInt();
                this.dataPosition += readInt;
            }
        }
    }

    @Override
    public final int i() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T k() {
        return this.parcel.readParcelable(ParcelableVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String l() {
        return this.parcel.readString();
    }

    @Override
    public final void n(int fieldId) {
        // Closing the previous field first gives every field its length before the next header is
        // written.
        w();
        this.pendingFieldIndex = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        // Placeholder length, overwritten by w once the field's data has been written.
        r(0);
        r(fieldId);
    }

    @Override
    public final void o(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void p(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void q(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void r(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void t(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void u(String value) {
        this.parcel.writeString(value);
    }

    /**
     * The length counts from the length slot, so it includes the 8 header bytes: a field opened at
     * 100 whose data ends at 112 gets 12, and writing resumes at 112. The last field's length is
     * written only when w runs again after its data.
     */
    public final void w() {
        int fieldId = this.pendingFieldIndex;
        if (fieldId >= 0) {
            int fieldStart = this.offsets.get(fieldId);
            int currentPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            this.parcel.writeInt(currentPosition - fieldStart);
            this.parcel.setDataPosition(currentPosition);
        }
    }

    public ParcelableVersionedParcel(Parcel parcel, int startPosition, int endPosition, String prefix,
            androidx.collection.ArrayMap<String, Method> read, androidx.collection.ArrayMap<String, Method> write,
            androidx.collection.ArrayMap<String, Class> cache) {
        // Both -1 starts mean w has nothing to patch and h must read a header before any id can
        // match.
        super(read, write, cache);
        this.offsets = new SparseIntArray();
        this.pendingFieldIndex = -1;
        this.currentFieldNumber = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.dataPosition = startPosition;
        this.prefix = prefix;
    }
}
