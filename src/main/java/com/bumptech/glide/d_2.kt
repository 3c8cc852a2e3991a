/*
 * Gathers unrelated static helpers behind an abstract base class: nullable Parcelable read and
 * write with a presence flag, a factory that turns a FilterType into a configured image filter,
 * Android log-tag shortening and level-gated logging, a check of whether a callable member
 * descriptor maps to a builtin special name, and a MediaStore URI test. The companion functions
 * share no state; each call works only from its arguments and from static tables or resources. The
 * filter factory is the largest path: it dispatches on the enum ordinal, builds most filters
 * directly, loads some from bitmap or raw resources, and sends one group through a reflective
 * helper. The instance side adds a setter for overridden descriptors and leaves stream,
 * connectivity and descriptor callbacks to subclasses.
 */
package com.bumptech.glide

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.applovin.mediation.adapters.a_2
import com.video.reface.galberio.edit.EditActivity
import da.BorderFilter
import da.BlurFilter
import da.BrightnessFilter
import da.BulgeFilter
import da.ChannelFilter
import da.ChromaFilter
import da.ClearFilter
import da.ColorBalanceFilter
import da.ColorCurveFilter
import da.ColorGradientFilter
import da.ColorLutFilter
import da.ColorMatrixFilter
import da.ContrastFilter
import da.CropFilter
import da.DistortFilter
import da.DitherFilter
import da.EdgeFilter
import da.EmbossFilter
import da.ExposureFilter
import da.FadeFilter
import da.FaceBlurFilter
import da.FaceFilter
import da.FaceMaskFilter
import da.FaceSmoothFilter
import da.FaceTintFilter
import da.FaceWarpFilter
import da.FilterBase
import da.FilterGroup
import da.FlipFilter
import da.FloatParamFilter
import da.FrostFilter
import da.GammaFilter
import da.GrainFilter
import da.GrayscaleFilter
import da.HalftoneFilter
import da.HighlightFilter
import da.HueFilter
import da.InvertFilter
import da.LensFilter
import da.LevelsFilter
import da.LookupFilter
import da.MaskFilter
import da.MirrorFilter
import da.MosaicFilter
import da.NoOpFilter
import da.NoiseFilter
import da.OutlineFilter
import da.OverlayFilter
import da.PencilFilter
import da.PixelateFilter
import da.PlainFilter
import da.PosterizeFilter
import da.RippleFilter
import da.ResizeFilter
import da.RotateFilter
import da.SaturationFilter
import da.ScaleFilter
import da.ScaleLevelFilter
import da.SepiaFilter
import da.SharpenFilter
import da.ShadowFilter
import da.SketchFilter
import da.SmoothFilter
import da.SolarizeFilter
import da.SplitToneFilter
import da.StickerFilter
import da.SwirlFilter
import da.ToneCurveFilter
import da.ToneFilter
import da.TiltShiftFilter
import da.VibranceFilter
import da.VignetteFilter
import da.VintageFilter
import da.WarmthFilter
import da.AutoLevelFilter
import io.grpc.ConnectivityStateInfo
import io.grpc.internal.k0_2
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import kotlin.collections.listOf
import lc.DescriptorUtils
import db.JvmOverrideUtils
import ob.BuiltinSpecialNames
import ob.BuiltinOwnerFilter
import ea.FilterType
import ec.SpecialValue
import ga.UnknownFilterException
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as MemberDescriptor
import s2.ScaleOffset
import v4.ApiMetadataC
import v89.galberio.facechanger.aiheadshot.R

/**
 * Abstract base implementing ApiMetadataC; the companion holds the static helpers, while the
 * instance side has one concrete setter plus abstract hooks.
 */
abstract class d_2 : ApiMetadataC {

    companion object {
        @JvmStatic
        fun writeParcelable(dest: Parcel, value: Parcelable?, flags: Int) {
            if (value != null) {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
        }

        @JvmStatic
        fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            return if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else null
        }

        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            return if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else null
        }


        @JvmStatic
        fun createFilterInstance(
            filterMainActivity: EditActivity,
            paramClass: Class<*>,
        ): FilterBase {
            try {
                // Class.newInstance needs an accessible no-argument constructor; without one it
                // throws and the catch branch takes over.
                val filter = paramClass.newInstance()
                (filter as PencilFilter).setSourceBitmap(
                    BitmapFactory.decodeResource(
                        filterMainActivity.resources, R.mipmap.ic_launcher
                    )
                )
                return filter as FilterBase
            } catch (e: Exception) {
                e.printStackTrace()
                return FilterBase()
            }

        }


