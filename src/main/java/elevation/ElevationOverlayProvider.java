/*
 * Tints a surface color to reflect elevation, using the theme's elevation-overlay attributes read
 * once in the constructor. overlayColorForElevation returns any color that isn't the theme surface
 * (compared with alpha forced opaque) unchanged. For the surface color it layers the overlay color
 * at a strength that grows logarithmically with elevation in dp, may add a faint accent, and
 * restores the input's alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

import v89.galberio.facechanger.aiheadshot.R;

public final class ElevationOverlayProvider {
  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float displayDensity;

  /**
   * Rounds to 5, the alpha out of 255 used for the accent layer.
   */
  public static final int maxOverlayAlpha = (int) Math.round(5.1000000000000005);

  public ElevationOverlayProvider(Context context) {
    boolean elevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    int elevationOverlayColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    int elevationOverlayAccentColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
    int colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    float displayDensity = context.getResources().getDisplayMetrics().density;
    this.enabled = elevationOverlayEnabled;
    this.overlayColor = elevationOverlayColor;
    this.accentColor = elevationOverlayAccentColor;
    this.surfaceColor = colorSurface;
    this.displayDensity = displayDensity;
  }

  public int overlayColorForElevation(float elevation, int backgroundColor) {
    if (!enabled || !isThemeSurfaceColor(backgroundColor)) {
      return backgroundColor;
    }

    float overlayAlphaFraction = calculateOverlayAlphaFraction(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);
    // The background is made opaque before layering so the blend works on full color; its original
    // alpha is put back at the end.
    int colorWithOverlay =
        MaterialColors.layer(
            ColorUtils.setAlphaComponent(backgroundColor, 255), overlayColor, overlayAlphaFraction);

    // The accent is skipped at zero elevation and when the theme leaves the accent transparent.
    if (overlayAlphaFraction > 0.0f && accentColor != Color.TRANSPARENT) {
      colorWithOverlay =
          ColorUtils.compositeColors(
              ColorUtils.setAlphaComponent(accentColor, maxOverlayAlpha),
              colorWithOverlay);
    }

    return ColorUtils.setAlphaComponent(colorWithOverlay, backgroundAlpha);
  }

  private boolean isThemeSurfaceColor(int color) {
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }

  private float calculateOverlayAlphaFraction(float elevation) {
    if (displayDensity <= 0 || elevation <= 0) {
      return 0;
    }

    final float dpAlphaMultiplier = 4.5f;
    final float dpAlphaOffset = 2.0f;

    // Worked example: elevation 8 px at density 2 gives 4 dp; ln(5) is about 1.609, and 4.5 ×
    // 1.609 + 2 is about 9.24 percent, so the fraction is about 0.092.
    float elevationDp = elevation / displayDensity;
    float alphaPercentage = dpAlphaMultiplier * (float) Math.log1p(elevationDp) + dpAlphaOffset;
    return Math.min(alphaPercentage / 100, 1);
  }
}
