/*
 * Gives the editor's filter factory one name for each GPUImage filter it builds. Where a library
 * class is used as it is, the name is a plain alias. Where one name must pick among several
 * library filters by a kind argument, or supply fixed constructor arguments, it is a small builder
 * function. ToneCurveFilter adds settable curve properties over the library's tone curve filter,
 * plus a reader for the big-endian 16-bit values of .acv curve files. The only state kept here is
 * each ToneCurveFilter's last curves.
 */
package da

import android.graphics.PointF
import java.io.InputStream
import jp.co.cyberagent.android.gpuimage.filter.*

/*
 * The names the editor's filter factory (com.bumptech.glide.d_2.createFilter) uses for GPUImage
 * 2.1.0's filters. Its cases follow the GPUImage sample's FilterType order (ea.FilterType); each
 * name here is the real filter of that case. Where R8 merged several filters into one class with a
 * kind argument, or dropped a constant argument, a function of that name builds the real filter.
 */

typealias FilterBase = GPUImageFilter
/**
 * An alias adds no behaviour: each name is exactly the library class on its right, with that
 * class's constructors, setters and shader. Go by the right-hand class for what a filter renders.
 */
typealias FilterGroup = GPUImageFilterGroup
typealias PencilFilter = GPUImageTwoInputFilter
typealias FloatParamFilter = GPUImageContrastFilter
typealias GrayscaleFilter = GPUImageSharpenFilter
typealias InvertFilter = GPUImageSepiaToneFilter
typealias ColorBalanceFilter = GPUImageSobelEdgeDetectionFilter
typealias SketchFilter = GPUImageThresholdEdgeDetectionFilter
typealias AutoLevelFilter = GPUImage3x3ConvolutionFilter
typealias SplitToneFilter = GPUImageEmbossFilter
typealias SepiaFilter = GPUImagePosterizeFilter
typealias HueFilter = GPUImageGammaFilter
typealias ChromaFilter = GPUImageBrightnessFilter
typealias SaturationFilter = GPUImageHueFilter
typealias GammaFilter = GPUImagePixelationFilter
typealias ExposureFilter = GPUImageSaturationFilter
typealias MosaicFilter = GPUImageExposureFilter
typealias VibranceFilter = GPUImageHighlightShadowFilter
typealias FadeFilter = GPUImageOpacityFilter
typealias BlurFilter = GPUImageRGBFilter
typealias VignetteFilter = GPUImageWhiteBalanceFilter
typealias NoOpFilter = GPUImageLuminanceThresholdFilter
typealias FaceFilter = GPUImageColorBurnBlendFilter
typealias FaceBlurFilter = GPUImageColorDodgeBlendFilter
typealias ScaleFilter = GPUImageDarkenBlendFilter
typealias MirrorFilter = GPUImageDifferenceBlendFilter
typealias LensFilter = GPUImageDissolveBlendFilter
typealias SwirlFilter = GPUImageExclusionBlendFilter
typealias BrightnessFilter = GPUImageSourceOverBlendFilter
typealias PosterizeFilter = GPUImageHardLightBlendFilter
typealias ContrastFilter = GPUImageLightenBlendFilter
typealias FaceSmoothFilter = GPUImageAddBlendFilter
typealias DistortFilter = GPUImageDivideBlendFilter
typealias BulgeFilter = GPUImageMultiplyBlendFilter
typealias RippleFilter = GPUImageOverlayBlendFilter
typealias TiltShiftFilter = GPUImageScreenBlendFilter
typealias FaceWarpFilter = GPUImageAlphaBlendFilter
typealias FaceMaskFilter = GPUImageColorBlendFilter
typealias StickerFilter = GPUImageHueBlendFilter
typealias MaskFilter = GPUImageSaturationBlendFilter
typealias HalftoneFilter = GPUImageLuminosityBlendFilter
typealias CropFilter = GPUImageLinearBurnBlendFilter
typealias OverlayFilter = GPUImageSoftLightBlendFilter
typealias WarmthFilter = GPUImageSubtractBlendFilter
typealias FaceTintFilter = GPUImageChromaKeyBlendFilter
typealias VintageFilter = GPUImageNormalBlendFilter
typealias LookupFilter = GPUImageLookupFilter
typealias FlipFilter = GPUImageGaussianBlurFilter
typealias PlainFilter = GPUImageCrosshatchFilter
typealias BorderFilter = GPUImageBoxBlurFilter
typealias ShadowFilter = GPUImageKuwaharaFilter
typealias ChannelFilter = GPUImageSketchFilter
typealias SmoothFilter = GPUImageToonFilter
typealias ToneFilter = GPUImageSmoothToonFilter
typealias ColorLutFilter = GPUImageBulgeDistortionFilter
typealias SharpenFilter = GPUImageGlassSphereFilter
typealias NoiseFilter = GPUImageHazeFilter
typealias SolarizeFilter = GPUImageLaplacianFilter
typealias RotateFilter = GPUImageSphereRefractionFilter
typealias ResizeFilter = GPUImageSwirlFilter
typealias EdgeFilter = GPUImageFalseColorFilter
typealias ColorCurveFilter = GPUImageColorBalanceFilter
typealias ClearFilter = GPUImageLevelsFilter
typealias ColorMatrixFilter = GPUImageBilateralBlurFilter
typealias GrainFilter = GPUImageZoomBlurFilter
typealias EmbossFilter = GPUImageHalftoneFilter
typealias DitherFilter = GPUImageTransformFilter
typealias PixelateFilter = GPUImageSolarizeFilter
typealias OutlineFilter = GPUImageVibranceFilter

