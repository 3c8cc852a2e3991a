/*
 * A Gson TypeToken that keeps the List<String> element type despite erasure.
 */
package com.video.reface.faceswap.firebase;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeTokenOne extends TypeToken<List<String>> {
}
