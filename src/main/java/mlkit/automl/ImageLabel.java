/*
 * Parcelable value with a label, a name and a confidence score, written as safe-parcel fields 1, 2
 * and 3 in that order. equals and hashCode both cover all three fields, so two labels are equal
 * only when both strings and the confidence match.
 */
package mlkit.automl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.j;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * POJO for label.
 */
public final class ImageLabel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ImageLabel> CREATOR =
      new j(21);
  public final String label;
  public final String name;
  public final float confidence;

  public ImageLabel(
      String label,
      String name,
      float confidence) {
    this.label = label;
    this.name = name;
    this.confidence = confidence;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } if (!(obj instanceof ImageLabel)) {
      return false;
    } else {
      ImageLabel imageLabel = (ImageLabel) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals in step with hashCode on the boxed Float.
        return (Objects.equal(this.label, imageLabel.label) && Objects.equal(this.name, imageLabel.name) && (Float.compare(this.confidence, imageLabel.confidence) == 0));
    }

  }

  @Override
  public final int hashCode() {
    Object[] objArr = new Object[3];
    Float valueOf = this.confidence;
    objArr[0] = this.label;
    objArr[1] = this.name;
    objArr[2] = valueOf;
    return Objects.hashCode(objArr);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
    // The field ids tag each value in the parcel. With the false flag, a null string writes
    // nothing instead of an explicit null field.
    SafeParcelWriter.writeString(out, 1, this.label, false);
    SafeParcelWriter.writeString(out, 2, this.name, false);
    SafeParcelWriter.writeFloat(out, 3, this.confidence);
    SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
  }
}
