/*
 * Parcelable holder for a scored text result with a type and an extra string. Score is written as
 * safe-parcel field 1, and text, type and extra as fields 2 to 4. It defines no equals or
 * hashCode, so instances compare by identity.
 */
package mlkit.automl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.j;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * POJO for result of label.
 */
public final class ImageLabelResult extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ImageLabelResult> CREATOR =
      new j(22);
  public final float score;
  public final String text;
  public final String type;
  public final String extra;

  public ImageLabelResult(
      String text,
      String type,
      String extra,
      float score) {
    // The constructor takes score last even though it is written first, as field 1.
    this.score = score;
    this.text = text;
    this.type = type;
    this.extra = extra;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeFloat(out, 1, this.score);
    SafeParcelWriter.writeString(out, 2, this.text, false);
    SafeParcelWriter.writeString(out, 3, this.type, false);
    SafeParcelWriter.writeString(out, 4, this.extra, false);
    SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);

  }
}
