/*
 * Share sheet for one image. filePath feeds the viewMore button and shareTo, and bitmap feeds the
 * copy button, so each must be set before its action is used. setupViews fills a list with seven
 * social targets through ShareAdapter and wires copy, crop and more to ShareClickListener codes 0,
 * 1 and 2. shareTo maps the tapped item's label to an app package through SHARE_PACKAGES.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.video.reface.faceswap.base.BaseDialogFragment;

import java.util.ArrayList;

import app.animation.content.MultiTypeHolder;
import app.ui.binding.ShareBottomBarBindingBase;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Share sheet that a touch outside does not close (back does). It has a horizontal row of social targets plus copy, crop
 * and more buttons.
 */
public class ShareDialog extends BaseDialogFragment<ShareBottomBarBindingBase> {
    public static final int DEFAULT_TYPE = 0;
    public String filePath;
    public Bitmap bitmap;

    public ShareDialog() {
        new ArrayList<>();
    }

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }
    @Override
    public final int getLayout() {
        return R.layout.dialog_share;
    }

    @Override
    public final void setupViews() {
        Context context = getContext();
        // The add calls, not the declarations, fix the list order, so twitterItem comes before
        // whatsappItem.
        ArrayList arrayList = new ArrayList();
        ShareItem instaItem = new ShareItem(1, R.drawable.ic_social_insta,
                R.string.share_insta);
        ShareItem facebookItem = new ShareItem(2, R.drawable.ic_social_facebook,
                R.string.share_fb);
        ShareItem messengerItem = new ShareItem(7, R.drawable.ic_social_message,
                R.string.share_messager);
        ShareItem whatsappItem = new ShareItem(5, R.drawable.ic_social_whatapp,
                R.string.share_whatapp);
        ShareItem kakaoItem = new ShareItem(3, R.drawable.ic_social_kakao,
                R.string.share_kakao);
        ShareItem lineItem = new ShareItem(4, R.drawable.ic_social_line,
                R.string.share_line);
        ShareItem twitterItem = new ShareItem(5, R.drawable.ic_social_twiter,
                R.string.share_twitter);
        arrayList.add(instaItem);
        arrayList.add(facebookItem);
        arrayList.add(messengerItem);
        arrayList.add(twitterItem);
        arrayList.add(whatsappItem);
        arrayList.add(kakaoItem);
        arrayList.add(lineItem);
        // The list scrolls horizontally: the layout manager set below uses orientation 0 with no
        // reversal.
        ShareAdapter shareAdapter = new ShareAdapter(context, arrayList);
        shareAdapter.itemClickListener = new MultiTypeHolder(this, 17);
        ((ShareBottomBarBindingBase) this.binding).recycleSocial.setLayoutManager(new LinearLayoutManager(getContext(), 0,
                false));
        ((ShareBottomBarBindingBase) this.binding).recycleSocial.setAdapter(shareAdapter);
        ((ShareBottomBarBindingBase) this.binding).viewCopy.setOnClickListener(new ShareClickListener(this, 0));
        ((ShareBottomBarBindingBase) this.binding).viewCrop.setOnClickListener(new ShareClickListener(this, 1));
        ((ShareBottomBarBindingBase) this.binding).viewMore.setOnClickListener(new ShareClickListener(this, 2));
    }

    /** Shares the picture to the tapped app (the chooser when that app is not installed). */
    public final void shareTo(ShareItem item) {
        Context context = getContext();
        // With no context (fragment not attached) or no file path there is nothing to share, so it
        // returns silently.
        if (context == null || filePath == null) return;
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new java.io.File(filePath));
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI.
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String packageName = SHARE_PACKAGES.get(item.label);
        // Targets the app directly only when its package is mapped and the package manager has a
        // launch intent for it. An unmapped label or a missing app falls back to a chooser titled
        // with the label's text. For example, R.string.share_line uses the mapped package only
        // when that app is installed.
        if (packageName != null && context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            intent.setPackage(packageName);
            context.startActivity(intent);
        } else {
            context.startActivity(android.content.Intent.createChooser(intent, context.getString(item.label)));
        }
    }

    /**
     * Keyed by the share_* string resource ids that shareTo reads from item.label. It must stay
     * declared above the static block: static initializers run in text order, so the puts would
     * otherwise hit null.
     */
    private static final java.util.Map<Integer, String> SHARE_PACKAGES = new java.util.HashMap<>();

    static {
        SHARE_PACKAGES.put(R.string.share_insta, "com.instagram.android");
        SHARE_PACKAGES.put(R.string.share_fb, "com.facebook.katana");
        SHARE_PACKAGES.put(R.string.share_messager, "com.facebook.orca");
        SHARE_PACKAGES.put(R.string.share_whatapp, "com.whatsapp");
        SHARE_PACKAGES.put(R.string.share_kakao, "com.kakao.talk");
        SHARE_PACKAGES.put(R.string.share_line, "jp.naver.line.android");
        SHARE_PACKAGES.put(R.string.share_twitter, "com.twitter.android");
    }
}
