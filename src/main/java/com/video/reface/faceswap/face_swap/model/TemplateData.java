/*
 * One page returned by getMoreDataTemplate; ViewModelFaceDetail treats a null list as empty.
 */
package com.video.reface.faceswap.face_swap.model;

import java.util.List;

/** One page of templates of a category. */
public class TemplateData {
    public List<FaceSwapContent> listContent;
}