        @JvmStatic
        fun createFilter(context: EditActivity, type: FilterType): FilterBase {
            when (type.ordinal) {
                0 -> return FloatParamFilter(2f)
                // ScaleLevelFilter appears with arguments 2, 1, 3 and 0 at ordinals 1, 12, 24 and
                // 78, and LevelsFilter with 0, 1 and 2 at ordinal 7 (inside the group), 89 and 92;
                // only the argument tells these entries apart.
                1 -> return ScaleLevelFilter(2)
                2 -> return GrayscaleFilter()
                3 -> return InvertFilter()
                4 -> return ColorBalanceFilter()
                5 -> return SketchFilter()
                6 -> return AutoLevelFilter()
                // Ordinal 7 is a composite whose list keeps the given order: a FloatParamFilter
                // with 1.2f, then LevelsFilter(0), then ScaleLevelFilter(2).
                7 -> return FilterGroup(
                    listOf<FilterBase>(
                        FloatParamFilter(1.2f),
                        LevelsFilter(0),
                        ScaleLevelFilter(2)
                    )
                )
                8 -> return SplitToneFilter()
                9 -> return SepiaFilter()
                10 -> return HueFilter()
                11 -> return ChromaFilter()
                12 -> return ScaleLevelFilter(1)
                13 -> return SaturationFilter()
                14 -> return GammaFilter()
                15 -> return ExposureFilter()
                16 -> return MosaicFilter()
                17 -> return VibranceFilter()
                18 -> return ColorGradientFilter(
                    floatArrayOf(
                        0.6f, 0.45f, 0.3f, 1.0f
                    )
                )
                19 -> return FadeFilter()
                20 -> return BlurFilter()
                21 -> return VignetteFilter()
                22 -> return FrostFilter(
                    PointF(0.5f, 0.5f),
                    floatArrayOf(0f, 0f, 0f)
                )
                // Parses a binary curve file from raw resources as a run of shorts read through
                // ToneCurveFilter.readShort: one leading value, a curve count, and then, for each
                // curve, a point count followed by two shorts per point.
                23 -> {
                    val curveFilter = ToneCurveFilter()
                    var inputStream: InputStream = context.getResources()
                        .openRawResource(R.raw.tone_cuver_sample)
                    try {
                        // The leading value is read and skipped
                        ToneCurveFilter.readShort(inputStream)
                        val lvCount = ToneCurveFilter.readShort(inputStream)
                        val lvl = ArrayList<Array<PointF>>(lvCount.toInt())
                        for (i in 0 until lvCount) {
                            val lvlCount = ToneCurveFilter.readShort(inputStream)
                            // Each point takes the second short of its pair as x and the first as
                            // y, both multiplied by 0.003921569f; a raw 255 becomes about 1.0 and
                            // a raw 51 about 0.2.
                            val points = Array<PointF>(lvlCount.toInt()) {
                                val xa = ToneCurveFilter.readShort(inputStream)
                                val xb = ToneCurveFilter.readShort(inputStream)
                                PointF(
                                    xb * 0.003921569f,
                                    xa * 0.003921569f
                                )
                            }
                            lvl.add(points)
                        }
                        inputStream.close()
                        // Only the first four parsed curves are assigned, so the file must declare
                        // at least four. Extra curves are parsed and then ignored, while fewer
                        // make the list access throw IndexOutOfBoundsException, which the
                        // IOException handler does not catch.
                        curveFilter.curve0 = lvl[0]
                        curveFilter.curve1 = lvl[1]
                        curveFilter.curve2 = lvl[2]
                        curveFilter.curve3 = lvl[3]
                    } catch (e: IOException) {
                        // The curves are assigned only after every read succeeds, so after an
                        // IOException the filter is returned with none of the parsed curves set.
                        e.printStackTrace()
                    }

                    return curveFilter
                }
                24 -> return ScaleLevelFilter(3)
                25 -> return NoOpFilter()
                // Ordinals 26 through 49 all use the reflective helper. Each of these classes
                // therefore needs a no-argument constructor, and it must be a PencilFilter to
                // receive the source bitmap; otherwise a plain FilterBase comes back instead.
                26 -> return createFilterInstance(context, FaceFilter::class.java)
                27 -> return createFilterInstance(context, FaceBlurFilter::class.java)
                28 -> return createFilterInstance(context, ScaleFilter::class.java)
                29 -> return createFilterInstance(context, MirrorFilter::class.java)
                30 -> return createFilterInstance(context, LensFilter::class.java)
                31 -> return createFilterInstance(context, SwirlFilter::class.java)
                32 -> return createFilterInstance(
                    context,
                    BrightnessFilter::class.java
                )
                33 -> return createFilterInstance(
                    context,
                    PosterizeFilter::class.java
                )
                34 -> return createFilterInstance(
                    context,
                    ContrastFilter::class.java
                )
                35 -> return createFilterInstance(
                    context,
                    FaceSmoothFilter::class.java
                )
                36 -> return createFilterInstance(
                    context,
                    DistortFilter::class.java
                )
                37 -> return createFilterInstance(context, BulgeFilter::class.java)
                38 -> return createFilterInstance(context, RippleFilter::class.java)
                39 -> return createFilterInstance(
                    context,
                    TiltShiftFilter::class.java
                )
                40 -> return createFilterInstance(
                    context,
                    FaceWarpFilter::class.java
                )
                41 -> return createFilterInstance(
                    context,
                    FaceMaskFilter::class.java
                )
                42 -> return createFilterInstance(context, StickerFilter::class.java)
                43 -> return createFilterInstance(context, MaskFilter::class.java)
                44 -> return createFilterInstance(
                    context,
                    HalftoneFilter::class.java
                )
                45 -> return createFilterInstance(context, CropFilter::class.java)
                46 -> return createFilterInstance(context, OverlayFilter::class.java)
                47 -> return createFilterInstance(context, WarmthFilter::class.java)
                48 -> return createFilterInstance(context, FaceTintFilter::class.java)
                49 -> return createFilterInstance(context, VintageFilter::class.java)
                50 -> {
                    val lookupFilter = LookupFilter()
                    // Each lookup case creates the filter first and then passes it to a_2.s
                    // together with a drawable id; the drawable is the only thing that differs
                    // across ordinals 50 to 74.
                    a_2.s(
                        context,
                        R.drawable.lookup01,
                        lookupFilter
                    )
                    return lookupFilter
                }
                51 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lookup_01,
                        lookupFilter
                    )
                    return lookupFilter
                }
                52 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lookup_02,
                        lookupFilter
                    )
                    return lookupFilter
                }
                53 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lookup_03,
                        lookupFilter
                    )
                    return lookupFilter
                }
                54 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lookup_04,
                        lookupFilter
                    )
                    return lookupFilter
                }
                55 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lookup_05,
                        lookupFilter
                    )
                    return lookupFilter
                }
                56 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_apple,
                        lookupFilter
                    )
                    return lookupFilter
                }
                57 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_blue,
                        lookupFilter
                    )
                    return lookupFilter
                }
                58 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_cherry,
                        lookupFilter
                    )
                    return lookupFilter
                }
                59 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_coconut,
                        lookupFilter
                    )
                    return lookupFilter
                }
                60 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_cupcake,
                        lookupFilter
                    )
                    return lookupFilter
                }
                61 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_eclair,
                        lookupFilter
                    )
                    return lookupFilter
                }
                62 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_froyo,
                        lookupFilter
                    )
                    return lookupFilter
                }
                63 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_hulk,
                        lookupFilter
                    )
                    return lookupFilter
                }
                64 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_natural,
                        lookupFilter
                    )
                    return lookupFilter
                }
                65 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_once,
                        lookupFilter
                    )
                    return lookupFilter
                }
                66 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(context, R.drawable.lockup_pink, lookupFilter)
                    return lookupFilter
                }
                67 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_romance,
                        lookupFilter
                    )
                    return lookupFilter
                }
                68 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(context, R.drawable.lockup_time, lookupFilter)
                    return lookupFilter
                }
                69 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(context, R.drawable.lockup_warm, lookupFilter)
                    return lookupFilter
                }
                70 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_yellow,
                        lookupFilter
                    )
                    return lookupFilter
                }
                71 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_young,
                        lookupFilter
                    )
                    return lookupFilter
                }
                72 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(context, R.drawable.lockup_1978, lookupFilter)
                    return lookupFilter
                }
                73 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_alone,
                        lookupFilter
                    )
                    return lookupFilter
                }
                74 -> {
                    val lookupFilter = LookupFilter()
                    a_2.s(
                        context,
                        R.drawable.lockup_dream,
                        lookupFilter
                    )
                    return lookupFilter
                }
                // Ordinals 75 to 101 construct their filters directly and read no resources, so
                // the context is not used for them.
                75 -> return FlipFilter()
                76 -> return PlainFilter()
                77 -> return BorderFilter()
                78 -> return ScaleLevelFilter(0)
                // HighlightFilter is used twice, with argument 0 at ordinal 79 and argument 1 at
                // ordinal 81.
                79 -> return HighlightFilter(0)
                80 -> return ShadowFilter()
                81 -> return HighlightFilter(1)
                82 -> return ChannelFilter()
                83 -> return SmoothFilter()
                84 -> return ToneFilter()
                85 -> return ColorLutFilter()
                86 -> return SharpenFilter()
                87 -> return NoiseFilter()
                88 -> return SolarizeFilter()
                89 -> return LevelsFilter(1)
                90 -> return RotateFilter()
                91 -> return ResizeFilter()
                92 -> return LevelsFilter(2)
                93 -> return EdgeFilter()
                94 -> return ColorCurveFilter()
                95 -> return ClearFilter()
                96 -> return ColorMatrixFilter()
                97 -> return GrainFilter()
                98 -> return EmbossFilter()
                99 -> return DitherFilter()
                100 -> return PixelateFilter()
                101 -> return OutlineFilter()
            }
            // Reached only when no branch matched, which means an ordinal above 101, because every
            // matching branch returns.
            throw UnknownFilterException()
        }

        @JvmStatic
        fun tagFor(name: String): String {
            val tag = "TRuntime.$name"
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && tag.length > 23) {
                tag.substring(0, 23)
            } else tag
        }


        @JvmStatic
        fun logDebug(name: String, message: String, arg: Any?) {
            val tag = tagFor(name)
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(message, arg))
            }
        }

        @JvmStatic
        fun logError(name: String, message: String, error: Exception) {
            val tag = tagFor(name)
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, message, error)
            }
        }

        @JvmStatic
        fun getBuiltinSpecialName(callableMemberDescriptor: MemberDescriptor): String? {
            // The Boolean returned here is not used; the lookup below runs regardless of it.
            JvmOverrideUtils.isCompatibleOverride(callableMemberDescriptor)
            return DescriptorUtils.findAncestor(
                DescriptorUtils.getOriginal(callableMemberDescriptor),
                BuiltinOwnerFilter.ownerFilter
            )
                ?.let { memberDescriptor ->
                    BuiltinSpecialNames.specialValues[DescriptorUtils.getFqNameString(memberDescriptor)] as SpecialValue?
                }?.value
        }


        @JvmStatic
        fun hasBuiltinOverride(callableMemberDescriptor: MemberDescriptor): Boolean {
            if (BuiltinSpecialNames.specialNames.contains(callableMemberDescriptor.name)) {
                // Fast check to see if the callable has a name from a builtin
                if (BuiltinSpecialNames.builtinNames
                        .contains(DescriptorUtils.getFqName(callableMemberDescriptor)) && callableMemberDescriptor.valueParameters.isEmpty()
                ) {
                    return true
                } else if (!JvmOverrideUtils.isCompatibleOverride(callableMemberDescriptor)) {
                    return false
                } else {
                    // Otherwise one of the overridden members has to qualify
                    val overridden =
                        callableMemberDescriptor.overriddenDescriptors
                    if (overridden.isEmpty()) {
                        return false
                    } else {
                        val iterator: Iterator<MemberDescriptor> = overridden.iterator()

                        // Returns on the first overridden descriptor that qualifies; the rest are
                        // not visited.
                        while (iterator.hasNext()) {
                            val memberDescriptor = iterator.next()
                            if (hasBuiltinOverride(memberDescriptor)) {
                                return true
                            }
                        }
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return Objects.equals("content", uri?.scheme) && Objects.equals("media", uri?.authority)
        }
    }

    /**
     * Replaces the member's overriddenDescriptors with the given collection, which is the same
     * property hasBuiltinOverride walks; subclasses may override this open hook.
     */
    open fun setOverriddenMembers(
        member: MemberDescriptor,
        overridden: Collection<MemberDescriptor>
    ) {
        member.overriddenDescriptors = overridden
    }

    /**
     * Nothing in this class calls the abstract hooks below; subclasses implement them, and their
     * callers decide when each one runs.
     */
    abstract fun onScaleOffset(x: Float, y: Float, scaleOffset: ScaleOffset)

    abstract fun onStreamStart(stream: k0_2)

    abstract fun onStreamEnd(stream: k0_2)

    abstract fun onMemberVisited(output: MemberDescriptor)

    /**
     * The overridden member comes first and the overriding member second, which is the reverse of
     * the order used by setOverriddenMembers.
     */
    abstract fun onMemberPair(
        overridden: MemberDescriptor,
        override: MemberDescriptor
    )

    abstract fun onStreamClose(parent: k0_2)

    abstract fun onConnectivityChanged(contextKey: ConnectivityStateInfo)


}
