/*
 * Image holder that keeps a bitmap, or a buffer with metadata, and converts between the two on
 * demand, caching results in volatile fields. getNv21Bytes and getBitmap use double-checked
 * locking: an unlocked read first, then a second check inside a block synchronized on this object.
 * getBitmap decodes the bytes from getNv21Bytes(false) and applies the metadata rotation.
 * getNv21Bytes converts the buffer when it can, and otherwise derives its bytes from getBitmap.
 */
package vision.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzsc;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;

import imaging.ImageMetadata;

public final class FrameImage {
  public volatile Bitmap bitmap;
  public volatile byte[] cachedBytes;
  public volatile ByteBuffer buffer;
  public volatile ImageMetadata metadata;
  public volatile Frame frame;
  public final long timestamp = SystemClock.elapsedRealtime();

  static {
    zzsc.zzqp();
  }

  public FrameImage(Bitmap b) {
    this.bitmap = Preconditions.checkNotNull(b);
  }

  /**
   * Maps rotation codes 0 to 3 to quarter turns, so code 1 gives 90 degrees. Code 0 returns the
   * same bitmap object, the other codes return a new rotated copy, and any other code throws
   * IllegalArgumentException.
   */
  public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
    int rotationAngle = 0;
    switch (rotation) {
      case 0: {
        rotationAngle = 0;
        break;
      }
      case 1: {
        rotationAngle = 90;
        break;
      }
      case 2: {
        rotationAngle = 180;
        break;
      }
      case 3: {
        rotationAngle = 270;
        break;
      }
      default: {
        throw new IllegalArgumentException(com.applovin.mediation.adapters.a_2.f(29, "Invalid rotation: ", rotation));
      }
    }
    if (rotationAngle == 0) {
      return bitmap;
    } else {
      Matrix matrix = new Matrix();
      matrix.postRotate(rotationAngle);
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
  }

  public final byte[] getNv21Bytes(boolean withRotation) {
    if (this.cachedBytes != null) {
      return this.cachedBytes;
    } else {
      synchronized (this) {
        if (this.cachedBytes != null) {
          return this.cachedBytes;
        } else if (this.buffer != null && (!withRotation || this.metadata.rotation == 0)) {
          byte[] data = zzsc.zza(this.buffer);
          // Only these two formats are accepted. YV12 is first passed through zzsc.zzf, and any
          // other value throws IllegalStateException.
          switch (this.metadata.format) {
            // ImageFormat.NV21
            case 17: {
              break;
            }
            // ImageFormat.YV12
            case 842094169: {
              data = zzsc.zzf(data);
              break;
            }
            default: {
              throw new IllegalStateException("Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
            }
          }
          data = zzsc.zza(data, this.metadata.width, this.metadata.height);
          // Cached only for rotation 0, because cachedBytes is later returned whatever
          // withRotation is. Unrotated bytes cached for a rotated frame would then answer a
          // request that wants rotation.
          if (this.metadata.rotation == 0) {
            this.cachedBytes = data;
          }
          return data;
        } else {
          this.cachedBytes = zzsc.zza(this.getBitmap());
          return this.cachedBytes;
        }
      }
    }
  }

  public final Bitmap getBitmap() {
    if (this.bitmap != null) {
      return this.bitmap;
    } else {
      synchronized (this) {
        if (this.bitmap == null) {
          // Runs while this lock is held; Java monitors are reentrant, so the synchronized block
          // inside getNv21Bytes doesn't block.
          byte[] bytes = this.getNv21Bytes(false);
          Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
          // Without metadata the decoded bitmap is kept unrotated.
          if (this.metadata != null) {
            bitmap = rotateBitmap(bitmap, this.metadata.rotation);
          }
          this.bitmap = bitmap;
        }
        return this.bitmap;
      }
    }
  }
}
