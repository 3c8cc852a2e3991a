/*
 * Groups the three parts that requestRemoveObjManual takes; every field is null until set.
 */
package com.video.reface.faceswap.remove_object.model;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The parts of a manual remove request: data, the photo and the mask of what to remove. */
public class RequestRemoveObjectModel {
    public RequestBody dataBody;
    public MultipartBody.Part imageOgiginal;
    public MultipartBody.Part imageMask;
}