/** 0 CGA colour space, 1 colour invert, 2 grayscale, 3 luminance. */
fun ScaleLevelFilter(kind: Int): GPUImageFilter = when (kind) {
    // Any kind outside 0..2, negatives included, falls to the else branch and yields the luminance
    // filter, so an unexpected kind never throws.
    0 -> GPUImageCGAColorspaceFilter()
    1 -> GPUImageColorInvertFilter()
    2 -> GPUImageGrayscaleFilter()
    else -> GPUImageLuminanceFilter()
}

/** 0 dilation, 1 RGB dilation. */
fun HighlightFilter(kind: Int): GPUImageFilter =
    if (kind == 0) GPUImageDilationFilter() else GPUImageRGBDilationFilter()

/** 0 directional Sobel edge detection, 1 non-maximum suppression, 2 weak pixel inclusion. */
fun LevelsFilter(kind: Int): GPUImageFilter = when (kind) {
    // As in ScaleLevelFilter, any kind other than 0 or 1 (for example 5) gives weak pixel
    // inclusion. HighlightFilter likewise treats every non-zero kind as RGB dilation.
    0 -> GPUImageDirectionalSobelEdgeDetectionFilter()
    1 -> GPUImageNonMaximumSuppressionFilter()
    else -> GPUImageWeakPixelInclusionFilter()
}

/** Monochrome at full intensity in the given colour. */
fun ColorGradientFilter(color: FloatArray): GPUImageFilter = GPUImageMonochromeFilter(1.0f, color)

/** Vignette around the centre in the given colour, from 0.3 to 0.75 of the radius. */
fun FrostFilter(center: PointF, color: FloatArray): GPUImageFilter = GPUImageVignetteFilter(center, color, 0.3f, 0.75f)

/**
 * GPUImage's tone curve filter, with the four curves (composite, red, green, blue) as properties and
 * the .acv reader the factory uses.
 */
class ToneCurveFilter : GPUImageToneCurveFilter() {
    // Each setter stores the array and passes it straight to the matching GPUImageToneCurveFilter
    // setter, so assigning a property is what changes the rendered curve. The initial nulls never
    // reach the library, because property initialisers set the backing field without calling the
    // custom setter.
    var curve0: Array<PointF>? = null
        set(value) { field = value; setRgbCompositeControlPoints(value) }
    var curve1: Array<PointF>? = null
        set(value) { field = value; setRedControlPoints(value) }
    var curve2: Array<PointF>? = null
        set(value) { field = value; setGreenControlPoints(value) }
    var curve3: Array<PointF>? = null
        set(value) { field = value; setBlueControlPoints(value) }

    // readShort reads two bytes, high byte first: 0x01 then 0x2C give (1 shl 8) or 44 = 300.
    // toShort keeps the low 16 bits, so 0xFF 0xFF gives -1. An exhausted stream also gives -1,
    // because read returns -1 and any int or -1 is -1, so the two cases cannot be told apart from
    // the result.
    companion object {
        /** One big-endian 16-bit value of an .acv stream. */
        @JvmStatic
        fun readShort(input: InputStream): Short = ((input.read() shl 8) or input.read()).toShort()
    }
}
