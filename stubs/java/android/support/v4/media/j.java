// Stand-in for an R8-merged Parcelable.Creator of Firebase ML's SafeParcelables (not served here): kind 21 reads an mlkit/automl/ImageLabel, kind 22 an ImageLabelResult, by the field ids their writeToParcel writes.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import mlkit.automl.ImageLabel;
import mlkit.automl.ImageLabelResult;

public final class j implements Parcelable.Creator {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        String type = null;
        String extra = null;
        float score = 0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 21 ? id == 3 : id == 1) {
                score = SafeParcelReader.readFloat(parcel, header);
            } else if (kind == 21 ? id == 1 : id == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (kind == 21 ? id == 2 : id == 3) {
                type = SafeParcelReader.createString(parcel, header);
            } else if (kind != 21 && id == 4) {
                extra = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        if (kind == 21) {
            return new ImageLabel(text, type, score);
        }
        return new ImageLabelResult(text, type, extra, score);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 21) {
            return new ImageLabel[size];
        }
        return new ImageLabelResult[size];
    }
}
