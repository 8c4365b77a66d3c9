package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

/**
 * Frames each field as [size int][field id int][payload]. Size is measured from the size int
 * itself, so it includes the 8-byte header. For example, a field holding one int has size 12.
 */
public abstract class ParcelVersionedParcel extends VersionedParcel {

    public final SparseIntArray positions = new SparseIntArray();
    public final Parcel parcel;
    public final int startOffset;
    public final int endOffset;
    public final String indent;
    /**
     * -1 means no field is open yet, so closeField() has nothing to patch.
     */
    public int openFieldId = -1;
    /**
     * Offset of the next field header to read. Adding a field's size to it lands on the following
     * header.
     */
    public int readOffset = 0;
    public int currentFieldId = -1;

    public ParcelVersionedParcel(Parcel p) {
        // By default the window runs from the parcel's current position to its data size.
        this(p, p.dataPosition(), p.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel p,
                                 int start,
                                 int end,
                                 String prefix,
                                 ArrayMap<String, Method> firstMethodCache,
                                 ArrayMap<String, Method> secondMethodCache,
                                 ArrayMap<String, Class> classCache) {
        super(firstMethodCache, secondMethodCache, classCache);
        this.parcel = p;
        this.startOffset = start;
        this.endOffset = end;
        // Reading starts at the first field header in the window.
        this.readOffset = this.startOffset;
        this.indent = prefix;
    }

    @Override
    public boolean readField(int fieldId) {
        // Stops at the window end, so a field id that is never found returns false without reading
        // past endOffset.
        while (this.readOffset < this.endOffset) {
            if (this.currentFieldId == fieldId) {
                // the field we were looking for. Exit
                return true;
            } else if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                // we've gone too far and can't find this field
                return false;
            }

            // not at the right field id, skip (field size) bytes
            this.parcel.setDataPosition(this.readOffset);

            // The size read here counts from the header start, so readOffset += size skips the
            // header and the payload together.
            int size = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            this.readOffset += size;
        }

        return currentFieldId == fieldId;
    }

    @Override
    public void setOutputField(int fieldId) {
        // Patches the previous field's size before starting a new one, so fields must be written
        // one after another, never nested.
        closeField();
        this.openFieldId = fieldId;

        // Keep track of the position in the Parcel where we write the
        // size of the field (at the beginning).
        this.positions.put(fieldId, this.parcel.dataPosition());

        // Write out an empty size for now, to be replaced by a real value
        // in closeField() when the field is closed.
        this.parcel.writeInt(0);

        // And the field id
        this.parcel.writeInt(fieldId);
    }

    @Override
    public void closeField() {
        if (this.openFieldId >= 0) {
            int position = this.positions.get(this.openFieldId);
            int curPos = this.parcel.dataPosition();

            // Move back to the previous position and write the actual size
            this.parcel.setDataPosition(position);
            // Includes the 8 header bytes because position points at the size int, which matches
            // the skip in readField().
            int size = curPos - position;
            this.parcel.writeInt(size);

            // ...and back to where we were
            this.parcel.setDataPosition(curPos);
        }
    }


}
