/*
 * Immutable point with boxed Float coordinates, either of which may be null. equals and hashCode
 * compare x, y and a constant null third value null-safely, and toString prints that null as z.
 */
package vision.frame;

import com.google.android.gms.internal.firebase_ml.zzmb;

public final class VisionPoint {
  public final Float x;

  public final Float y;

  public VisionPoint(Float x, Float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof VisionPoint)) {
      return false;
    } else {
      VisionPoint visionPoint = (VisionPoint) obj;
      return com.google.android.gms.common.internal.Objects.equal(this.x, visionPoint.x) && com.google.android.gms.common.internal.Objects.equal(this.y, visionPoint.y) && com.google.android.gms.common.internal.Objects.equal(null, null);
    }
  }

  @Override
  public final int hashCode() {
    return com.google.android.gms.common.internal.Objects.hashCode(this.x, this.y, null);
  }

  @Override
  public final String toString() {
    return zzmb.zzaz("FirebaseVisionPoint").zzh("x", this.x).zzh("y", this.y).zzh("z", null).toString();
  }
}
