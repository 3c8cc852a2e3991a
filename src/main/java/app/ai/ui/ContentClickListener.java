/*
 * Click handler for one style tile, which picks one of two paths by whether the style already has
 * a non-empty urlDownloaded. If it has one, the activity shows that image, marks the tile
 * selected, and updates its current index and navigation. Otherwise it records the selected
 * category name and the style name, logs an analytics event, and passes the style to
 * handleContentSelection. Nothing happens while the adapter has no listener.
 */
package app.ai.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.os.BundleKt;

import analytics.AnalyticsLogger;

import app.animation.content.MultiTypeHolder;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.sv.model.ResponseAiArtCategory;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;

import java.util.ArrayList;

import kotlin.Pair;

public final class ContentClickListener implements View.OnClickListener {
  public final ContentViewHolder adapter;
  public final ResponseAiArtContent content;

  public ContentClickListener(ContentViewHolder contentViewHolder, ResponseAiArtContent responseAiArtContent) {
    this.adapter = contentViewHolder;
    this.content = responseAiArtContent;
  }

  @Override
  public void onClick(View view) {
    MultiTypeHolder multiTypeHolder = this.adapter.adapter.listener;
    if (multiTypeHolder != null) {
      ResponseAiArtContent responseAiArtContent = this.content;
      if (!TextUtils.isEmpty(responseAiArtContent.urlDownloaded)) {
        AiArtActivity aiArtActivity = (AiArtActivity) multiTypeHolder.value;
        String str = responseAiArtContent.urlDownloaded;
        int i = AiArtActivity.DEFAULT_VALUE;
        aiArtActivity.loadImage(str);
        ContentAdapter contentAdapter = ((AiArtActivity) multiTypeHolder.value).contentAdapter;
        contentAdapter.selectedContent = responseAiArtContent;
        contentAdapter.notifyDataSetChanged();
        AiArtActivity aiArtActivity2 = (AiArtActivity) multiTypeHolder.value;
        aiArtActivity2.currentContent = responseAiArtContent;
        // indexOf compares with equals and gives -1 when the style is not in the activity's
        // contents list.
        aiArtActivity2.currentIndex = aiArtActivity2.contents.indexOf(responseAiArtContent);
        ((AiArtActivity) multiTypeHolder.value).updateNavigation();
        return;
      }
      AiArtActivity aiArtActivity3 = (AiArtActivity) multiTypeHolder.value;
      CategoryAdapter categoryAdapter = aiArtActivity3.categoryAdapter;
      String str3;
      // name of the currently selected category, or empty if none is selected
      found:
      {
        // The first selected category wins, and break found skips the empty-string fallback. A
        // null adapter, a null list or no selection all end at the fallback.
        if (categoryAdapter != null) {
          ArrayList arrayList = categoryAdapter.items;
          if (arrayList != null) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
              if (((ResponseAiArtCategory) arrayList.get(i2)).isSelected) {
                str3 = ((ResponseAiArtCategory) arrayList.get(i2)).name;
                break found;
              }
            }
          }
        }
        str3 = "";
      }
      aiArtActivity3.categoryName = str3;
      AiArtActivity aiArtActivity4 = (AiArtActivity) multiTypeHolder.value;
      String str4 = responseAiArtContent.name;
      aiArtActivity4.styleName = str4;
      String str2;
      // premium 0 is logged as "free" and every other value as "pro". A value such as 2 therefore
      // counts as pro here, even though the tile shows no badge for it.
      if (responseAiArtContent.premium == 0) {
        str2 = "free";
      } else {
        str2 = "pro";
      }
      // categoryName is read back from the activity, so it has to be assigned above before the
      // bundle is built.
      Bundle e = BundleKt.bundleOf(new Pair<>("photo_ai_art_type", aiArtActivity4.categoryName), new Pair<>("photo_ai_art_type_detail", str4));
      e.putString("photo_ai_art_status", str2);
      AnalyticsLogger.logEvent(aiArtActivity4, "ai_art_art_clicked", e);
      ((AiArtActivity) multiTypeHolder.value).handleContentSelection(responseAiArtContent);
    }
  }
}
